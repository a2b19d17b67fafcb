/*
 * Drives the promos screen. On the first attached view and on each refresh it subscribes to
 * contentRepository.loadSingleContent, sending success to a RequestCallbackHandler and failures to
 * an error consumer built around the presenter's default error handler. Each subscription is
 * handed to disposeOnStop. Separately, onViewCreated looks up one coupon by id and passes the
 * result to the view through showData. The section id is only stored and exposed through its
 * getter.
 */
package com.zalnetia.core.screens.promo;

import kotlin.jvm.functions.Function1;

import bd.Intrinsics;

import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.RequestCallbackHandler;
import com.zalnetia.core.screens.BasePresenter;

import app.offers.view.InvitePromosErrorConsumer;

import moxy.InjectViewState;

import io.reactivex.Single;

import kotlin.Unit;

import qb.a_2;

import xb.c_2;

@InjectViewState
public class PromosPresenter extends BasePresenter<PromosView> {
    private final ContentRepository contentRepository;

    /**
     * Set once in the constructor; within the presenter, only getSectionId reads it.
     */
    private final long sectionId;

    public PromosPresenter(long sectionId, ContentRepository contentRepository) {
        Intrinsics.f("contentRepository", contentRepository);

        this.sectionId = sectionId;
        this.contentRepository = contentRepository;
    }

    /**
     * Public static entry that does nothing with the response, since ignoreContent has an empty
     * body.
     */
    public static void onContentLoaded(GetContentResponse response) {
        ignoreContent(response);
    }

    /**
     * Passes e unchanged to errorHandler through forwardError.
     */
    public static void onLoadError(Function1 errorHandler, Throwable e) {
        forwardError(errorHandler, e);
    }

    // The loaded response itself is not used here.
    private static final void ignoreContent(GetContentResponse response) {}

    private static final void forwardError(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    public final ContentRepository getContentRepository() {
        return contentRepository;
    }

    public final long getSectionId() {
        return sectionId;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadContent();
    }

    /**
     * Each click starts a new load with its own subscription.
     */
    public final void onRefreshClicked() {
        loadContent();
    }

    /**
     * The lookup result is passed straight to the view. showData is one-execution, so a view
     * attaching after delivery does not get the coupon again unless onViewCreated is called once
     * more.
     */
    public final void onViewCreated(int couponId) {
        ((PromosView) getViewState()).showData(contentRepository.getCouponById(couponId));
    }

    private final void loadContent() {
        Single<GetContentResponse> single = contentRepository.loadSingleContent().observeOn(a_2.a());
        RequestCallbackHandler successConsumer = new RequestCallbackHandler(5);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        // The default handler's invoke is passed as a method reference, so load errors reach that
        // handler through InvitePromosErrorConsumer.
        InvitePromosErrorConsumer errorConsumer = new InvitePromosErrorConsumer(12, ((Function1) defaultErrorHandler)::invoke);
        c_2 observer = new c_2<>(successConsumer, errorConsumer);
        // The same observer object that subscribes is the one passed to disposeOnStop.
        single.subscribe(observer);
        disposeOnStop(observer);
    }
}
