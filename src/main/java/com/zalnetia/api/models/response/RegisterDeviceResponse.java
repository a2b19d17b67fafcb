package com.zalnetia.api.models.response;

/**
 * Has no fields: the caller only needs to know that the call succeeded.
 */
public final class RegisterDeviceResponse {
}
