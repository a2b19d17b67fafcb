/*
 * Adds a nested-scroll callback that also receives an array named consumed.
 */
package app.compat.core;

import android.view.View;

public interface NestedScrollChildExtended extends NestedScrollChild {
    void onNestedScrollWithOffset(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
