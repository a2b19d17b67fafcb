/*
 * Builds the AnimatorSet that undoes the morph but does not start it. Corner, width and height run
 * together from their final values back to their initial ones, mirroring MorphAnimationBuilder
 * with the same update listeners. The start and end callbacks run MorphRevertStartAction and
 * MorphRevertEndAction on the button's shared state, so the button ends IDLE and clickable.
 */
package app.morph;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public final class RevertAnimationBuilder extends bd.k_2 implements ad.a_2 {
    public final CircularProgressButton button;

    public RevertAnimationBuilder(CircularProgressButton button) {
        super(0);
        this.button = button;
    }

    @Override
    public final Object invoke() {
        final AnimatorSet animatorSet = new AnimatorSet();
        final Animator[] buttonRevert = new Animator[3];
        // The corner arguments are swapped relative to the morph builder, so the radius goes from
        // the final value back to the initial one.
        buttonRevert[0] = s6.a_2.n(this.button.getDrawableBackground(), this.button.getFinalCorner(), this.button.getInitialCorner());
        final int finalWidth = this.button.getFinalWidth();
        final CircularProgressButton.a_2 initialState = this.button.o;
        // As in the morph builder, the initial state must already be recorded; a null value
        // reaches throw null.
        if (initialState == null) {
            bd.j_2.l("initialState");
            throw null;
        }
        final ValueAnimator widthValueAnimator = ValueAnimator.ofInt(finalWidth, initialState.a);
        widthValueAnimator.addUpdateListener(new WidthUpdateListener(this.button));
        buttonRevert[1] = widthValueAnimator;
        // Height returns to the value from CircularProgressButton.b, which is the value the morph
        // starts from, so a morph followed by a revert ends at the starting height.
        final ValueAnimator heightValueAnimator = ValueAnimator.ofInt(this.button.getFinalHeight(), CircularProgressButton.b(this.button));
        heightValueAnimator.addUpdateListener(new HeightUpdateListener(this.button));
        buttonRevert[2] = heightValueAnimator;
        animatorSet.playTogether(buttonRevert);
        final m2.b_2 state;
        final MorphRevertStartAction startAction = new MorphRevertStartAction(state = this.button.u);
        final MorphRevertEndAction endAction = new MorphRevertEndAction(state);
        animatorSet.addListener(new AnimatorStartEndListener(endAction, startAction));
        return animatorSet;
    }
}
