/*
 * Declares the consent-settings screen contract on top of BaseView and fixes how each call is kept
 * while no screen is attached. By default a call runs once; the consent list is instead kept and
 * replayed on each attach.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ConsentsSettingsView extends BaseView {

    /**
     * Only the latest list is kept, so a reattached screen redraws it without the presenter
     * calling again.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initConsents(List<Consent> consents);

    void onConsentStateChanged(Consent consent, boolean value);

    void onConsentsUpdated();

    void openConsent(Consent consent);

    // Static delegates to the default implementations inherited from BaseView.
    final class DefaultImpls {
        /**
         * Each forwarder passes the view to the matching BaseView.DefaultImpls method.
         * Registration is marked skip, so it is never queued for later screens.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(ConsentsSettingsView view) {
            BaseView.DefaultImpls.goToRegistration(view);
        }

        public static void showErrorAlert(ConsentsSettingsView view, String message) {
            BaseView.DefaultImpls.showErrorAlert(view, message);
        }

        public static void showErrorAlert(ConsentsSettingsView view, String message, Function0<Unit> onPositiveButtonClick) {
            BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
        }

        public static void showProgress(ConsentsSettingsView view, boolean visible, String key) {
            BaseView.DefaultImpls.showProgress(view, visible, key);
        }
    }
}
