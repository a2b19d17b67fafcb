/*
 * Only the UI-hidden trim level produces a log line that the app is in the background;
 * configuration changes and low-memory calls do nothing, and the stored loader is not consulted
 * here.
 */
package app.analytics;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The loader's handler of the application's callbacks: logs when the application's UI is hidden.
 */
public final class LoaderComponentCallbacks implements ComponentCallbacks2 {
    public final ContainerLoader loader;

    public LoaderComponentCallbacks(ContainerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onTrimMemory(int level) {
        // Other trim levels, higher or lower than UI-hidden, pass silently.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            androidx.activity.m_2.I("App is in background.");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }
}
