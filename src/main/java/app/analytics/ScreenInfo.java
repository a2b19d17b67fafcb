package app.analytics;

/**
 * The screen data sent with hits.
 */
public final class ScreenInfo {
    public String language;
    public int screenWidth;
    public int screenHeight;
}
