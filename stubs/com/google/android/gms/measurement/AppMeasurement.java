package com.google.android.gms.measurement;

import android.os.Bundle;

import java.util.Map;

import k7.s4_2;
import k7.t4_2;
import k7.u4_2;

/**
 * Stand-in for Play services' AppMeasurement under its obfuscated fields: with c set every call goes
 * to the measurement SDK b, otherwise to the service front end that a gives (a.n()).
 */
public class AppMeasurement {
    public final Scion a;
    public final Sdk b;
    public final boolean c;

    public AppMeasurement(u4_2 service) {
        this.a = new Scion(service);
        this.b = null;
        this.c = false;
    }

    public AppMeasurement(Sdk sdk) {
        this.a = null;
        this.b = sdk;
        this.c = true;
    }

    public static final class Scion {
        public final u4_2 service;

        public Scion(u4_2 service) {
            this.service = service;
        }

        public u4_2 n() {
            return this.service;
        }
    }

    /**
     * The measurement SDK's calls: f registers a listener, l gives the user properties, n sets the
     * interceptor, p logs an event.
     */
    public interface Sdk {
        void f(s4_2 listener);

        Map<String, Object> l(String origin, String name, boolean includeInternal);

        void n(t4_2 interceptor);

        void p(long timestamp, Bundle params, String name, String origin);
    }
}
