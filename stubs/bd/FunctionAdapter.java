package bd;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in: kotlin.jvm.internal.FunctionAdapter under the name bd.FunctionAdapter, as the
 * decompiled SAM adapters implement it: a() is the wrapped function (getFunctionDelegate).
 */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    Function0 a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
