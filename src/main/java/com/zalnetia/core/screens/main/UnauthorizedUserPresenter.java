/*
 * Drives the unauthorized-user screen. Once the first view attaches, it loads the stored profile
 * and tells the view whether that user is authorized; it also offers logout and a public-content
 * refresh. Each operation builds its RxJava chain by hand, delivers results on the Android main
 * thread, routes failures through the base presenter's default error handler, and passes its
 * observer to disposeOnStop. The static helpers take the presenter or callback as an argument, so
 * small adapter objects such as UnauthorizedProfileAction can call back into it.
 */
package com.zalnetia.core.screens.main;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import bd.Intrinsics;

import app.callbacks.RunnableAction;
import app.callbacks.CallbackDispatcher;
import app.offers.view.ConsentsErrorConsumer;
import app.offers.view.MainErrorConsumer;
import com.zalnetia.core.repository.ResponseConsumer;


import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.utils.Utils;


import hc.Schedulers;

import moxy.InjectViewState;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.completable.CompletableObserveOn;

@InjectViewState
public final class UnauthorizedUserPresenter extends BasePresenter<UnauthorizedUserView> {
    /**
     * Kept for the language lookup in onRefreshClicked and exposed through getContext.
     */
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

    /**
     * Moxy calls this once, for the presenter's first attached view, so the profile is not
     * reloaded when a recreated view reattaches.
     */
    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        fetchProfile();
    }

    /**
     * Runs the repository logout, switches to the main thread and then calls onSuccess. No
     * subscribeOn is applied here, so the thread the logout work runs on is up to the repository.
     */
    public final void logout(Function0<Unit> onSuccess) {
        Intrinsics.f("onSuccess", onSuccess);
        Completable logout = authRepository.logout();
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Completable observeOn = new CompletableObserveOn(logout, mainThread);
        RunnableAction onComplete = new RunnableAction(onSuccess, 1);
        Function1<Throwable, Unit> errorHandler = getDefaultErrorHandler();
        MainErrorConsumer onError = new MainErrorConsumer(6, (ad.ErrorHandlerFunction<Throwable, Unit>) errorHandler::invoke);
        // The constructor takes the error consumer first and the completion action second, as
        // RxJava's CallbackCompletableObserver expects.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        observeOn.subscribe(observer);
        disposeOnStop(observer);
    }

    public final void fetchProfile() {
        // Load the profile on the IO scheduler and deliver the results on the main thread.
        // A Maybe: the stored user, or completion when there is none.
        Maybe profile = authRepository.getUnauthorizedUserProfile();
        // Building MaybeSubscribeOn directly skips the null check that Maybe.subscribeOn would
        // make, so the check is repeated here by hand with the same message.
        Scheduler scheduler = Schedulers.IO;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        MaybeSubscribeOn subscribeOn = new MaybeSubscribeOn<>(profile, scheduler);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        MaybeObserveOn observeOn = new MaybeObserveOn<>(subscribeOn, mainThread);
        com.zalnetia.core.repository.CallbackDispatcher onNext = new com.zalnetia.core.repository.CallbackDispatcher(7, this);
        io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Each peek wrapper adds one callback in this order: success, then completion (no user
        // stored), then error. All of them run before the final observer sees the event.
        MaybePeek doOnNext = new MaybePeek<>(observeOn, emptyConsumer, onNext, emptyConsumer, emptyAction, emptyAction, emptyAction);
        UnauthorizedProfileAction action = new UnauthorizedProfileAction(this, 0);
        // Completion means no user is stored. Index 0 makes the action call onProfileComplete,
        // which shows the user as not authorized.
        MaybePeek doOnComplete = new MaybePeek<>(doOnNext, emptyConsumer, emptyConsumer, emptyConsumer, action, emptyAction, emptyAction);
        CallbackDispatcher onError = new CallbackDispatcher(5, this);
        Maybe doOnError = new MaybePeek<>(doOnComplete, emptyConsumer, emptyConsumer, onError, emptyAction, emptyAction, emptyAction);
        ResponseConsumer onResult = new ResponseConsumer(6);
        Function1<Throwable, Unit> errorHandler = getDefaultErrorHandler();
        ConsentsErrorConsumer onFinalError = new ConsentsErrorConsumer(10, (ad.ErrorHandlerFunction<Throwable, Unit>) errorHandler::invoke);
        // Errors go through the peek error stage first and then reach this observer's error
        // consumer, which wraps the default error handler.
        MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onResult, onFinalError, emptyAction);
        doOnError.subscribe(observer);
        disposeOnStop(observer);
    }

    /**
     * Loads public content for the context's current language and observes it on the main thread.
     * No subscribeOn is set here, so the repository decides which thread does the loading.
     * Failures go to the default error handler.
     */
    public final void onRefreshClicked() {
        Single<GetContentResponse> content = contentRepository.loadPublicContent(Utils.INSTANCE.getLanguage(this.context)).observeOn(AndroidSchedulers.mainThread());
        ResponseConsumer onSuccess = new ResponseConsumer(5);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        ConsentsErrorConsumer onError = new ConsentsErrorConsumer(9, (ad.ErrorHandlerFunction<Throwable, Unit>) defaultErrorHandler::invoke);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        content.subscribe(observer);
        disposeOnStop(observer);
    }

    /**
     * Shows the same not-authorized state as an empty profile, so the view cannot tell a failed
     * load from a missing user.
     */
    public static void onFetchProfileFailure(UnauthorizedUserPresenter presenter, Throwable e) {
        Intrinsics.f("this$0", presenter);
        presenter.getViewState().showUser(false);
    }

    /**
     * Passes the throwable to the given handler; the two helpers further down do the same.
     */
    public static void invokeErrorHandler(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    /**
     * Runs the caller's logout callback with no arguments.
     */
    public static void runLogoutSuccess(Function0 onSuccess) {
        Intrinsics.f("$onSuccess", onSuccess);
        onSuccess.invoke();
    }

    public static void invokeRefreshErrorHandler(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    /**
     * Reached through UnauthorizedProfileAction index 0 when the profile Maybe completes without a
     * user.
     */
    public static void onProfileComplete(UnauthorizedUserPresenter presenter) {
        Intrinsics.f("this$0", presenter);
        presenter.getViewState().showUser(false);
    }

    public static void invokeLogoutErrorHandler(Function1 errorHandler, Throwable e) {
        Intrinsics.f("$tmp0", errorHandler);
        errorHandler.invoke(e);
    }

    public static void onUserLoaded(User user) {
        // The user was already shown by the earlier callback.
    }

    /**
     * Instance entry point that delegates to the static form below.
     */
    public final void showProfileUser(User user) {
        showProfileUser(this, user);
    }

    /**
     * Passes the user's authorized flag straight to the view; a null user would throw
     * NullPointerException at getAuthorized.
     */
    public static void showProfileUser(UnauthorizedUserPresenter presenter, User user) {
        Intrinsics.f("this$0", presenter);
        presenter.getViewState().showUser(user.getAuthorized());
    }

    public static void onContentLoaded(GetContentResponse getContentResponse) {
        // The loaded content needs no further handling here.
    }
}
