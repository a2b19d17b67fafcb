/*
 * Runs the invite screen for one section. On first attach it loads content and shows that
 * section's data; inviteFriend sends an invite and shows an SMS template along the way. Each
 * subscription is handed to disposeOnStop right after subscribe.
 */
package com.zalnetia.core.seven.screens.invite;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.repository.RepositoryCallbacks;
import com.zalnetia.core.screens.BasePresenter;

import registration.CouponView;

import app.offers.view.CouponsErrorConsumer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import qb.MainScheduler;

import xb.CallbackObserver;

import moxy.InjectViewState;

@InjectViewState
public final class InvitePresenter extends BasePresenter<CouponView> {
    public final long sectionId;

    public final ContentRepository contentRepository;

    public final InviteRepository inviteRepository;


    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The load result is observed on the main thread, and the default error handler reaches
        // CouponsErrorConsumer as a method reference.
        Single single = contentRepository.loadSingleContent()
                .observeOn(MainScheduler.mainThread());
        CallbackObserver observer = new CallbackObserver(new RepositoryCallbacks(5), new CouponsErrorConsumer(12, ((Function1) getDefaultErrorHandler())::invoke));
        single.subscribe(observer);
        disposeOnStop(observer);

        // Runs right after subscribing, not after the load finishes, so showSectionData gets
        // whatever getSection returns for sectionId at that moment.
        getViewState().showSectionData(contentRepository.getSection(sectionId));

    }

    /**
     * Shows the SMS template for the number, then reports the invite as sent; errors, including
     * those of inviteIsSent and the server's 204 for a number that is already a member or invited
     * (ApiException "204", which the screen shows as such), go to the default error handler.
     */
    public final void inviteFriend(String phoneNumber) {
        // The first observeOn puts showSms on the main thread. Schedulers.io() then moves the
        // g3.HomeActionHandler step off it, and the last observeOn brings completion and errors
        // back to the main thread for the observer.
        Completable invite = inviteRepository.inviteWithResponse(phoneNumber)
                .observeOn(MainScheduler.mainThread())
                .doOnSuccess(template -> getViewState().showSms(template))
                .observeOn(Schedulers.io())
                .flatMapCompletable(new g3.HomeActionHandler(0, this, phoneNumber))
                .observeOn(MainScheduler.mainThread());
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        // The completion action is empty, so a successful invite makes no view call beyond
        // showSms.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(defaultErrorHandler::invoke, () -> { });
        invite.subscribe(observer);
        disposeOnStop(observer);
    }

    /**
     * The three values are stored as given in public final fields, with no null checks.
     */
    public InvitePresenter(long sectionId, InviteRepository inviteRepository, ContentRepository contentRepository) {
        super();

        this.sectionId = sectionId;
        this.inviteRepository = inviteRepository;
        this.contentRepository = contentRepository;
    }

}
