/*
 * Returns a new ReceiptsRepository on every call to a. The scope and parameters are cast and
 * passed to j_2.f labelled "$this$single" and "it". It is built like PointsRepositoryDefinition's
 * result, from the ZalneTiaService and LiquidDatabase that the scope's b returns for those
 * classes.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.ReceiptsRepository;
import ve.a_2;
import xe.b_2;

public final class ReceiptsRepositoryDefinition extends k_2 implements p_2 {
    public static final ReceiptsRepositoryDefinition INSTANCE = new ReceiptsRepositoryDefinition();

    public ReceiptsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 single = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$single", single);
        j_2.f("it", it);
        return new ReceiptsRepository((ZalneTiaService) single.b(null, t_2.a(ZalneTiaService.class), null), (LiquidDatabase) single.b(null, t_2.a(LiquidDatabase.class), null));
    }
}
