/*
 * Returns a new EnterPinPresenter on every call to a. The scope and parameters are cast to b_2 and
 * a_2 and passed with their labels to j_2.f. The presenter's sole input is the AuthRepository that
 * the scope's b returns for that class.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import ve.a_2;
import xe.b_2;

public final class EnterPinPresenterDefinition extends k_2 implements p_2 {
    public static final EnterPinPresenterDefinition INSTANCE = new EnterPinPresenterDefinition();

    public EnterPinPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        return new EnterPinPresenter((AuthRepository) factory.b(null, t_2.a(AuthRepository.class), null));
    }
}
