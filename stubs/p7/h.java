package p7;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.android.gms.tasks.Task under its obfuscated name and member names: e =
 * addOnSuccessListener, b(activity, listener) = addOnCompleteListener, h = continueWithTask, p and o
 * = onSuccessTask (o with an executor); it wraps the real task.
 */
public final class h {
    public final Task<Object> real;

    @SuppressWarnings("unchecked")
    public h(Task<?> real) {
        this.real = (Task<Object>) real;
    }

    public h e(e_2 listener) {
        real.addOnSuccessListener(listener);
        return this;
    }

    public h b(Activity activity, c_2 listener) {
        real.addOnCompleteListener(activity, listener);
        return this;
    }

    public h h(Executor executor, Continuation<Object, Task<Object>> continuation) {
        return new h(real.continueWithTask(executor, continuation));
    }

    public h p(SuccessContinuation<Object, ?> continuation) {
        return new h(real.onSuccessTask(continuation));
    }

    public h o(Executor executor, SuccessContinuation<Object, ?> continuation) {
        return new h(real.onSuccessTask(executor, continuation));
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    public boolean isComplete() {
        return real.isComplete();
    }

    public Exception getException() {
        return real.getException();
    }

    public Object getResult() {
        return real.getResult();
    }
}
