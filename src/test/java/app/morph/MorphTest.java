/*
 * Drives CircularProgressButton's morph animations inside a Robolectric activity. startAnimation
 * shrinks the button to a spinning circle, revertAnimation restores its size and text, and
 * MorphEndAction settles the waiting states. Animations advance by idling the main looper, and the
 * state is read from the button's u.a field.
 */
package app.morph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading button morphs into a circle as high as it was, spinning, and back to its size and text. */
@RunWith(RobolectricTestRunner.class)
public class MorphTest {
    @Test
    public void morphsToACircleAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircularProgressButton button = new CircularProgressButton(activity);
        button.setText("Send");
        FrameLayout root = new FrameLayout(activity);
        // The fixed 200 by 80 size sets the expected numbers: the circle is 80 wide, the button's
        // height, and revert returns the width to 200.
        root.addView(button, new FrameLayout.LayoutParams(200, 80));
        activity.setContentView(root);
        // Measuring and laying out the root by hand gives the button its real 200 by 80 size
        // before the animation reads it.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);

        button.startAnimation();
        // Right after start, before any frame runs, the state is MORPHING, clicks are off and the
        // text is cleared.
        assertEquals(m2.c_2.MORPHING, button.u.a);
        assertFalse(button.isClickable());
        assertEquals("", button.getText().toString());
        // Idling two seconds of main-looper time runs the morph to its end, which switches the
        // state to PROGRESS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(m2.c_2.PROGRESS, button.u.a);
        assertEquals(80, button.getLayoutParams().width);
        assertEquals(80, button.getLayoutParams().height);

        button.revertAnimation();
        // The same two-second idle lets the reverse morph finish before its results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(m2.c_2.IDLE, button.u.a);
        assertEquals(200, button.getLayoutParams().width);
        assertTrue(button.isClickable());
        assertEquals("Send", button.getText().toString());
    }

    /** A done request that came while morphing ends the morph in DONE. */
    @Test
    public void morphEndOnDoneRequestEndsDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircularProgressButton button = new CircularProgressButton(activity);
        // Setting the state directly stands for a done request that came mid-morph, with no
        // animation running.
        button.u.a = m2.c_2.WAITING_DONE;
        new MorphEndAction(button.u).invoke();
        assertEquals(m2.c_2.DONE, button.u.a);
        // A waiting stop request likewise ends in STOPPED.
        button.u.a = m2.c_2.WAITING_TO_STOP;
        new MorphEndAction(button.u).invoke();
        assertEquals(m2.c_2.STOPPED, button.u.a);
    }
}
