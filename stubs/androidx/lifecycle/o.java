package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.LifecycleObserver under the obfuscated name o. */
public interface o extends LifecycleObserver {
}
