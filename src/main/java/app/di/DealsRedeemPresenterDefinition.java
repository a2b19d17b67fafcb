/*
 * Returns a new DealsRedeemPresenter on every call to a. The scope is cast to b_2 and the
 * parameters to a_2, and both are passed to j_2.f with their labels. The presenter's only input is
 * the ContentRepository that the scope's b returns for that class.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;
import ve.a_2;
import xe.b_2;

public final class DealsRedeemPresenterDefinition extends k_2 implements p_2 {
    public static final DealsRedeemPresenterDefinition INSTANCE = new DealsRedeemPresenterDefinition();

    public DealsRedeemPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        return new DealsRedeemPresenter((ContentRepository) factory.b(null, t_2.a(ContentRepository.class), null));
    }
}
