/*
 * Forwards each touch event on the view to the stored GestureDetector and returns its result, so
 * the touch counts as consumed only when the detector reports it handled the event.
 */
package app.observers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Passes every touch event on to a gesture detector. */
public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
