/*
 * Implements InitializeConsentsView as a Moxy view state that the presenter reaches through
 * getViewState(). Each view method wraps its arguments in a ViewCommand and lets viewCommands
 * record it through beforeApply. It then forwards the call to every attached view and finishes
 * with afterApply. When no view is attached, the method returns before forwarding, so a kept
 * command stays queued and is replayed through its apply method once a view attaches. The nested
 * command classes hold the call arguments as final fields, and the strategy class passed to each
 * constructor decides whether the command is kept.
 */
package com.zalnetia.core.screens.consents;

import kotlin.jvm.functions.Function0;

import com.zalnetia.core.db.model.Consent;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class InitializeConsentsView$$State extends MvpViewState<InitializeConsentsView> implements InitializeConsentsView {

    @Override
    public void goToMain() {
        GoToMainCommand goToMainCommand = new GoToMainCommand();
        // beforeApply has to run before the hasNotView check because it records the command under
        // OneExecutionStateStrategy, so a goToMain sent while no view is attached is not lost.
        viewCommands.beforeApply(goToMainCommand);

        // With no view attached, the early return also skips afterApply, which leaves the recorded
        // command in the queue for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call directly with the same arguments; the command object
        // is used here only for bookkeeping.
        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().goToMain();
        }

        // afterApply runs once, after all views have been called; under OneExecutionStateStrategy
        // this is where the command is dropped, so a re-attached view does not see it again.
        viewCommands.afterApply(goToMainCommand);
    }

    @Override
    public void showConsents(List<Consent> consents) {
        // The constructor stores the list reference without copying it, so a replayed command
        // shows the list as it stands at replay time.
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand(consents);
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showConsents(consents);
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void goToRegistration() {
        // This command uses SkipStrategy, so beforeApply keeps nothing; if no view is attached,
        // the navigation is dropped rather than replayed.
        InitializeConsentsView$$State.GoToRegistrationCommand goToRegistrationCommand = new InitializeConsentsView$$State.GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void showConsents() {
        // The no-argument variant: the command carries no fields, so a replay just calls
        // showConsents() again.
        InitializeConsentsView$$State.ShowConsents1Command showConsents1Command = new InitializeConsentsView$$State.ShowConsents1Command();
        viewCommands.beforeApply(showConsents1Command);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showConsents();
        }

        viewCommands.afterApply(showConsents1Command);
    }

    @Override
    public void showError(Throwable throwable) {
        InitializeConsentsView$$State.ShowErrorCommand showErrorCommand = new InitializeConsentsView$$State.ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        InitializeConsentsView$$State.ShowErrorAlertCommand showErrorAlertCommand = new InitializeConsentsView$$State.ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The click callback is held in the command, so a replay after a view reattaches hands the
        // same Function0 to the new view.
        InitializeConsentsView$$State.ShowErrorAlert1Command showErrorAlert1Command = new InitializeConsentsView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        InitializeConsentsView$$State.ShowMessageCommand showMessageCommand = new InitializeConsentsView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean visible, String message) {
        // The second argument goes into the command field named key and is passed back unchanged
        // as the message on replay.
        InitializeConsentsView$$State.ShowProgressCommand showProgressCommand = new InitializeConsentsView$$State.ShowProgressCommand(visible, message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InitializeConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showProgress(visible, message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class GoToRegistrationCommand extends ViewCommand<InitializeConsentsView> {
        public GoToRegistrationCommand() {
            // The tag string and the strategy class tell viewCommands how to keep this command;
            // with SkipStrategy it is not kept at all.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsents1Command extends ViewCommand<InitializeConsentsView> {
        public ShowConsents1Command() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showConsents();
        }
    }

    public class GoToMainCommand extends ViewCommand<InitializeConsentsView> {
        public GoToMainCommand() {
            super("goToMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.goToMain();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<InitializeConsentsView> {
        /**
         * Holds the list passed to showConsents(List) so that apply can repeat the exact call on a
         * view that attaches later.
         */
        public final List<Consent> consents;

        public ShowConsentsCommand(List<Consent> consents) {
            super("showConsents", OneExecutionStateStrategy.class);
            this.consents = consents;
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showConsents(this.consents);
        }
    }

    public class ShowErrorCommand extends ViewCommand<InitializeConsentsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<InitializeConsentsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<InitializeConsentsView> {
        public final boolean visible;
        /**
         * Holds the message text from showProgress; apply passes it back as the second argument.
         */
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<InitializeConsentsView> {
        public final String message;
        /**
         * Kept so that a replayed alert receives the same callback as the original call.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<InitializeConsentsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InitializeConsentsView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }
}
