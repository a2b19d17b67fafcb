package androidx.lifecycle;

/** Stand-in: androidx.lifecycle.LifecycleOwner under its obfuscated name. */
public interface p_2 extends LifecycleOwner {
}
