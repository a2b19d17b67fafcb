package app.morph;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for loading-button-android's width update listener of the morph: each animated value becomes the view's width. */
public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public WidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
