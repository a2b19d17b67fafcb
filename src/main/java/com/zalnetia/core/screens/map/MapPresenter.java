/*
 * Drives the store map screen. On the first attach it asks StoreRepository to load stores, with
 * results observed on the Android main thread. On every view attach, and on each showStores call,
 * it hands the view the repository's stores LiveData through the Moxy view state. The load's
 * success and error results go to a ResultRouter and to a PaymentErrorConsumer that wraps the
 * default error handler. The subscription is registered with disposeOnStop.
 */
package com.zalnetia.core.screens.map;

import kotlin.jvm.functions.Function1;

import app.compat.core.ResultRouter;

import app.offers.view.PaymentErrorConsumer;

import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import moxy.InjectViewState;

import io.reactivex.Single;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

@InjectViewState
public final class MapPresenter extends BasePresenter<MapView> {
    private final StoreRepository storeRepository;

    public MapPresenter(StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        Single<GetStoresResponse> loadStores = storeRepository
                .loadStores()
                .observeOn(AndroidSchedulers.mainThread());

        // ConsumerSingleObserver passes the response to the first consumer on success and the
        // throwable to the second on failure. It is also a Disposable, which is why this same
        // object is handed to disposeOnStop.
        ConsumerSingleObserver<GetStoresResponse> observer = new ConsumerSingleObserver<>(
                new ResultRouter(5),
                new PaymentErrorConsumer(9, (ad.ErrorHandlerFunction<Throwable, Unit>) getDefaultErrorHandler()::invoke)
        );

        loadStores.subscribe(observer);
        disposeOnStop(observer);
    }

    public static void acceptError(Function1<Throwable, Unit> handler, Throwable e) {
        onFirstViewAttach$lambda_1(handler, e);
    }

    /**
     * Forwards to a private helper whose body is empty, so a response passed here causes no
     * visible change.
     */
    public static void acceptStoresResponse(GetStoresResponse response) {
        onFirstViewAttach$lambda_0(response);
    }

    private static final void onFirstViewAttach$lambda_0(GetStoresResponse response) {}

    private static final void onFirstViewAttach$lambda_1(Function1<Throwable, Unit> handler, Throwable e) {
        handler.invoke(e);
    }

    @Override
    public void attachView(MapView view) {
        // Runs on every attach, not only the first, so a re-created view is given the stores
        // LiveData again.
        super.attachView(view);
        ((MapView) getViewState()).showStores(storeRepository.getStores());
    }

    public final StoreRepository getStoreRepository() {
        return storeRepository;
    }

    public final void showStores() {
        ((MapView) getViewState()).showStores(storeRepository.getStores());
    }
}
