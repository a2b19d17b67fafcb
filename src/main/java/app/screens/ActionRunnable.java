/*
 * Runs one of three callback actions chosen by kind on a single stored argument: kind 0 invokes a
 * function directly, kind 1 hands a function to ProfilePresenter.invokeCallback, and any other
 * kind clears an AuthRepository's tokens.
 */
package app.screens;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.profile.ProfilePresenter;

import kotlin.jvm.functions.Function0;
import bd.Intrinsics;
import tb.ActionCallback;

public final class ActionRunnable implements ActionCallback {
    /**
     * Its required type depends on kind: a Function0 for kinds 0 and 1, an AuthRepository
     * otherwise.
     */
    public final Object arg;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                var f = (Function0) arg;
                Intrinsics.checkNotNullParameter("$tmp0", f);
                f.invoke();
                return;
            }
            case 1: {
                var callback = (Function0) arg;
                ProfilePresenter.invokeCallback(callback);
                return;
            }
            default: {
                var repo = (AuthRepository) arg;
                AuthRepository.clearTokens(repo);
                return;
            }
        }
    }

    public ActionRunnable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
