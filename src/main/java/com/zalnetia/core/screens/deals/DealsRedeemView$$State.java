/*
 * Queues and forwards the redeem screen's view calls through Moxy. Each interface method wraps its
 * arguments in a ViewCommand and passes it to viewCommands.beforeApply so its strategy can record
 * it. It then calls the same method on every attached view and finishes with afterApply. Each
 * nested command class keeps the arguments so apply can replay them on a view that attaches later.
 * Under SkipStrategy a call made with no view attached is lost; under OneExecutionStateStrategy it
 * waits in the queue, is replayed once on attach, and is then removed.
 */
package com.zalnetia.core.screens.deals;

import ad.a_2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * Implements DealsRedeemView so a presenter can call it in place of the view; the views set and
 * the viewCommands queue come from MvpViewState.
 */
public class DealsRedeemView$$State extends MvpViewState<DealsRedeemView> implements DealsRedeemView {

    /**
     * Takes no arguments and uses SkipStrategy, so beforeApply does not queue it and a view that
     * attaches after the call never receives it.
     */
    public class GoToRegistrationCommand extends ViewCommand<DealsRedeemView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.goToRegistration();
        }
    }

    @Override
    public void goToRegistration() {
        DealsRedeemView$$State.GoToRegistrationCommand command = new DealsRedeemView$$State.GoToRegistrationCommand();
        // beforeApply has to run before the view check, because it is the only point where the
        // strategy can record a call made while no view is attached.
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped too, so a queued command stays queued until
        // a view attaches and the state replays it.
        if (this.hasNotView()) return;

        // Calls each view directly instead of through command.apply; both reach the same method
        // with the same arguments.
        for (DealsRedeemView mvpView : this.views) {
            mvpView.goToRegistration();
        }

        // Lets the strategy drop the command now that every attached view has it; SkipStrategy
        // does nothing here.
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses one-time delivery: the command stays queued only until a view has received it once.
     */
    public class ShowConsentsCommand extends ViewCommand<DealsRedeemView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showConsents();
        }
    }

    @Override
    public void showConsents() {
        DealsRedeemView$$State.ShowConsentsCommand command = new DealsRedeemView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showConsents();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<DealsRedeemView> {
        /**
         * Held by reference until delivered, so a screen that never attaches keeps this throwable
         * in the queue.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        DealsRedeemView$$State.ShowErrorCommand command = new DealsRedeemView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Shares the showErrorAlert tag with ShowErrorAlertCommand; each class's apply calls its own
     * overload, and the callback is stored with the message so a replayed alert receives the same
     * callback.
     */
    public class ShowErrorAlert1Command extends ViewCommand<DealsRedeemView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        DealsRedeemView$$State.ShowErrorAlert1Command command = new DealsRedeemView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorAlertCommand extends ViewCommand<DealsRedeemView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    @Override
    public void showErrorAlert(String message) {
        DealsRedeemView$$State.ShowErrorAlertCommand command = new DealsRedeemView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showErrorAlert(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DealsRedeemView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(String message) {
        DealsRedeemView$$State.ShowMessageCommand command = new DealsRedeemView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each visible and key pair becomes a separate command, so a show followed by a hide while
     * detached is replayed in that order.
     */
    public class ShowProgressCommand extends ViewCommand<DealsRedeemView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    @Override
    public void showProgress(boolean visible, String key) {
        DealsRedeemView$$State.ShowProgressCommand command = new DealsRedeemView$$State.ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showProgress(visible, key);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * This dialog call and the success dialog are declared in DealsRedeemView itself; the other
     * commands serve methods that DealsRedeemView inherits from BaseView.
     */
    public class ShowErrorDialogCommand extends ViewCommand<DealsRedeemView> {
        public final String message;

        public ShowErrorDialogCommand(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showErrorDialog(this.message);
        }
    }

    @Override
    public void showErrorDialog(String message) {
        DealsRedeemView$$State.ShowErrorDialogCommand command = new DealsRedeemView$$State.ShowErrorDialogCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showErrorDialog(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSuccessDialogCommand extends ViewCommand<DealsRedeemView> {
        public final String message;

        public ShowSuccessDialogCommand(String message) {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealsRedeemView mvpView) {
            mvpView.showSuccessDialog(this.message);
        }
    }

    @Override
    public void showSuccessDialog(String message) {
        // Example: called while the screen is detached, the message waits in the queue. When a
        // view attaches, it is shown once and removed, so a second attach shows nothing.
        DealsRedeemView$$State.ShowSuccessDialogCommand command = new DealsRedeemView$$State.ShowSuccessDialogCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsRedeemView mvpView : this.views ) {
            mvpView.showSuccessDialog(message);
        }

        this.viewCommands.afterApply(command);
    }
}
