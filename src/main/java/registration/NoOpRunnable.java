/*
 * ActionCallback implementation whose run method does nothing when invoked.
 */
package registration;

import actions.ActionCallback;

public final class NoOpRunnable implements ActionCallback {
    @Override
    public final void run() {
    }
}
