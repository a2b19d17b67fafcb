package bd;

import kotlin.reflect.KClass;

/**
 * Stand-in for kotlin.jvm.internal.Reflection under an obfuscated name of the decompiled code:
 * a is getOrCreateKotlinClass. Aliases (bd.Reflection, kotlinruntime.Reflection) extend it.
 */
public class t_2 {
    protected t_2() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
