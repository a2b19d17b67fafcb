/*
 * Touch listener that feeds every motion event to the GestureDetector given at construction and
 * returns its result, so a true result consumes the touch and false lets the view's other handling
 * go on.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import bd.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector2 = this.gestureDetector;
        Intrinsics.f("$gestureDetector", gestureDetector2);
        return gestureDetector2.onTouchEvent(motionEvent);
    }
}
