package runtime;

/**
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a lambda's captured, changeable local) under the
 * name the decompiled code uses, with its field as value: here the markup a screen last showed.
 */
public final class HtmlHolder {
    public String value;
}
