/*
 * Records and forwards calls for the promos screen's view. Every PromosView method wraps its
 * arguments in a ViewCommand, queues it through viewCommands.beforeApply, calls each attached
 * view, then lets afterApply update the queue. All commands here are one-execution except
 * goToRegistration, which is never stored. Pending events therefore reach the next view that
 * attaches exactly once, and nothing is kept for a view that attaches after delivery.
 */
package com.zalnetia.core.screens.promo;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

/**
 * Same flow as the profile view state: the queue is always updated before the attached views are
 * called, so a call made while no view is attached is not lost, except for goToRegistration.
 */
public class PromosView$$State extends MvpViewState<PromosView> implements PromosView {
    @Override
    public void goToRegistration() {
        // SkipStrategy means beforeApply keeps nothing, so with no view attached the navigation
        // call is dropped.
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);

        // The early return also skips afterApply, so a queued one-execution command waits for the
        // next view that attaches and is removed after it runs there.
        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showData(LiveData<Coupon> coupon) {
        // The LiveData itself is queued, not a coupon value. A view that receives it once can keep
        // observing it for later changes, while a view attaching after delivery never gets it.
        ShowDataCommand command = new ShowDataCommand(coupon);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showData(coupon);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // Both showErrorAlert overloads share the tag "showErrorAlert" but use separate command
        // classes, so each keeps its own arguments for replay.
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible, String message) {
        // The message argument is stored in ShowProgressCommand's field named key and handed back
        // as the second argument on replay.
        ShowProgressCommand command = new ShowProgressCommand(visible, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromosView view : views) {
            view.showProgress(visible, message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command class keeps one call's arguments, and its apply repeats that call on a view.
     * The string passed to super is the tag, and the class is the strategy.
     */
    public class GoToRegistrationCommand extends ViewCommand<PromosView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<PromosView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowDataCommand extends ViewCommand<PromosView> {
        public final LiveData<Coupon> coupon;

        public ShowDataCommand(LiveData<Coupon> coupon) {
            // One-execution here follows the interface-level annotation on PromosView, since
            // showData carries none of its own.
            super("showData", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showData(coupon);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PromosView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<PromosView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<PromosView> {
        public final String message;

        /**
         * Kept with the message so the replayed alert gets the same click callback.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<PromosView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PromosView> {
        public final boolean visible;

        /**
         * Receives the message argument of showProgress.
         */
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(PromosView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }
}
