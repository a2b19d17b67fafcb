package app.utils;

/**
 * The view helpers (views.ViewUtils) under the package the older main screen and its coupon lists
 * import them from.
 */
public final class ViewUtils extends views.ViewUtils {
    private ViewUtils() {
    }
}
