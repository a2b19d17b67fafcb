package p7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for com.google.android.gms.tasks.Tasks under its obfuscated member names: c = call(executor, callable), e = forResult. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> h c(Executor executor, Callable<T> callable) {
        return new h(com.google.android.gms.tasks.Tasks.call(executor, callable));
    }

    public static <T> h e(T result) {
        return new h(com.google.android.gms.tasks.Tasks.forResult(result));
    }
}
