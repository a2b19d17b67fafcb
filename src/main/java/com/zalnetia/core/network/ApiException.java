/*
 * Checked exception for a failed API call, holding the HTTP code and parsed ResponseStatus; no
 * message goes to Exception, so details come only from the getters.
 */
package com.zalnetia.core.network;

import com.zalnetia.api.models.ResponseStatus;

public class ApiException extends Exception {
    private final int httpCode;
    private final ResponseStatus status;

    public ApiException(int httpCode, ResponseStatus status) {
        super();
        this.httpCode = httpCode;
        this.status = status;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    public final ResponseStatus getStatus() {
        return this.status;
    }
}
