package androidx.lifecycle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import pa.FirebaseRemoteConfig;

/**
 * Stand-in for an R8-merged class of the decompiled code (not an AndroidX one): several library
 * lambdas under one obfuscated name, picked by kind. Kind 11 is FirebaseRemoteConfig.fetchAndActivate's
 * last step: on a successful fetch, activate the fetched configs of the captured instance. Made with
 * a wrapped camera update it is the Maps SDK's CameraUpdate, whose wrapper the code reads as i.
 */
public final class v_2 implements SuccessContinuation<Object, Object> {
    public final t6.b_2 i;
    private final int kind;
    private final Object captured;

    public v_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.i = null;
    }

    public v_2(t6.b_2 cameraUpdate) {
        this.kind = -1;
        this.captured = null;
        this.i = cameraUpdate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Object> then(Object result) {
        if (kind != 11) {
            throw new IllegalStateException("No continuation of kind " + kind);
        }
        return (Task<Object>) (Task<?>) ((FirebaseRemoteConfig) captured).activate();
    }
}
