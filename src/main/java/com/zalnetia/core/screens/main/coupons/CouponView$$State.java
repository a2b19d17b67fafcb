/*
 * Buffers and relays CouponView calls to the attached views, following the same path for each
 * method. It builds a command holding the arguments, lets the command's strategy record it through
 * beforeApply, and returns early when no view is attached. Otherwise it calls every attached view
 * and then calls afterApply. There is no setUserInfo here; goToRegistration uses SkipStrategy and
 * the other commands use OneExecutionStateStrategy.
 */
package com.zalnetia.core.screens.main.coupons;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class CouponView$$State extends MvpViewState<CouponView> implements CouponView {
    @Override
    public void goToRegistration() {
        CouponView$$State.GoToRegistrationCommand command = new CouponView$$State.GoToRegistrationCommand();
        // Must come first: OneExecutionStateStrategy queues the command here so it survives the
        // no-view return, while SkipStrategy keeps nothing.
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is not reached, so a queued command waits for the next
        // view to attach.
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.goToRegistration();
        }

        // For OneExecutionStateStrategy this removes the command once the views have had it, so a
        // re-attached view is not shown it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        CouponView$$State.ShowConsentsCommand command = new CouponView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        CouponView$$State.ShowErrorCommand command = new CouponView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        CouponView$$State.ShowErrorAlertCommand command = new CouponView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // Uses ShowErrorAlert1Command, a separate class from the one-argument overload, so the
        // callback is replayed along with the message.
        CouponView$$State.ShowErrorAlert1Command command = new CouponView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        CouponView$$State.ShowMessageCommand command = new CouponView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Stores show as visible and message as key; calls made while no view is attached replay
        // in the order they were sent.
        CouponView$$State.ShowProgressCommand command = new CouponView$$State.ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (CouponView view : this.views) {
            view.showProgress(show, message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowConsentsCommand extends ViewCommand<CouponView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponView view) {
            view.showConsents();
        }
    }

    /**
     * Holds the message and the callback for the two-argument showErrorAlert and returns both to
     * the view unchanged.
     */
    public class ShowErrorAlert1Command extends ViewCommand<CouponView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);

            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(CouponView view) {
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<CouponView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(CouponView view) {
            view.showErrorAlert(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(CouponView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CouponView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(CouponView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * visible and key are showProgress's show flag and message.
     */
    public class ShowProgressCommand extends ViewCommand<CouponView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);

            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(CouponView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    /**
     * Not kept by SkipStrategy, so only views attached during the call see goToRegistration.
     */
    public class GoToRegistrationCommand extends ViewCommand<CouponView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(CouponView view) {
            view.goToRegistration();
        }
    }
}
