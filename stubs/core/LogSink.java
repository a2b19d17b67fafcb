package core;

/**
 * Stand-in for the Tag Manager's logger interface under the name core.LogSink.
 */
public interface LogSink {
    void warn(String message);

    void error(String message);

    /** The lowest android.util.Log priority this sink writes. */
    int getLogLevel();
}
