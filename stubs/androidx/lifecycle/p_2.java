package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.LifecycleOwner under the obfuscated name p_2. */
public interface p_2 extends LifecycleOwner {
}
