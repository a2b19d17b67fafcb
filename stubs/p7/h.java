package p7;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.android.gms.tasks.Task under its obfuscated name and member names: e =
 * addOnSuccessListener, b(activity, listener) = addOnCompleteListener; it wraps the real task.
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
