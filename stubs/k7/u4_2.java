package k7;

import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Play services' measurement front end under its obfuscated name: the event listeners
 * m, the interceptor l, the worker i (f()), the log h(), the user properties, and H (log an event:
 * an event of origin "app" goes to the interceptor when one is set, any other to the listeners).
 */
public final class u4_2 {
    public final Set<s4_2> m = new CopyOnWriteArraySet<>();
    public volatile t4_2 l;
    public final Object i;
    public final List<x6_2> userProperties = new CopyOnWriteArrayList<>();
    public final Logs logs = new Logs();

    public u4_2(d4_2 worker) {
        this.i = worker;
    }

    /** Checks the front end is set up (it always is). */
    public void x() {
    }

    /** Checks the caller may change the interceptor (any caller may). */
    public void l() {
    }

    public Logs h() {
        return this.logs;
    }

    public d4_2 f() {
        return (d4_2) this.i;
    }

    public void H(String name, String origin, Bundle params, boolean checkName, boolean fromApp, long timestamp) {
        t4_2 interceptor = this.l;
        if (interceptor != null && "app".equals(origin)) {
            interceptor.a(timestamp, params, origin, name);
            return;
        }
        for (s4_2 listener : this.m) {
            listener.a(timestamp, params, origin, name);
        }
    }

    public static final class Logs {
        public final Channel n = new Channel(Log.ERROR);
        public final Channel q = new Channel(Log.WARN);
        public final Channel v = new Channel(Log.VERBOSE);
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(this.priority, "FA", message);
        }

        public void c(String message, Object value) {
            Log.println(this.priority, "FA", message + ": " + value);
        }
    }
}
