/*
 * Constructs a ConsentsSettingsPresenter on each call to a from two scope lookups, an
 * AuthRepository and a ConsentsInteractor.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.profile.ConsentsInteractor;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import ve.a_2;
import xe.b_2;

public final class ConsentsSettingsPresenterDefinition extends k_2 implements p_2 {
    public static final ConsentsSettingsPresenterDefinition INSTANCE = new ConsentsSettingsPresenterDefinition();

    public ConsentsSettingsPresenterDefinition() {
        super(2);
    }

    /**
     * The two casts run before the j_2.f calls, so a scope that is not a b_2 fails at the first
     * line with ClassCastException.
     */
    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // Because of Java's left-to-right argument order, the AuthRepository lookup runs before
        // the ConsentsInteractor one.
        return new ConsentsSettingsPresenter((AuthRepository) factory.b(null, t_2.a(AuthRepository.class), null), (ConsentsInteractor) factory.b(null, t_2.a(ConsentsInteractor.class), null));
    }
}
