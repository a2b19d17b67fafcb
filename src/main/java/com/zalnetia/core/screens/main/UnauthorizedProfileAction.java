/*
 * Adapts two presenter callbacks to an RxJava Action chosen by index. Index 0 serves as the
 * completion step of UnauthorizedUserPresenter.fetchProfile, which shows the user as not
 * authorized when no profile is stored. Any other index sends a ProfilePresenter's view to
 * registration.
 */
package com.zalnetia.core.screens.main;

import bd.Intrinsics;

import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.seven.screens.main.ProfilePresenter;

import io.reactivex.functions.Action;

import app.views.ConsentsView;

public final class UnauthorizedProfileAction implements Action {
    public final BasePresenter presenter;
    public final int index;

    public UnauthorizedProfileAction(BasePresenter basePresenter, int i) {
        this.index = i;
        this.presenter = basePresenter;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so a presenter of the wrong type fails only at the cast,
        // when the action runs.
        switch (this.index) {
            case 0:
                UnauthorizedUserPresenter.onProfileComplete((UnauthorizedUserPresenter) this.presenter);
                break;
            default:
                Intrinsics.f("this$0", (ProfilePresenter) this.presenter);
                ((ConsentsView) ((ProfilePresenter) this.presenter).getViewState()).goToRegistration();
                break;
        }
    }
}
