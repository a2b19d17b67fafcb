/*
 * Zero-argument function that always returns Boolean.FALSE; INSTANCE is a shared instance, though
 * the public constructor allows more.
 */
package g3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReturnFalseFunction extends Lambda implements Function0 {
    public static final ReturnFalseFunction INSTANCE = new ReturnFalseFunction();

    public ReturnFalseFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
