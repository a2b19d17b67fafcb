/*
 * Runs when the forward morph starts. It clears the button's content, disables clicking, removes
 * all four compound drawables by passing null, and sets the state to MORPHING. MorphEndAction
 * later replaces that state with one chosen from the value it finds.
 */
package app.morph;

import bd.t_2;

public final class MorphStartAction extends bd.h implements ad.a_2 {
    public MorphStartAction(m2.b_2 state) {
        super(state);
    }

    @Override
    public final String d() {
        return "morphStart";
    }

    @Override
    public final String f() {
        return "morphStart()V";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer e() {
        return t_2.a(m2.b_2.class);
    }

    @Override
    public final Object invoke() {
        m2.b_2 state = (m2.b_2) this.i;
        MorphableButtonView button = state.b;
        button.clearContent();
        button.setClickable(false);
        button.setCompoundDrawables(null, null, null, null);
        state.a = m2.c_2.MORPHING;
        return pc.j_2.a;
    }
}
