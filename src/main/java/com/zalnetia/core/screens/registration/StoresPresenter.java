/*
 * Drives the store-selection screen. It loads stores and the payment configuration from
 * StoreRepository through RxJava Singles observed on the main thread, reads stored lists as
 * LiveData, and pushes results to the view through Moxy's view state. The latitude and longitude
 * fields are shared state: getClosest sets them and the distance comparator reads them on every
 * comparison. Static bridge methods forward callback results to private handlers, which check
 * their arguments and pass errors to the handler they are given.
 */
package com.zalnetia.core.screens.registration;

import functions.ErrorHandlerFunction;

import android.location.Location;

import app.callbacks.CallbackDispatcher2;
import app.callbacks.ResultConsumer;

import app.offers.view.ConsentsErrorConsumer;
import app.offers.view.MainErrorConsumer;


import bd.Intrinsics;

import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import java.util.List;

import moxy.InjectViewState;

import io.reactivex.Single;

import kotlin.Unit;

import mainthread.MainScheduler;

import kotlin.collections.CollectionsKt;

import observers.CallbackObserver;

@InjectViewState
public final class StoresPresenter extends BasePresenter<StoresView> {
    private final StoreRepository storeRepository;
    /**
     * These fields are the reference point for distance sorting, in degrees. Both stay 0.0 until
     * set, so sorting before getClosest measures from latitude 0, longitude 0.
     */
    private double latitude;
    private double longitude;

    public StoresPresenter(StoreRepository storeRepository) {
        Intrinsics.checkNotNullParameter("storeRepository", storeRepository);
        this.storeRepository = storeRepository;
    }

    /**
     * Each call subscribes again, so repeated calls start separate requests. Every observer is
     * handed to disposeOnStop.
     */
    private final void loadStores() {
        Single single = this.storeRepository.loadStores().observeOn(MainScheduler.mainThread());
        CallbackDispatcher2 resultConsumer = new CallbackDispatcher2(6);
        kotlin.jvm.functions.Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        MainErrorConsumer errorConsumer = new MainErrorConsumer(18, (ad.ErrorHandlerFunction<Throwable, Unit>) defaultErrorHandler::invoke);
        CallbackObserver observer = new CallbackObserver<>(resultConsumer, errorConsumer);
        single.subscribe(observer);
        disposeOnStop(observer);
    }

    public final void getPaymentConfiguration() {
        // Results are observed on the main thread so the view state is updated there. The default
        // error handler is passed to the error consumer as a method reference.
        Single single = this.storeRepository.getPaymentConfiguration().observeOn(MainScheduler.mainThread());
        ResultConsumer callback = new ResultConsumer(11, this);
        kotlin.jvm.functions.Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        ConsentsErrorConsumer errorConsumer = new ConsentsErrorConsumer(21, (ad.ErrorHandlerFunction<Throwable, Unit>) defaultErrorHandler::invoke);
        CallbackObserver observer = new CallbackObserver<>(callback, errorConsumer);
        single.subscribe(observer);
        disposeOnStop(observer);
    }

    // Entry points called by the generated callback classes.
    public static void handlePaymentError(ad.ErrorHandlerFunction errorHandlerFunction, Throwable throwable) {
        getPaymentConfiguration$lambda_3(errorHandlerFunction, throwable);
    }

    public static void onPaymentUrlReceived(StoresPresenter presenter, String paymentUrl) {
        getPaymentConfiguration$lambda_2(presenter, paymentUrl);
    }

    public static void onStoresLoaded(GetStoresResponse response) {
        loadStores$lambda_4(response);
    }

    public static void handleLoadError(ad.ErrorHandlerFunction errorHandlerFunction, Throwable throwable) {
        loadStores$lambda_5(errorHandlerFunction, throwable);
    }

    private static final void getPaymentConfiguration$lambda_2(StoresPresenter presenter, String paymentUrl) {
        Intrinsics.checkNotNullParameter("this$0", presenter);
        Intrinsics.checkNotNullExpressionValue("paymentUrl", paymentUrl);
        // An empty URL is ignored and the view is told nothing. For example, "" skips the view
        // call, while a one-character URL is forwarded.
        if (paymentUrl.length() > 0) {
            presenter.getViewState().getPaymentConfiguration(paymentUrl);
        }
    }

    private static final void getPaymentConfiguration$lambda_3(ad.ErrorHandlerFunction errorHandlerFunction, Throwable throwable) {
        Intrinsics.checkNotNullParameter("$tmp0", errorHandlerFunction);
        // Forwards the failure unchanged to the given handler.
        errorHandlerFunction.invoke(throwable);
    }

    private static final void loadStores$lambda_4(GetStoresResponse getStoresResponse) {
    }

    private static final void loadStores$lambda_5(ad.ErrorHandlerFunction errorHandlerFunction, Throwable throwable) {
        Intrinsics.checkNotNullParameter("$tmp0", errorHandlerFunction);
        errorHandlerFunction.invoke(throwable);
    }

