/*
 * Static pass-through wrappers: one reads an Icon's resource package, the other sets a
 * notification action's semantic action value.
 */
package app.compat;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class NotificationIconHelper {
  public static String getIconResPackage(Icon icon) {
    return icon.getResPackage();
  }

  public static void setActionSemanticAction(Notification.Action.Builder builder, int action) {
    builder.setSemanticAction(action);
  }
}
