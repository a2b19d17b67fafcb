/*
 * Runs when the morph animation ends and chooses the button's next state from the state it is in
 * at that moment.
 */
package app.morph;

import android.os.Handler;

import bd.t_2;

public final class MorphEndAction extends bd.h implements ad.a_2 {
    public MorphEndAction(m2.b_2 state) {
        super(state);
    }

    /**
     * d, f and e describe the wrapped method: its name, its JVM descriptor (no arguments, void
     * return) and m2.b_2 as its declaring container.
     */
    @Override
    public final String d() {
        return "morphEnd";
    }

    @Override
    public final String f() {
        return "morphEnd()V";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer e() {
        return t_2.a(m2.b_2.class);
    }

    @Override
    public final Object invoke() {
        m2.b_2 state = (m2.b_2) this.i;
        // the state after the morph depends on the state the button is in now
        int ordinal = state.a.ordinal();
        m2.c_2 nextState;
        // Ordinal 6 posts m2.a_2 on a new Handler to run 50 ms later and sets DONE. Ordinal 8 sets
        // STOPPED, and any other ordinal sets PROGRESS. For example, a state at ordinal 8 ends as
        // STOPPED.
        if (ordinal != 6) {
            nextState = ordinal != 8 ? m2.c_2.PROGRESS : m2.c_2.STOPPED;
        } else {
            new Handler().postDelayed(new m2.a_2(state), 50L);
            nextState = m2.c_2.DONE;
        }
        state.a = nextState;
        return pc.j_2.a;
    }
}