    /**
     * Comparator used by sortingStoreList. It measures each store's distance from the presenter's
     * current latitude and longitude with Location.distanceBetween, then orders by that distance,
     * so nearer stores come first. The fields are read at comparison time, not captured.
     */
    private static final int sortingStoreList$lambda_0(StoresPresenter presenter, Store store, Store store1) {
        Intrinsics.checkNotNullParameter("this$0", presenter);
        float[] results = new float[1];
        float[] results1 = new float[1];
        double latitude = presenter.latitude;
        double longitude = presenter.longitude;
        Float storeLatitude;
        double endLatitude;
        // A null store or a null coordinate counts as 0.0, so that store is measured to latitude
        // 0, longitude 0 instead of being skipped.
        if (store != null && (storeLatitude = store.getLatitude()) != null) {
            endLatitude = storeLatitude.floatValue();
        } else {
            endLatitude = 0.0;
        }
        Float storeLongitude;
        double endLongitude;
        if (store != null && (storeLongitude = store.getLongitude()) != null) {
            endLongitude = storeLongitude.floatValue();
        } else {
            endLongitude = 0.0;
        }
        Location.distanceBetween(latitude, longitude, endLatitude, endLongitude, results);
        double latitude1 = presenter.latitude;
        double longitude1 = presenter.longitude;
        Float storeLatitude1;
        double endLatitude1;
        if (store1 != null && (storeLatitude1 = store1.getLatitude()) != null) {
            endLatitude1 = storeLatitude1.floatValue();
        } else {
            endLatitude1 = 0.0;
        }
        Float storeLongitude1;
        double endLongitude1;
        if (store1 != null && (storeLongitude1 = store1.getLongitude()) != null) {
            endLongitude1 = storeLongitude1.floatValue();
        } else {
            endLongitude1 = 0.0;
        }
        Location.distanceBetween(latitude1, longitude1, endLatitude1, endLongitude1, results1);
        // Distances are in metres and are compared directly. Example: 1200.4 is greater than
        // 800.2, so store sorts after store1. Only equal distances count as equal.
        float difference = results[0] - results1[0];
        // If either distance is NaN, the difference is NaN and the comparator throws, which aborts
        // the whole sort. Otherwise the difference itself is not used.
        if (Float.isNaN(difference)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Float.compare(results[0], results1[0]);
    }

    public final void clickOnStore(Store store) {
        Intrinsics.checkNotNullParameter("store", store);
        // Saves the external id first; if saving throws, the view is not told about the click.
        this.storeRepository.saveStoreId(store.getExternalId());
        getViewState().clickOnSelectedStore(store);
    }

    public final void displaySortedListInConsole(List<Store> list) {
        Intrinsics.checkNotNullParameter("sortedList", list);
        // Computes each store's distance; the result is not used.
        for (Store store : list) {
            float[] results = new float[1];
            double latitude = this.latitude;
            double longitude = this.longitude;
            Float storeLatitude = store.getLatitude();
            double endLatitude = storeLatitude != null ? storeLatitude.floatValue() : 0.0;
            Float storeLongitude = store.getLongitude();
            Location.distanceBetween(latitude, longitude, endLatitude, storeLongitude != null ? storeLongitude.floatValue() : 0.0, results);
        }
    }

    public final void getAllStores() {
        // Passes the repository's LiveData straight to the view, without the distance sort that
        // getClosest applies. The view observes it for later changes.
        getViewState().initStores(this.storeRepository.getStores());
    }

    public final void getAllStoresWhere(String query) {
        Intrinsics.checkNotNullParameter("str", query);
        // Works like getAllStores, but the repository filters by the query, which is passed
        // through unchanged.
        getViewState().initStores(this.storeRepository.getStoresByQuery(query));
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override // moxy.MvpPresenter
    public void onFirstViewAttach() {
        // Moxy calls this when the first view attaches, so the network load starts once per
        // presenter rather than on every reattach.
        super.onFirstViewAttach();
        loadStores();
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void showStore(long id) {
        // Hands the repository's LiveData for this id to the view without reading it here.
        getViewState().showStore(this.storeRepository.getStoreById(id));
    }

    public final List<Store> sortingStoreList(List<Store> list) {
        Intrinsics.checkNotNullParameter("list", list);
        StoresPresenter presenter = this;
        // Returns a new sorted list and leaves the input untouched. sortedWith is stable, so
        // stores at equal distance keep their input order.
        return CollectionsKt.sortedWith(list, (store, store1) -> sortingStoreList$lambda_0(presenter, store, store1));
    }

    /**
     * The stores, nearest to the given position first (sortingStoreList from that position).
     */
    public final void getClosest(com.google.android.gms.maps.model.LatLng position) {
        setLatitude(position.latitude);
        setLongitude(position.longitude);
        // The coordinates are set before mapping because the comparator reads them later.
        // Transformations.map re-sorts every list the repository LiveData emits, using whatever
        // position is set at that moment.
        getViewState().initStores(androidx.lifecycle.Transformations.map(this.storeRepository.getStores(), this::sortingStoreList));
    }

    public final void uploadAllStoresFromApiAndSaveInDb() {
        // Runs the same network load as the first attach; each call starts a new request.
        loadStores();
    }
}
