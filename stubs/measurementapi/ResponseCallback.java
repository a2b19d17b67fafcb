package measurementapi;

import measurementservice.RequestInfo;

/**
 * Stand-in for the measurement API's result callback (obfuscated in Play services).
 */
public interface ResponseCallback {
    void onResponse(RequestInfo request);
}
