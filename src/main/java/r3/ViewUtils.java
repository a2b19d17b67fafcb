package r3;

/**
 * The view helpers (views.ViewUtils) under the package the coupon screens and their dispatch classes
 * import them from.
 */
public final class ViewUtils extends views.ViewUtils {
    private ViewUtils() {
    }
}
