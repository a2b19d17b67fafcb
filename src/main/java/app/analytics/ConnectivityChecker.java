package app.analytics;

import android.net.Uri;

/**
 * The Tag Manager's preview state: a preview uri names the container it previews (its id
 * parameter); while a preview is on, that container loads from the network only.
 */
public final class ConnectivityChecker {
    private static final ConnectivityChecker INSTANCE = new ConnectivityChecker();

    public volatile String previewContainerId;

    public static ConnectivityChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the preview when the uri is for containerId.
     */
    public final boolean isPreviewAllowed(Uri uri, String containerId) {
        String id = uri.getQueryParameter("id");
        if (id == null || !id.equals(containerId)) {
            return false;
        }
        this.previewContainerId = id;
        return true;
    }

    public final boolean isActive(String containerId) {
        return containerId != null && containerId.equals(this.previewContainerId);
    }
}
