/*
 * Returns whatever LiquidDatabase.Companion.getDatabase() gives on every call to a. The cast scope
 * and parameters are passed to j_2.f, labelled "$this$single" and "it", but nothing else reads
 * them.
 */
package app.di;

import ad.p_2;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.zalnetia.core.db.LiquidDatabase;
import ve.a_2;
import xe.b_2;

public final class LiquidDatabaseDefinition extends k_2 implements p_2 {
    public static final LiquidDatabaseDefinition INSTANCE = new LiquidDatabaseDefinition();

    public LiquidDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 single = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$single", single);
        j_2.f("it", it);
        return LiquidDatabase.Companion.getDatabase();
    }
}
