/*
 * Runs when the revert animation starts. It disables clicks so the button cannot be pressed
 * mid-animation, and it marks the state MORPHING, the same value MorphStartAction sets for the
 * forward morph.
 */
package app.morph;

import bd.t_2;

public final class MorphRevertStartAction extends bd.h implements ad.a_2 {
    public MorphRevertStartAction(m2.b_2 state) {
        super(state);
    }

    @Override
    public final String d() {
        return "morphRevertStart";
    }

    @Override
    public final String f() {
        return "morphRevertStart()V";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer e() {
        return t_2.a(m2.b_2.class);
    }

    @Override
    public final Object invoke() {
        m2.b_2 state = (m2.b_2) this.i;
        state.b.setClickable(false);
        state.a = m2.c_2.MORPHING;
        return pc.j_2.a;
    }
}
