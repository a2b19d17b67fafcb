/*
 * Defines the receipt screen contract on top of BaseView: it asks for an email, shows one receipt
 * or many, shows a success dialog and shows the user's payment, receiving data either as LiveData
 * holders or as a plain list. Its DefaultImpls holder supplies static bodies, most of which
 * delegate to BaseView.DefaultImpls.
 */
package com.zalnetia.core.screens.receipt;

import ad.a_2;

import androidx.lifecycle.LiveData;

import bd.j_2;

import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Sets OneExecutionStateStrategy as the default for every method, which matches the strategy given
 * to every non-registration command in the state class.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface ReceiptView extends BaseView {
    void showEnterEmailDialog();

    void showReceipt(LiveData<Receipt> liveData);

    /**
     * Overloaded with the List version below. Java picks by static type, so a bare null argument
     * matches both and does not compile without a cast.
     */
    void showReceipts(LiveData<List<Receipt>> liveData);

    void showReceipts(List<Receipt> list);

    void showSuccessDialog();

    void showUserPayment(LiveData<User> liveData);

    public final class DefaultImpls {
        /**
         * Passes the list with its name to j_2.f and does nothing else; unlike the error and
         * progress defaults, it does not delegate to BaseView.
         */
        public static void showReceipts(ReceiptView receiptView, List<Receipt> receipts) {
            j_2.f("receipts", receipts);
        }

        /**
         * Like showReceipts above, it only passes the argument with its name to j_2.f and does not
         * delegate to BaseView.
         */
        public static void showUserPayment(ReceiptView receiptView, LiveData<User> user) {
            j_2.f("user", user);
        }

        /**
         * SkipStrategy here matches GoToRegistrationCommand in the state class.
         */
        @StateStrategyType(SkipStrategy.class)
        public static void goToRegistration(ReceiptView receiptView) {
            BaseView.DefaultImpls.goToRegistration(receiptView);
        }

        /**
         * Passes both arguments, each with its name, to j_2.f before forwarding them unchanged to
         * the BaseView default.
         */
        public static void showErrorAlert(ReceiptView receiptView, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            j_2.f("message", message);
            j_2.f("onPositiveButtonClick", onPositiveButtonClick);
            BaseView.DefaultImpls.showErrorAlert(receiptView, message, onPositiveButtonClick);
        }

        /**
         * Passes the message with its name to j_2.f, then forwards it to the BaseView default.
         */
        public static void showErrorAlert(ReceiptView receiptView, String message) {
            j_2.f("message", message);
            BaseView.DefaultImpls.showErrorAlert(receiptView, message);
        }

        /**
         * Pure delegation to the BaseView default. The names isVisible and progressId correspond
         * to visible and key in the state class.
         */
        public static void showProgress(ReceiptView receiptView, boolean isVisible, String progressId) {
            BaseView.DefaultImpls.showProgress(receiptView, isVisible, progressId);
        }
    }
}
