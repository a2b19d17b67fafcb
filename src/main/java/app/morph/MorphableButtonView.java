/*
 * Lists what the morph code needs from the button: content clearing and restoring, clickability,
 * sizes, corners, spinner settings, drawing hooks and animation control. Extending
 * Drawable.Callback lets the view act as the callback of drawables it hosts.
 */
package app.morph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Button view whose size, background and content are changed by the morph animations.
 */
public interface MorphableButtonView extends Drawable.Callback, androidx.lifecycle.o {
    /**
     * Restores state of button
     */
    void restoreContent();

    void invalidate();

    /**
     * Paired with restoreContent: MorphStartAction clears the content when the morph begins, and
     * MorphRevertEndAction restores it after a revert.
     */
    void clearContent();

    void setIconBitmap(int index, Bitmap iconBitmap);

    Context getContext();

    Drawable getDrawableBackground();

    int getFinalWidth();

    int getFinalHeight();

    float getPaddingProgress();

    int getSpinningBarColor();

    float getSpinningBarWidth();

    void setInitialCorner(float f);

    void setFinalCorner(float f);

    void setPaddingProgress(float f);

    void setSpinningBarColor(int n);

    void setSpinningBarWidth(float f);

    void setDrawableBackground(Drawable d);

    void setBackground(Drawable d);

    void setCompoundDrawables(Drawable d, Drawable d2, Drawable d3, Drawable d4);

    /**
     * The morph and revert start actions set this to false. Among the morph actions, only
     * MorphRevertEndAction sets it back to true.
     */
    void setClickable(boolean clickable);

    void startSpinner();

    void stopSpinner();

    void showLoadingContent();

    void drawBackground(Canvas canvas);

    void drawForeground(Canvas canvas);

    void releaseResources();

    void startAnimation();

    void stopAnimation();
}
