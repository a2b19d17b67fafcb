/*
 * An ApiException fixed at HTTP code 401 that also keeps the raw error code and message for its
 * own getters.
 */
package com.zalnetia.core.network;

import com.zalnetia.api.models.ResponseStatus;

public final class AuthTokenException extends ApiException {
    private final String errorCode;
    private final String message;

    public AuthTokenException(String errorCode, String message) {
        // A null errorCode becomes an empty code inside the status, while getErrorCode still
        // returns null.
        super(401, new ResponseStatus(errorCode == null ? "" : errorCode, message));
        this.errorCode = errorCode;
        this.message = message;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
