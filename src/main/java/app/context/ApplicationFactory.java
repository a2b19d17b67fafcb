/*
 * Koin definition function of two arguments that checks its scope and parameters for null and
 * hands back the application object captured at construction, cast to Application. Lambda(2)
 * declares that arity.
 */
package app.context;

import ad.BinaryFunction;

import android.app.Application;
import android.content.Context;

import bd.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.CommonApplication;

public final class ApplicationFactory extends Lambda implements BinaryFunction {
    public final Context appContext;

    public ApplicationFactory(CommonApplication commonApplication) {
        // The argument 2 is the function's arity, matching the two parameters of invoke.
        super(2);
        this.appContext = commonApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver or parameters object of any other type fails here with ClassCastException
        // before the checks run.
        org.koin.core.scope.Scope context = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkParameterIsNotNull("$receiver", context);
        Intrinsics.checkParameterIsNotNull("it", it);
        // The cast succeeds only if the stored Context is an Application; the constructor fills it
        // from a CommonApplication.
        return (Application) this.appContext;
    }
}
