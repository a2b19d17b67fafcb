package app.morph;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Invokes an action when the animation ends, then removes itself from the animator.
 */
public final class OneShotEndListener extends AnimatorListenerAdapter {
    /**
     * Action that should be called at the end of the animation
     */
    public final ad.a_2 onEnd;
    public final Animator animator;

    public OneShotEndListener(AnimatorSet animator, ad.a_2 onEnd) {
        super();
        this.onEnd = onEnd;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // The action runs first, then the listener removes itself, so later runs of the same
        // animator do not trigger it again.
        this.onEnd.invoke();
        this.animator.removeListener((Animator.AnimatorListener)this);
    }
}
