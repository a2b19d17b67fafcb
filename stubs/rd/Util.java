package rd;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's internal Util timeout helper (checkDuration) under the decompiled name. */
public final class Util {
    private Util() {
    }

    /** The timeout in milliseconds, checked as OkHttp checks builder timeouts. */
    public static int toTimeoutMillis(long timeout, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
    }
}
