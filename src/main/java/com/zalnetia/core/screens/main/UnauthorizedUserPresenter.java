package com.zalnetia.core.screens.main;

import ac.ObservableCallbackObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import bd.Intrinsics;

import callbacks.PresenterErrorConsumer;
import app.callbacks.RunnableAction;

import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.CallbackDispatcher;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.ResponseConsumer;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.utils.Utils;

import app.offers.view.ConsentsErrorConsumer;
import app.offers.view.MainErrorConsumer;

import hc.Schedulers;

import moxy.InjectViewState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import qb.HandlerScheduler;

import vb.Functions;

import xb.CompletableCallbackObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.completable.CompletableObserveOn;

/**
 * Presenter for the screen of a user who may not be signed in. Moxy builds its view state through
 * UnauthorizedUserPresenter$$ViewStateProvider, so view calls are queued by strategy.
 */
@InjectViewState
public final class UnauthorizedUserPresenter extends BasePresenter<UnauthorizedUserView> {
    private final Context context;
    private final AuthRepository authRepository;
    private final ContentRepository contentRepository;

    public UnauthorizedUserPresenter(Context context, AuthRepository authRepository, ContentRepository contentRepository) {
        Intrinsics.f("context", context);
        Intrinsics.f("authRepository", authRepository);
        Intrinsics.f("contentRepository", contentRepository);
        this.context = context;
        this.authRepository = authRepository;
        this.contentRepository = contentRepository;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onFirstViewAttach() {
        // Base first-attach handling runs before the profile load starts.
        super.onFirstViewAttach();
        // The profile is loaded once, on the first view attach, not on every reattach;
        // onRefreshClicked only reloads public content.
        fetchProfile();
    }

    public final void logout(Function0<Unit> onSuccess) {
        Intrinsics.f("onSuccess", onSuccess);
        Completable logout = authRepository.logout();
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        // Only delivery is moved to the main thread, so onSuccess can touch the UI; there is no
        // subscribeOn, so the logout work runs where the repository's Completable puts it.
        Completable observeOn = new CompletableObserveOn(logout, mainThread);
        RunnableAction onComplete = new RunnableAction(onSuccess, 1);
        Function1<Throwable, Unit> errorHandler = getDefaultErrorHandler();
        MainErrorConsumer onError = new MainErrorConsumer(6, errorHandler);
        CompletableCallbackObserver observer = new CompletableCallbackObserver(onComplete, onError);
        observeOn.subscribe(observer);
        // The base presenter owns the subscription's lifetime; if it is disposed before logout
        // completes, onSuccess never runs.
        disposeOnStop(observer);
    }

    public final void fetchProfile() {
        // Load the profile on the IO scheduler and deliver the results on the main thread.
        Observable profile = authRepository.getUnauthorizedUserProfile();
        Scheduler scheduler = Schedulers.IO;
        // The operator is built directly instead of through subscribeOn(), so the null check that
        // call would make is done here.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        ObservableSubscribeOn subscribeOn = new ObservableSubscribeOn<>(profile, scheduler);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        // Every stage after this one, including the view callbacks below, runs on the main thread.
        ObservableObserveOn observeOn = new ObservableObserveOn<>(subscribeOn, mainThread);
        CallbackDispatcher onNext = new CallbackDispatcher(7, this);
        Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        Functions.EmptyAction emptyAction = Functions.EMPTY_ACTION;
        // Each doOnEach wrapper adds one callback in this order: next, then completion, then
        // error. All of them run before the final observer sees the event.
        ObservableDoOnEach doOnNext = new ObservableDoOnEach<>(observeOn, onNext, emptyConsumer, emptyAction);
        UnauthorizedProfileAction action = new UnauthorizedProfileAction(this, 0);
        // Index 0 selects onProfileComplete, which calls showUser(false) when the stream
        // completes.
        ObservableDoOnEach doOnComplete = new ObservableDoOnEach<>(doOnNext, emptyConsumer, emptyConsumer, action);
        PresenterErrorConsumer onError = new PresenterErrorConsumer(5, this);
        Observable doOnError = new ObservableDoOnEach<>(doOnComplete, emptyConsumer, onError, emptyAction);
        ResponseConsumer onResult = new ResponseConsumer(6);
        Function1<Throwable, Unit> errorHandler = getDefaultErrorHandler();
        ConsentsErrorConsumer onFinalError = new ConsentsErrorConsumer(10, errorHandler);
        // Errors go through the doOnEach error stage first and then reach this observer's error
        // consumer, which wraps the default error handler.
        ObservableCallbackObserver observer = new ObservableCallbackObserver<>(onResult, onFinalError, emptyAction);
        doOnError.subscribe(observer);
        disposeOnStop(observer);
    }

    public final void onRefreshClicked() {
        // The language is read from the context on each refresh. Only delivery is switched to the
        // main thread.
        Single<GetContentResponse> content = contentRepository.loadPublicContent(Utils.INSTANCE.getLanguage(this.context)).observeOn(AndroidSchedulers.mainThread());
        ResponseConsumer onSuccess = new ResponseConsumer(5);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        ConsentsErrorConsumer onError = new ConsentsErrorConsumer(9, defaultErrorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        content.subscribe(observer);
        disposeOnStop(observer);
    }

    /**
     * Static bridge that takes the presenter as an argument. On a profile error the view is told
     * the user is not authorized.
     */
    public static void onProfileError(UnauthorizedUserPresenter presenter, Throwable e) {
        Intrinsics.f("this$0", presenter);
        presenter.getViewState().showUser(false);
    }

    /**
     * Passes the throwable to the handler unchanged.
     */
    public static void handleProfileError(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    public static void onLogoutSuccess(Function0 onSuccess) {
        Intrinsics.f("$onSuccess", onSuccess);
        onSuccess.invoke();
    }

    public static void handleRefreshError(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    public static void onProfileComplete(UnauthorizedUserPresenter presenter) {
        Intrinsics.f("this$0", presenter);
        presenter.getViewState().showUser(false);
    }

    public static void handleLogoutError(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    public static void consumeProfile(User user) {
        // The user was already shown by the earlier callback.
    }

    /**
     * The user must be non-null. The view gets its authorized flag.
     */
    public static void showProfileUser(UnauthorizedUserPresenter presenter, User user) {
        Intrinsics.f("this$0", presenter);
        presenter.getViewState().showUser(user.getAuthorized());
    }

    public static void onPublicContentLoaded(GetContentResponse getContentResponse) {
        // The loaded content needs no further handling here.
    }
}
