/*
 * Returns a new RegistrationPresenter on every call to a. The scope is cast to b_2 and the
 * parameters to a_2, and each is passed to j_2.f with its label. The presenter takes the
 * RegistrationInteractor first and the CountryProvider second, both from the scope's b. A wrong
 * type from b fails its cast.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.screens.registration.RegistrationInteractor;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.utils.CountryProvider;
import ve.a_2;
import xe.b_2;

public final class RegistrationPresenterDefinition extends k_2 implements p_2 {
    public static final RegistrationPresenterDefinition INSTANCE = new RegistrationPresenterDefinition();

    public RegistrationPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        return new RegistrationPresenter((RegistrationInteractor) factory.b(null, t_2.a(RegistrationInteractor.class), null), (CountryProvider) factory.b(null, t_2.a(CountryProvider.class), null));
    }
}
