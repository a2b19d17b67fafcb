/*
 * Loads the user's consent list and hands it to the view state. Each initUserProfile overload gets
 * a Single from AuthRepository and runs the load on the IO scheduler. The result comes back on the
 * main thread to a CallbackObserver, which is then registered with disposeOnStop. The overloads
 * differ only in what happens on failure: the no-argument form navigates to the main screen, and
 * the userId form uses the default error handler. The public static methods forward to the private
 * callbacks.
 */
package com.zalnetia.core.screens.consents;

import functions.ErrorHandlerFunction;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.BasePresenter;

import java.util.List;

import mainthread.MainScheduler;

import moxy.InjectViewState;

import observers.CallbackObserver;

import io.reactivex.Single;

import kotlin.Unit;

import schedulers.IoScheduler;

@InjectViewState
public final class InitializeConsentsPresenter extends BasePresenter<InitializeConsentsView> {

    /**
     * Source of consent lists for both overloads, set once in the constructor.
     */
    private AuthRepository authRepository;

    public InitializeConsentsPresenter(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Load the user's consents and show them
     */
    public final void initUserProfile() {
        // subscribeOn moves the repository work onto IO, and observeOn returns both success and
        // error to the main thread, where the getViewState() calls are made.
        Single<List<Consent>> consents = authRepository.loadUserConsents()
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(MainScheduler.mainThread());
        CallbackObserver<List<Consent>> observer =
                new CallbackObserver<>(this::onUserConsentsReceived, this::onConsentsLoadFailed);
        consents.subscribe(observer);

        // The observer is already subscribed when it is handed to disposeOnStop; nothing else in
        // this class keeps or disposes the subscription.
        disposeOnStop(observer);
    }

    public final void initUserProfile(final String userId) {
        Single<List<Consent>> consents = authRepository.loadUserConsents(userId)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(MainScheduler.mainThread());
        // Fetched before the observer is built, so errors from the userId load go to this handler
        // rather than to goToMain.
        kotlin.jvm.functions.Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        CallbackObserver<List<Consent>> observer =
                new CallbackObserver<>(this::onUserConsentsLoaded, defaultErrorHandler::invoke);
        consents.subscribe(observer);

        disposeOnStop(observer);
    }

    private void onUserConsentsReceived(List<Consent> consents) {
        getViewState().showConsents(consents);
    }

    private void onUserConsentsLoaded(List<Consent> consents) {
        getViewState().showConsents(consents);
    }

    private void onConsentsLoadFailed(Throwable error) {
        // Falls back to the main screen; the error itself is not passed to the handler
        getViewState().goToMain();
        getDefaultErrorHandler();
    }

    // Static forms of the callbacks above, as the dispatch classes call them.
    public static void invokeErrorHandler(kotlin.jvm.functions.Function1 errorHandler, Throwable throwable) {
        errorHandler.invoke(throwable);
    }

    public static void onConsentsLoadFailed(InitializeConsentsPresenter presenter, Throwable error) {
        presenter.onConsentsLoadFailed(error);
    }

    public static void onUserConsentsLoaded(InitializeConsentsPresenter presenter, List<Consent> consents) {
        presenter.onUserConsentsLoaded(consents);
    }

    public static void onUserConsentsReceived(InitializeConsentsPresenter presenter, List<Consent> consents) {
        presenter.onUserConsentsReceived(consents);
    }
}
