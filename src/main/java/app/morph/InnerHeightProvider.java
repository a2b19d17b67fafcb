/*
 * Computes a height inside the button's background by subtracting twice the difference between the
 * background's top and left padding from the button's final height.
 */
package app.morph;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Calculates button's inner height
 */
public final class InnerHeightProvider extends bd.k_2 implements ad.a_2 {
    public final CircularProgressButton button;

    public InnerHeightProvider(final CircularProgressButton button) {
        super(0);
        this.button = button;
    }

    @Override
    public final Object invoke() {
        final Rect rect = new Rect();
        final Drawable background = this.button.getDrawableBackground();
        // padding of the background drawable
        background.getPadding(rect);

        // Example: top padding 10 and left padding 4 give 6, so a final height of 100 yields 88.
        // Math.abs gives the same result when left exceeds top.
        final int abs = Math.abs(rect.top - rect.left);

        final int finalHeight = this.button.getFinalHeight();

        return finalHeight - abs * 2;
    }
}
