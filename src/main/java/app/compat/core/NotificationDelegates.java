/*
 * Clears a manager's notification delegate by passing null to its setter.
 */
package app.compat.core;

import android.app.NotificationManager;

public final class NotificationDelegates {
    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
