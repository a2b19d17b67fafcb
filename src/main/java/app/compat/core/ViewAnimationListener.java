/*
 * Forwards platform Animator start, end and cancel events to a ViewAnimationCallback, handing over
 * the stored view only on cancel.
 */
package app.compat.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final ViewAnimationCallback callback;
    public final View view;

    public ViewAnimationListener(ViewAnimationCallback viewAnimationCallback, View view) {
        this.callback = viewAnimationCallback;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The framework follows a cancellation with an end event, so a cancelled run reaches
        // onCancel and then onEnd.
        this.callback.onCancel(this.view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callback.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callback.onStart();
    }
}
