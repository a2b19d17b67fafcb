/*
 * A stateless function object, shared through INSTANCE, that casts its argument to pa.g_2.a_2,
 * sets that object's field b to 5 and returns Unit.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import bd.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoteConfigSettingsLambda extends Lambda implements Function1 {
    public static final RemoteConfigSettingsLambda INSTANCE = new RemoteConfigSettingsLambda();

    @Override
    public Object invoke(Object p1) {
        pa.g_2.a_2 remoteConfigSettings = (pa.g_2.a_2) p1;
        Intrinsics.f("$this$remoteConfigSettings", remoteConfigSettings);
        remoteConfigSettings.b = 5L;
        return Unit.INSTANCE;
    }

    public RemoteConfigSettingsLambda() {
        super(1);
    }
}
