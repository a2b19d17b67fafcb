package com.google.android.gms.measurement.internal;

import measurementservice.CallContext;

/**
 * Stand-in for Play services' AppMeasurementDynamiteService (its obfuscated field h): the
 * measurement client it serves.
 */
public class AppMeasurementDynamiteService {
    public final Client h;

    public AppMeasurementDynamiteService(CallContext callContext) {
        this.h = new Client(callContext);
    }

    public static final class Client {
        public final CallContext callContext;

        public Client(CallContext callContext) {
            this.callContext = callContext;
        }

        public CallContext getCallContext() {
            return this.callContext;
        }
    }
}
