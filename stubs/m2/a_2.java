package m2;

/**
 * Stand-in for the runnable loading-button-android posts when a morph ends on a done request
 * (obfuscated m2.a_2): the button stops its spinner.
 */
public final class a_2 implements Runnable {
    private final b_2 state;

    public a_2(b_2 state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.b.stopSpinner();
    }
}
