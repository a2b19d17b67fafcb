package app.morph;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for loading-button-android's height update listener of the morph: each animated value becomes the view's height. */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public HeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
