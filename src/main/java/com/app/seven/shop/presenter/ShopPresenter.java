/*
 * Presenter for the shop offers screen; it fetches shop offers from the store repository and hands
 * them to a callback supplied by the caller. loadOffers subscribes to the repository's
 * single-result offer request and observes it on the scheduler returned by a_2.a(). Results go,
 * together with the selected category set, to a ResultConsumer wrapping the callback, and failures
 * go to the base presenter's default error handler. The live observer is handed to disposeOnStop
 * right after subscribing.
 */
package com.app.seven.shop.presenter;

import kotlin.jvm.functions.Function1;

import app.offers.view.MainErrorConsumer;
import app.offers.view.OffersView;
import app.offers.view.ResultConsumer;

import bd.Intrinsics;

import com.zalnetia.core.db.model.ShopOfferModel;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import java.util.List;
import java.util.Set;

import moxy.InjectViewState;

import io.reactivex.Single;

import kotlin.Unit;

import qb.a_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Loads the shop offers for the selected categories.
 */

@InjectViewState
public final class ShopPresenter extends BasePresenter<OffersView> {
    public final StoreRepository storeRepository;

    public ShopPresenter(StoreRepository storeRepository) {
        super();
        Intrinsics.f("storeRepository", storeRepository);
        this.storeRepository = storeRepository;
    }

    public final void loadOffers(Set<Long> setCategories, Function1<? super List<ShopOfferModel>, Unit> onLoaded) {
        Intrinsics.f("setCategories", setCategories);
        Single offers = this.storeRepository.getShopOffersRx().observeOn(a_2.a());
        ResultConsumer onSuccess = new ResultConsumer(0, setCategories, (ad.ErrorHandlerFunction<List<ShopOfferModel>, Unit>) onLoaded::invoke);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        MainErrorConsumer onError = new MainErrorConsumer(0, (ad.ErrorHandlerFunction<Throwable, Unit>) defaultErrorHandler::invoke);
        // ConsumerSingleObserver calls onSuccess with the offer list or onError with the failure,
        // and exactly one of them runs per subscription.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        offers.subscribe(observer);
        this.disposeOnStop(observer);

    }
}
