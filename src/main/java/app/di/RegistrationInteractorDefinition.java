/*
 * Creates a RegistrationInteractor from an Android Context and an AuthRepository, both fetched
 * from the scope by class.
 */
package app.di;

import android.content.Context;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.registration.RegistrationInteractor;
import ve.a_2;
import xe.b_2;

public final class RegistrationInteractorDefinition extends k_2 implements p_2 {
    public static final RegistrationInteractorDefinition INSTANCE = new RegistrationInteractorDefinition();

    public RegistrationInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // The lookup keyed by android.content.Context runs before the AuthRepository one. A failed
        // cast of either value stops construction.
        return new RegistrationInteractor((Context) factory.b(null, t_2.a(Context.class), null), (AuthRepository) factory.b(null, t_2.a(AuthRepository.class), null));
    }
}
