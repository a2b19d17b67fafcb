/*
 * Wraps a Kotlin Function0 as an RxJava Action whose run depends on kind. Kind 0 invokes the
 * function directly, and any other kind hands it to UnauthorizedUserPresenter.runLogoutSuccess.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import bd.Intrinsics;

import com.app.SplashScreenActivity;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;

import io.reactivex.functions.Action;

public final class RunnableAction implements Action {

    public final int kind;
    public final Function0 action;

    /**
     * Takes the function first and the kind second, the reverse of the kind-first constructors of
     * the other handlers here.
     */
    public RunnableAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Function0 tmp0 = action;
                int i = SplashScreenActivity.DEFAULT_VALUE;
                Intrinsics.f("$tmp0", tmp0);
                tmp0.invoke();
                return;
            }
            default:
                UnauthorizedUserPresenter.runLogoutSuccess(action);
        }
    }
}
