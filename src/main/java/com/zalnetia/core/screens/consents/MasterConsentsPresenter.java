package com.zalnetia.core.screens.consents;

import functions.ErrorHandlerFunction;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;

import mainthread.MainScheduler;

import moxy.InjectViewState;

import observers.CallbackObserver;
import observers.ConsumerObserver;

import operators.DoOnSuccessSingle;

import io.reactivex.Single;
import io.reactivex.Flowable;

import kotlin.Unit;

import schedulers.IoScheduler;

@InjectViewState
public final class MasterConsentsPresenter extends BasePresenter<MasterConsentsView> {

    private RegistrationInteractor registrationInteractor;
    private LiquidDatabase database;

    public MasterConsentsPresenter(RegistrationInteractor registrationInteractor, LiquidDatabase database) {
        this.registrationInteractor = registrationInteractor;
        this.database = database;
    }

    /**
     * Initialize user consents and then load the user profile
     */
    public final void initConsents() {
        // The interactor result is moved to the main thread before onConsentsInitialized runs, so
        // the profile fetch starts from the main thread.
        Single<InitializeAppResponse> initialized = registrationInteractor.initializeConsents()
                .observeOn(MainScheduler.mainThread());
        // The profile fetch is a success side effect. If initialization fails, fetchProfile never
        // runs and only the default error handler sees the error.
        Single<InitializeAppResponse> consents =
                new DoOnSuccessSingle<>(initialized, this::onConsentsInitialized);
        kotlin.jvm.functions.Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        // The result is already handled by onConsentsInitialized
        CallbackObserver<InitializeAppResponse> observer =
                new CallbackObserver<>(response -> { }, defaultErrorHandler::invoke);
        consents.subscribe(observer);

        // Only the initialization subscription is tied to stop here. fetchProfile ties its own
        // subscription separately.
        disposeOnStop(observer);
    }

    public final void onConsentsInitialized(InitializeAppResponse initializeAppResponse) {
        fetchProfile(initializeAppResponse);
    }

    /**
     * Fetch user profile from local database
     *
     * @param initializeAppResponse consents initialization result
     */
    private void fetchProfile(final InitializeAppResponse initializeAppResponse) {
        // The current user is read from the local database on the IO scheduler and handed to the
        // view on the main thread. Its callback captures the initialization response, so the view
        // gets both together.
        Flowable<User> currentUser = database.authDao().currentUser()
                .subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread());
        kotlin.jvm.functions.Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        ConsumerObserver<User> observer = new ConsumerObserver<>(
                user -> onProfileLoaded(initializeAppResponse, user), defaultErrorHandler::invoke);
        // A new subscription on every initialization success. Each one is released independently
        // on stop.
        currentUser.subscribe(observer);

        disposeOnStop(observer);
    }

    private void onProfileLoaded(final InitializeAppResponse initializeAppResponse, final User user) {
        getViewState().showConsents(user, initializeAppResponse);
    }

    // Static forms of the callbacks above, as the dispatch classes call them.
    public static void invokeFetchProfileError(kotlin.jvm.functions.Function1 errorHandler, Throwable throwable) {
        errorHandler.invoke(throwable);
    }

    public static void invokeInitConsentsError(kotlin.jvm.functions.Function1 errorHandler, Throwable throwable) {
        errorHandler.invoke(throwable);
    }

    public static void ignoreInitializedConsents(InitializeAppResponse response) {
    }

    public static void onProfileLoaded(MasterConsentsPresenter presenter, InitializeAppResponse initializeAppResponse, User user) {
        presenter.onProfileLoaded(initializeAppResponse, user);
    }
}
