/*
 * Builds a MasterConsentsPresenter from a RegistrationInteractor and a LiquidDatabase looked up in
 * the scope.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;
import ve.a_2;
import xe.b_2;

public final class MasterConsentsPresenterDefinition extends k_2 implements p_2 {
    public static final MasterConsentsPresenterDefinition INSTANCE = new MasterConsentsPresenterDefinition();

    public MasterConsentsPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // The RegistrationInteractor is fetched before the database. The casts check each type, so
        // if a mismatch occurs, it surfaces here and not inside the presenter.
        return new MasterConsentsPresenter((RegistrationInteractor) factory.b(null, t_2.a(RegistrationInteractor.class), null), (LiquidDatabase) factory.b(null, t_2.a(LiquidDatabase.class), null));
    }
}
