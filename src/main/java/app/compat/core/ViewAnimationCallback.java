/*
 * Start, end and cancel hooks; cancel also receives the animated view.
 */
package app.compat.core;

import android.view.View;

public interface ViewAnimationCallback {
    void onStart();

    void onEnd();

    void onCancel(View view);
}
