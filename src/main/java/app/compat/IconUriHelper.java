/*
 * Static wrapper that returns the URI an Icon reports.
 */
package app.compat;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUriHelper {
  public static Uri getIconUri(Icon icon) {
    return icon.getUri();
  }
}
