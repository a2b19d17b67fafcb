package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.LifecycleObserver under its obfuscated name. */
public interface o extends LifecycleObserver {
}
