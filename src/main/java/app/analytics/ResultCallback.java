/*
 * Receives the Response a container load ends with, whether success or failure.
 */
package app.analytics;

public interface ResultCallback {
    void onComplete(Response response);
}
