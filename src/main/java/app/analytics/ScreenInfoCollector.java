/*
 * Reads the default locale and the display's pixel size from the service context's resources into
 * a new ScreenInfo on each call, and formats width and height as a resolution string.
 */
package app.analytics;

import android.util.DisplayMetrics;

import java.util.Locale;

public final class ScreenInfoCollector extends InitializableBase {
    public ScreenInfoCollector(NodeOwner context) {
        super(context);
    }

    /**
     * No setup is needed; the getters read display data afresh on every call.
     */
    @Override
    public final void onInitialize() {
    }

    public final ScreenInfo getScreenInfo() {
        checkInitialized();
        DisplayMetrics displayMetrics = getService().context.getResources().getDisplayMetrics();
        ScreenInfo screenInfo = new ScreenInfo();
        screenInfo.language = LocaleHelper.toLanguageTag(Locale.getDefault());
        screenInfo.screenWidth = displayMetrics.widthPixels;
        screenInfo.screenHeight = displayMetrics.heightPixels;
        return screenInfo;
    }

    public final String getScreenResolution() {
        checkInitialized();
        ScreenInfo screenInfo = getScreenInfo();
        int width = screenInfo.screenWidth;
        int height = screenInfo.screenHeight;
        // Width 1080 and height 1920 give "1080x1920"; 23 is only the builder's starting capacity.
        return new StringBuilder(23).append(width).append("x").append(height).toString();
    }
}
