package app.analytics;

import android.util.Log;

import com.google.android.gms.common.internal.zzbo;

/**
 * A part of the analytics service: it reaches the other parts through its owner, and logs under
 * the service's tag.
 */
public abstract class BaseNode {
    public final NodeOwner owner;

    public BaseNode(NodeOwner owner) {
        zzbo.zzu(owner);
        this.owner = owner;
    }

    public final NodeOwner getService() {
        return this.owner;
    }

    public final HitTracker getHitTracker() {
        return this.owner.getHitTracker();
    }

    public final void log(String message) {
        Log.d("GAv4", message);
    }

    public final void logVerbose(String message, Object value) {
        Log.v("GAv4", new StringBuilder().append(message).append(": ").append(value).toString());
    }

    public final void logEvent(String message, Object value) {
        Log.i("GAv4", new StringBuilder().append(message).append(": ").append(value).toString());
    }
}
