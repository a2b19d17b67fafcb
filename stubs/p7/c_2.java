package p7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for com.google.android.gms.tasks.OnCompleteListener with onComplete under its obfuscated name d (the task wrapped as p7.h). */
public interface c_2 extends OnCompleteListener<Object> {
    void d(h task);

    @Override
    default void onComplete(Task<Object> task) {
        d(new h(task));
    }
}
