package app.analytics;

import android.content.Context;

/**
 * Logs an error of the Tag Manager together with its cause.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message, Throwable cause, Context context) {
        androidx.activity.m_2.M(message, cause);
    }
}
