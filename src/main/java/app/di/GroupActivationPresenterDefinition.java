/*
 * Returns a new GroupActivationPresenter built around the AuthRepository looked up from the scope
 * argument.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;
import ve.a_2;
import xe.b_2;

public final class GroupActivationPresenterDefinition extends k_2 implements p_2 {
    public static final GroupActivationPresenterDefinition INSTANCE = new GroupActivationPresenterDefinition();

    public GroupActivationPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // The presenter receives whatever object the scope returns for this key, after the cast
        // has checked that it really is an AuthRepository.
        return new GroupActivationPresenter((AuthRepository) factory.b(null, t_2.a(AuthRepository.class), null));
    }
}
