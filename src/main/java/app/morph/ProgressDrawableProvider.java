/*
 * Returns one of two values depending on kind. With kind 0 it returns the button's current height
 * as an Integer. With any other kind it returns a new k2.e_2 drawable built from the spinning bar
 * settings, as tall as the final height and centered in the final width. Callers must cast the
 * Object result to match the kind they passed.
 */
package app.morph;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public final class ProgressDrawableProvider extends bd.k_2 implements ad.a_2 {
    public final int kind;
    public final CircularProgressButton button;

    public ProgressDrawableProvider(CircularProgressButton circularProgressButton, int n) {
        super(0);
        this.kind = n;
        this.button = circularProgressButton;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            Drawable drawable = new k2.e_2(this.button, this.button.getSpinningBarWidth(), this.button.getSpinningBarColor());
            // Example: a final width of 200 and height of 80 give an inset of 60. With progress
            // padding 5 and background padding 4 on every side, the bounds are 69, 9, 131, 71, a
            // 62-pixel square.
            int horizontalInset = (this.button.getFinalWidth() - this.button.getFinalHeight()) / 2;
            Rect rect = new Rect();
            this.button.getDrawableBackground().getPadding(rect);
            drawable.setBounds(horizontalInset + (int)this.button.getPaddingProgress() + rect.bottom, (int)this.button.getPaddingProgress() + rect.top, this.button.getFinalWidth() - horizontalInset - (int)this.button.getPaddingProgress() - rect.bottom, this.button.getFinalHeight() - (int)this.button.getPaddingProgress() - rect.bottom);
            // Setting the button as the callback lets invalidations from the drawable reach the
            // view.
            drawable.setCallback((Drawable.Callback)this.button);
            return drawable;
        }
        return this.button.getHeight();
    }
}
