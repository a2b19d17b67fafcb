/*
 * Drives the onboarding registration screen. On the first view attach it runs the interactor's
 * silent initialize call, sends the result through a CallbackDispatcher bound to this presenter,
 * and disposes the subscription on stop. Each time a view attaches, it pushes the minimum age and
 * text of the "Master" consent from the stored init response to the view state. showConsets joins
 * the selected country's phone code and the number, so selectedCode and selectedPhone must both be
 * set before it is called.
 */
package com.zalnetia.core.seven.screens.registration;

import cc.SingleMap;
import java.util.List;

import com.zalnetia.api.models.ConsentModel;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.repository.ResponseConsumer;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;

import bd.Intrinsics;

import country.Country;
import country.OnboardingView;

import app.callbacks.CallbackDispatcher;

import app.offers.view.ConsentsErrorConsumer;

import io.reactivex.Single;

import qc.EmptyList;

import xb.CallbackObserver;

import qb.MainScheduler;

import java.util.ArrayList;

import moxy.InjectViewState;
import moxy.MvpView;

@InjectViewState
public final class RegistrationPresenter extends BasePresenter {
    public Country selectedCode;
    public String selectedPhone;
    public InitializeAppResponse initializeResponse;
    /**
     * Starts as an empty string in the constructor rather than null.
     */
    public String phonePrefix;
    public ArrayList consentItems;
    public RegistrationInteractor interactor;
    /** The country codes the registration screen lists, set by the screen. */
    public List<Country> items;

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Results are observed on MainScheduler.a(), so the dispatcher and consumers below run
        // there.
        Single initialize = this.interactor.silentInitialize().observeOn(MainScheduler.a());
        CallbackDispatcher dispatcher = new CallbackDispatcher(14, this);
        Single mapped = new SingleMap<>(initialize, dispatcher);
        // Failures go to the presenter's default error handler, wrapped in a
        // ConsentsErrorConsumer.
        CallbackObserver observer = new CallbackObserver<>(new ResponseConsumer(11), new ConsentsErrorConsumer(27, (ad.ErrorHandlerFunction) this.getDefaultErrorHandler()::invoke));
        mapped.subscribe(observer);
        // Ties the subscription to the presenter's stop, so a late response after stop is not
        // delivered.
        disposeOnStop(observer);
    }

    public RegistrationPresenter(RegistrationInteractor registrationInteractor) {
        super();
        Intrinsics.f("registrationInteractor", registrationInteractor);
        this.interactor = registrationInteractor;
        this.phonePrefix = "";
    }

    // Shows the minimum age of the "Master" consent, if the init response has one
    public static void showMinimumAge(RegistrationPresenter presenter) {
        // Stays null unless a consent named "Master" is found; only the first such consent is
        // used.
        ConsentSituationModel consent = null;
        InitializeAppResponse response = presenter.initializeResponse;
        if (response != null) {
            Iterable consents = response.getConsents();
            if (consents != null) {
                for (Object item : consents) {
                    if (Intrinsics.a(((ConsentSituationModel) item).getName(), "Master")) {
                        consent = (ConsentSituationModel) item;
                        break;
                    }
                }
            }
        }

        // Falls back to age 0 and empty text when there is no response, no consent list, no Master
        // consent or no current version. Example: a Master consent at age 18 with text "18+" gives
        // setAgeInfo(18, "18+").
        ConsentModel currentVersion;
        int minimumAge;
        if (consent != null && (currentVersion = consent.getCurrentVersion()) != null) {
            minimumAge = currentVersion.getMinimumAge();
        } else {
            minimumAge = 0;
        }

        String minimumAgeText;
        if (consent == null || (currentVersion = consent.getCurrentVersion()) == null
                || (minimumAgeText = currentVersion.getMinimumAgeText()) == null) {
            minimumAgeText = "";
        }

        ((OnboardingView) presenter.getViewState()).setAgeInfo(minimumAge, minimumAgeText);
    }

    @Override
    public final void attachView(MvpView view) {
        OnboardingView onboardingView = (OnboardingView) view;
        Intrinsics.f("view", onboardingView);
        super.attachView(onboardingView);
        // Runs on every attach; before initializeResponse is set, the view gets 0 and "".
        showMinimumAge(this);
    }

    /**
     * The view always gets 0L and an empty consent list. Example: phone code "47" and number
     * "12345678" give "4712345678". A missing code or number ends in a throw.
     */
    public final void showConsets(InitializeAppResponse initializeResponse) {
        OnboardingView viewState = (OnboardingView) this.getViewState();
        Country code = this.selectedCode;
        if (code != null) {
            StringBuilder phone = (new StringBuilder()).append(code.getPhoneCode());
            String number = this.selectedPhone;
            if (number != null) {
                phone = phone.append(number);
                List consents = EmptyList.h;
                viewState.showConsets(initializeResponse, 0L, phone.toString(), consents);
                return;
            }

            Intrinsics.l("selectedPhone");
            throw null;
        } else {
            Intrinsics.l("selectedCode");
            throw null;
        }
    }
}
