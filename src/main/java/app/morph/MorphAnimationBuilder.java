/*
 * Builds the AnimatorSet that morphs the button but does not start it. Corner radius, width and
 * height animate together from their initial values to their final ones. WidthUpdateListener and
 * HeightUpdateListener push each new value to the button. An AnimatorStartEndListener runs
 * MorphStartAction when the set starts and MorphEndAction when it ends, and both actions work on
 * the same state object taken from the button. RevertAnimationBuilder builds the mirror set.
 */
package app.morph;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public final class MorphAnimationBuilder extends bd.k_2 implements ad.a_2 {
    public final CircularProgressButton button;

    public MorphAnimationBuilder(CircularProgressButton circularProgressButton) {
        super(0);
        this.button = circularProgressButton;
    }

    @Override
    final public Object invoke() {
        final AnimatorSet animatorSet = new AnimatorSet();
        final Animator[] buttonStart = new Animator[3];
        // button start animation contains 3 animations: corner, width and height
        final Animator cornerAnimator = s6.a_2.n(this.button.getDrawableBackground(), this.button.getInitialCorner(), this.button.getFinalCorner());

        buttonStart[0] = cornerAnimator;

        // width animator
        final CircularProgressButton.a_2 initialState = this.button.o;
        // The starting width comes from the button's recorded initial state, so that state must be
        // set before invoke. When it is null, the path ends in throw null, which raises a
        // NullPointerException.
        if (initialState == null) {
            bd.j_2.l("initialState");
            throw null;
        }
        final ValueAnimator widthValueAnimator = ValueAnimator.ofInt(initialState.a, this.button.getFinalWidth());
        widthValueAnimator.addUpdateListener(new WidthUpdateListener(this.button));
        buttonStart[1] = widthValueAnimator;

        // height animator
        final ValueAnimator heightValueAnimator = ValueAnimator.ofInt(CircularProgressButton.b(this.button), this.button.getFinalHeight());
        heightValueAnimator.addUpdateListener(new HeightUpdateListener(this.button));
        buttonStart[2] = heightValueAnimator;

        // playTogether starts all three animators with the set, so the listener's start and end
        // callbacks bracket the whole morph.
        animatorSet.playTogether(buttonStart);
        final m2.b_2 state;
        // Both actions share one state object, so the end action reads whatever the start action
        // wrote unless something else changes it during the animation.
        final MorphStartAction startAction = new MorphStartAction(state = this.button.u);
        final MorphEndAction endAction = new MorphEndAction(state);
        animatorSet.addListener(new AnimatorStartEndListener(endAction, startAction));

        return animatorSet;
    }
}
