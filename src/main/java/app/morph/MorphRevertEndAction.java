/*
 * Finishes a revert by making the button clickable again, restoring the content that
 * MorphStartAction cleared and setting the state to IDLE.
 */
package app.morph;

import bd.t_2;

public final class MorphRevertEndAction extends bd.h implements ad.a_2 {
    public MorphRevertEndAction(m2.b_2 state) {
        super(state);
    }

    @Override
    public final String d() {
        return "morphRevertEnd";
    }

    @Override
    public final String f() {
        return "morphRevertEnd()V";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer e() {
        return t_2.a(m2.b_2.class);
    }

    @Override
    public final Object invoke() {
        m2.b_2 state = (m2.b_2) this.i;
        state.b.setClickable(true);
        state.b.restoreContent();
        state.a = m2.c_2.IDLE;
        return pc.j_2.a;
    }
}
