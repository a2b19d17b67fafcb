/*
 * Adapts a HomeFragment into a one-argument function whose invoke calls
 * HomeFragment.setNewIdAndFetchConsent and returns Unit.
 */
package g3;

import kotlin.jvm.functions.Function1;

import com.app.seven.main.HomeFragment;

import kotlin.Unit;

public final class ConsentIdReference extends bd.i_2 implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The id argument is not passed on
        HomeFragment.setNewIdAndFetchConsent((HomeFragment) i);
        return Unit.INSTANCE;
    }

    public ConsentIdReference(HomeFragment fragment) {
        // Descriptor (J)V names one long parameter and a void return.
        super(fragment, HomeFragment.class, "setNewIdAndFetchConsent", "setNewIdAndFetchConsent(J)V");
    }
}
