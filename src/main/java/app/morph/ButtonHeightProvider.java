/*
 * Reports the button's current height each time invoke runs, boxed as an Integer in the Object
 * result. Nothing is cached, so every call sees the latest size.
 */
package app.morph;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public final class ButtonHeightProvider extends bd.k_2 implements ad.a_2 {
    public final CircularProgressButton button;

    public ButtonHeightProvider(CircularProgressButton button) {
        super(0);
        this.button = button;
    }

    @Override
    final public Object invoke() {
        return this.button.getHeight();
    }
}
