/*
 * Sends warnings and errors to LoggerRegistry.serviceLogger when it is set. Otherwise it writes
 * them to Android Log under LogConfig.logTag, but only if the delegate's level allows it. Either
 * way the message then also goes to the delegate LogSink, which starts out as DefaultLogSink.
 */
package app.analytics;

import android.util.Log;

import core.LogSink;
import logging.DefaultLogSink;

@Deprecated
public final class Logger {
  public static volatile LogSink delegate;

  static {
    delegate = new DefaultLogSink();
  }

  public static void warn(String str) {
    ServiceLogger logger = LoggerRegistry.serviceLogger;

    if (logger != null) {
      logger.warn(str);
    } else if (delegate != null && delegate.getLogLevel() <= 2) {
        Log.w(LogConfig.logTag.value, str);
    }

    LogSink sink = delegate;
    if (sink != null) {
      sink.warn(str);
    }
  }

  public static void error(String msg, Object cause) {
    ServiceLogger logger = LoggerRegistry.serviceLogger;

    if (logger != null) {
        logger.error(msg, cause);
    } else if (delegate != null && delegate.getLogLevel() <= 3) {
      String finalMsg = msg;

      if (cause != null) {
        String causeStr = String.valueOf(cause);
        // Builds "msg:cause" for Log.e only; the delegate sink below receives just msg.
        finalMsg = new StringBuilder(msg.length() + 1 + causeStr.length()).append(msg).append(":").append(causeStr).toString();
      }

      Log.e(LogConfig.logTag.value, finalMsg);
    }

    LogSink sink = delegate;
    if (sink != null) {
      sink.error(msg);
    }
  }

  /**
   * Checks the fixed "GoogleTagManager" tag, not LogConfig.logTag, so the two can disagree.
   */
  public static boolean isLoggable(int lvl) {
    return Log.isLoggable("GoogleTagManager", lvl);
  }
}
