/*
 * Returns a new CouponsForActionPresenter on every call to a, once the cast scope and parameters
 * have gone through j_2.f. It reads two Long values from the parameters with elementAt at
 * positions 0 and 1, and takes the ContentRepository from the scope's b. Each number is cast to
 * Number and unboxed with longValue, so a null element throws NullPointerException.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import ve.a_2;
import xe.b_2;

public final class CouponsForActionPresenterDefinition extends k_2 implements p_2 {
    public static final CouponsForActionPresenterDefinition INSTANCE = new CouponsForActionPresenterDefinition();

    public CouponsForActionPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // The section and the action section are the first and second parameters.
        return new CouponsForActionPresenter(((Number) it.elementAt(0, t_2.a(Long.class))).longValue(), ((Number) it.elementAt(1, t_2.a(Long.class))).longValue(), (ContentRepository) factory.b(null, t_2.a(ContentRepository.class), null));
    }
}
