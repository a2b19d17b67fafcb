/*
 * Callbacks a nested-scrolling participant receives for one gesture: start, accept, pre-scroll
 * consumption, dispatched scroll and stop, each tagged with a type.
 */
package app.compat.core;

import android.view.View;

public interface NestedScrollChild {
    boolean onNestedScrollStarted(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedScrollStopped(View target, int type);

    void onNestedPreScrollConsumed(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScrollDispatched(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
