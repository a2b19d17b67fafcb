package utils;

/**
 * The app's view helpers under the name some screens import (DealsActivity, ...): the same helpers as
 * views.ViewUtils.
 */
public class ViewUtils extends views.ViewUtils {
    protected ViewUtils() {
    }
}
