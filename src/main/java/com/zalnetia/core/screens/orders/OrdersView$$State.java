/*
 * Moxy view state for OrdersView, built the same way as the map screen's. Each call is wrapped in
 * a ViewCommand, recorded with beforeApply, sent to each attached view, then reported with
 * afterApply. The command's strategy decides whether it waits in the queue for a later attach.
 * Every command uses OneExecutionStateStrategy except goToRegistration, which uses SkipStrategy.
 * Besides the shared BaseView calls, this state carries showInfo for a single Coupon and
 * showSectionData for a LiveData list of coupons.
 */
package com.zalnetia.core.screens.orders;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class OrdersView$$State extends MvpViewState<OrdersView> implements OrdersView {
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        // SkipStrategy does not queue this command, so a navigation request made while no view is
        // attached is lost rather than replayed.
        viewCommands.beforeApply(goToRegistrationCommand);

        // With no view attached, the method returns before looping and before afterApply.
        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.goToRegistration();
        }

        // Has no effect for SkipStrategy, since nothing was queued.
        viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        // Recorded before the view check, so with no view attached the command is kept under
        // OneExecutionStateStrategy and delivered on the next attach.
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showConsents();
        }

        // OneExecutionStateStrategy drops the command here once applied, so reattaching a view
        // does not show it again.
        viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // This overload uses its own command class to keep the button callback. It shares the tag
        // showErrorAlert with the one-argument form.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message,
                onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showInfo(Coupon coupon) {
        // The Coupon is kept by reference in the command, so a replay after reattach shows that
        // same object.
        ShowInfoCommand showInfoCommand = new ShowInfoCommand(coupon);
        viewCommands.beforeApply(showInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showInfo(coupon);
        }

        viewCommands.afterApply(showInfoCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // The show and message arguments are stored in the command as visible and key and passed
        // through unchanged.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show, message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showProgress(show, message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> coupons) {
        // Only the LiveData reference is queued. A view attaching later observes the coupon list
        // current at that time.
        ShowSectionDataCommand showSectionDataCommand = new ShowSectionDataCommand(coupons);
        viewCommands.beforeApply(showSectionDataCommand);

        if (hasNotView()) {
            return;
        }

        for (OrdersView mvpView : views) {
            mvpView.showSectionData(coupons);
        }

        viewCommands.afterApply(showSectionDataCommand);
    }

    /**
     * The only command here using SkipStrategy, so it reaches only views attached when
     * goToRegistration is called.
     */
    public class GoToRegistrationCommand extends ViewCommand<OrdersView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<OrdersView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<OrdersView> {
        /**
         * Stored so that apply can replay showError with the same throwable after a later attach.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<OrdersView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Replays the two-argument showErrorAlert together with the positive-button callback from the
     * original call.
     */
    public class ShowErrorAlert1Command extends ViewCommand<OrdersView> {
        public final String message;

        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<OrdersView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<OrdersView> {
        /**
         * Holds the show argument of showProgress, and key holds its message argument.
         */
        public final boolean visible;

        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    /**
     * Replays showInfo for the coupon passed to the original call.
     */
    public class ShowInfoCommand extends ViewCommand<OrdersView> {
        public final Coupon coupon;

        public ShowInfoCommand(Coupon coupon) {
            super("showInfo", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showInfo(coupon);
        }
    }

    /**
     * Replays showSectionData with the coupon LiveData passed to the original call.
     */
    public class ShowSectionDataCommand extends ViewCommand<OrdersView> {
        public final LiveData<List<Coupon>> coupons;

        public ShowSectionDataCommand(LiveData<List<Coupon>> coupons) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showSectionData(coupons);
        }
    }
}
