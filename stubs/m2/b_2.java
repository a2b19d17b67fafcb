package m2;

import app.morph.MorphableButtonView;

/**
 * Stand-in for loading-button-android's ProgressButtonPresenter (obfuscated m2.b_2): the state a of
 * the button b, shared by the start and end actions of one morph.
 */
public final class b_2 {
    public c_2 a = c_2.IDLE;
    public final MorphableButtonView b;

    public b_2(MorphableButtonView view) {
        this.b = view;
    }
}
