/*
 * Koin definition function of two arguments that casts and null-checks its scope and parameters,
 * then returns the CommonApplication captured at construction as a plain Context, with no
 * Application cast.
 */
package app.context;

import ad.BinaryFunction;

import android.content.Context;

import bd.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.CommonApplication;

public final class ContextFactory extends Lambda implements BinaryFunction {
    public final Context appContext;

    public ContextFactory(CommonApplication commonApplication) {
        super(2);
        this.appContext = commonApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Arguments of the wrong type throw ClassCastException at these casts, before either null
        // check runs.
        org.koin.core.scope.Scope context = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull("$receiver", context);
        Intrinsics.checkParameterIsNotNull("it", it);
        return this.appContext;
    }
}
