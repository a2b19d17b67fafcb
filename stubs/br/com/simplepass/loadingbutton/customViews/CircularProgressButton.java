package br.com.simplepass.loadingbutton.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.morph.MorphAnimationBuilder;
import app.morph.MorphableButtonView;
import app.morph.ProgressDrawableProvider;
import app.morph.RevertAnimationBuilder;

/**
 * Stand-in for loading-button-android's CircularProgressButton (not served): a button that morphs
 * into a circle with a spinner. The morph itself is the project's app.morph code: startAnimation
 * plays MorphAnimationBuilder's animator, revertAnimation RevertAnimationBuilder's. o is the size
 * saved before the first morph (its a the width), b(button) the height saved with it, u the state
 * shared with the morph actions. f(onEnd) is startAnimation with its end action, d()
 * revertAnimation, c doneLoadingAnimation; doneLoadingAnimation shows the done icon on the fill colour.
 */
public class CircularProgressButton extends AppCompatButton implements MorphableButtonView {
    /** The button's state before the morph; a is its width. */
    public static final class a_2 {
        public final int a;

        public a_2(int width) {
            this.a = width;
        }
    }

    public a_2 o;
    public final m2.b_2 u = new m2.b_2(this);

    private int initialHeight;
    private float initialCorner;
    private float finalCorner = -1f;
    private float paddingProgress;
    private int spinningBarColor = Color.BLACK;
    private float spinningBarWidth = 10f;
    private GradientDrawable drawableBackground = new GradientDrawable();
    private Drawable progressDrawable;
    private CharSequence savedText;
    private Drawable[] savedDrawables;
    private final Bitmap[] icons = new Bitmap[4];
    private AnimatorSet running;
    private Bitmap doneIcon;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The height saved before the first morph. */
    public static int b(CircularProgressButton button) {
        return button.initialHeight;
    }

    public float getInitialCorner() {
        return initialCorner;
    }

    public float getFinalCorner() {
        return finalCorner < 0 ? getFinalHeight() / 2f : finalCorner;
    }

    @Override
    public void setInitialCorner(float corner) {
        initialCorner = corner;
    }

    @Override
    public void setFinalCorner(float corner) {
        finalCorner = corner;
    }

    /** The morph ends in a circle as high as the button was. */
    @Override
    public int getFinalWidth() {
        return getFinalHeight();
    }

    @Override
    public int getFinalHeight() {
        return initialHeight != 0 ? initialHeight : getHeight();
    }

    @Override
    public Drawable getDrawableBackground() {
        return drawableBackground;
    }

    @Override
    public void setDrawableBackground(Drawable drawable) {
        drawableBackground = (GradientDrawable) drawable;
        setBackground(drawable);
    }

    @Override
    public float getPaddingProgress() {
        return paddingProgress;
    }

    @Override
    public void setPaddingProgress(float padding) {
        paddingProgress = padding;
    }

    @Override
    public int getSpinningBarColor() {
        return spinningBarColor;
    }

    @Override
    public void setSpinningBarColor(int color) {
        spinningBarColor = color;
    }

    @Override
    public float getSpinningBarWidth() {
        return spinningBarWidth;
    }

    @Override
    public void setSpinningBarWidth(float width) {
        spinningBarWidth = width;
    }

    @Override
    public void setIconBitmap(int index, Bitmap iconBitmap) {
        icons[index] = iconBitmap;
    }

    @Override
    public void clearContent() {
        savedText = getText();
        savedDrawables = getCompoundDrawables();
        setText("");
    }

    @Override
    public void restoreContent() {
        if (savedText != null) {
            setText(savedText);
        }
        if (savedDrawables != null) {
            setCompoundDrawables(savedDrawables[0], savedDrawables[1], savedDrawables[2], savedDrawables[3]);
        }
    }

    /** Saves the size on the first call, then plays the morph into a circle; the spinner starts when it ends. */
    @Override
    public void startAnimation() {
        if (o == null) {
            o = new a_2(getWidth());
            initialHeight = getHeight();
        }
        play((AnimatorSet) new MorphAnimationBuilder(this).invoke(), true);
    }

    /** startAnimation with the action to run when the morph has ended. */
    public void f(final kotlin.jvm.functions.Function0<kotlin.Unit> onAnimationEnd) {
        startAnimation();
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationEnd.invoke();
            }
        });
    }

    /** revertAnimation. */
    public void d() {
        revertAnimation();
    }

    /** Ends the loading: the spinner stops and the button shows the icon on the fill colour. */
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        u.a = m2.c_2.DONE;
        stopAnimation();
        drawableBackground.setColor(fillColor);
        doneIcon = bitmap;
        invalidate();
    }

    /** doneLoadingAnimation. */
    public void c(int fillColor, Bitmap bitmap) {
        doneLoadingAnimation(fillColor, bitmap);
    }

    /** Plays the morph back to the saved size; a button that never morphed has nothing to revert. */
    public void revertAnimation() {
        doneIcon = null;
        if (o == null) {
            return;
        }
        stopSpinner();
        play((AnimatorSet) new RevertAnimationBuilder(this).invoke(), false);
    }

    private void play(AnimatorSet animator, boolean spinAtEnd) {
        if (running != null) {
            running.cancel();
        }
        running = animator;
        if (spinAtEnd) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (u.a == m2.c_2.PROGRESS) {
                        startSpinner();
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    public void stopAnimation() {
        if (running != null) {
            running.cancel();
        }
        stopSpinner();
    }

    @Override
    public void startSpinner() {
        if (progressDrawable == null) {
            progressDrawable = (Drawable) new ProgressDrawableProvider(this, 1).invoke();
        }
        ((k2.e_2) progressDrawable).start();
        invalidate();
    }

    @Override
    public void stopSpinner() {
        if (progressDrawable != null) {
            ((k2.e_2) progressDrawable).stop();
        }
        invalidate();
    }

    @Override
    public void showLoadingContent() {
        clearContent();
        startSpinner();
    }

    @Override
    public void drawBackground(Canvas canvas) {
        drawableBackground.draw(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (doneIcon != null) {
            canvas.drawBitmap(doneIcon, (getWidth() - doneIcon.getWidth()) / 2f,
                    (getHeight() - doneIcon.getHeight()) / 2f, null);
        }
        if (progressDrawable != null && ((k2.e_2) progressDrawable).isRunning()) {
            progressDrawable.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawForeground(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == progressDrawable || super.verifyDrawable(who);
    }

    @Override
    public void releaseResources() {
        stopAnimation();
        progressDrawable = null;
    }
}
