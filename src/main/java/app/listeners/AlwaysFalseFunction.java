/*
 * Zero-argument Kotlin function whose invoke returns Boolean.FALSE on every call; INSTANCE is a
 * shared copy, and super(0) declares arity zero.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFunction extends Lambda implements Function0 {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
