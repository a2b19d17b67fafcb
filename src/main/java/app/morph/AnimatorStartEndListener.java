/*
 * Adapts two actions to animator callbacks: startAction is invoked when an animation starts and
 * endAction when it ends. The morph and revert builders attach one of these to each AnimatorSet
 * they return.
 */
package app.morph;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStartEndListener extends AnimatorListenerAdapter {
    public final ad.a_2 endAction;
    public final ad.a_2 startAction;

    /**
     * The end action comes first and the start action second, and the builders pass them in that
     * order.
     */
    public AnimatorStartEndListener(final ad.a_2 endAction, final ad.a_2 startAction) {
        super();
        this.endAction = endAction;
        this.startAction = startAction;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.endAction.invoke();
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.startAction.invoke();
    }
}
