/*
 * Builds an InvitePresenter from a long value and two repositories, all three taken from the scope
 * by class key.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.screens.invite.InvitePresenter;
import ve.a_2;
import xe.b_2;

public final class InvitePresenterDefinition extends k_2 implements p_2 {
    public static final InvitePresenterDefinition INSTANCE = new InvitePresenterDefinition();

    public InvitePresenterDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 factory = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$factory", factory);
        j_2.f("it", it);
        // The Long.class result is cast to Number and unboxed with longValue. A null result
        // therefore throws NullPointerException and a non-numeric result throws
        // ClassCastException. The lookups run in the order Long, InviteRepository,
        // ContentRepository.
        return new InvitePresenter(((Number) factory.b(null, t_2.a(Long.class), null)).longValue(), (InviteRepository) factory.b(null, t_2.a(InviteRepository.class), null), (ContentRepository) factory.b(null, t_2.a(ContentRepository.class), null));
    }
}
