/*
 * Implements MasterConsentsView as a Moxy view state, through which MasterConsentsPresenter
 * delivers the current user together with the initialization response. Every method follows one
 * sequence: build a command holding the arguments, pass it to viewCommands.beforeApply, and return
 * early if no view is attached. Otherwise it calls the same method on each attached view and
 * finishes with afterApply. This order lets a command recorded while no view is attached be
 * replayed later through its apply method, and lets afterApply clear a one-time command after
 * delivery. The nested command classes differ only in their fields, tag and strategy.
 */
package com.zalnetia.core.screens.consents;

import kotlin.jvm.functions.Function0;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.User;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class MasterConsentsView$$State extends MvpViewState<MasterConsentsView> implements MasterConsentsView {

    @Override
    public void goToRegistration() {
        MasterConsentsView$$State.GoToRegistrationCommand goToRegistrationCommand = new MasterConsentsView$$State.GoToRegistrationCommand();
        // goToRegistration is built with SkipStrategy, so recording it keeps nothing; if no view
        // is attached, the navigation is simply lost.
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().goToRegistration();
        }

        viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void showConsents() {
        MasterConsentsView$$State.ShowConsents1Command showConsents1Command = new MasterConsentsView$$State.ShowConsents1Command();
        // For the argument-free showConsents the command carries no data, so replaying it repeats
        // the bare call.
        viewCommands.beforeApply(showConsents1Command);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showConsents();
        }

        viewCommands.afterApply(showConsents1Command);
    }

    @Override
    public void showConsents(User user, InitializeAppResponse response) {
        // The User and the InitializeAppResponse are captured together, so a replay gives a new
        // view the same pair that fetchProfile produced.
        MasterConsentsView$$State.ShowConsentsCommand showConsentsCommand = new MasterConsentsView$$State.ShowConsentsCommand(user, response);
        viewCommands.beforeApply(showConsentsCommand);

        // Returning here skips afterApply, which keeps the recorded command queued; a view that
        // attaches afterwards receives it once through apply.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the call in iteration order; an exception thrown by one view
        // stops the loop before afterApply is reached.
        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showConsents(user, response);
        }

        // Reached only after every view has been called, so a one-time command is removed only
        // after it has actually been delivered.
        viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        MasterConsentsView$$State.ShowErrorCommand showErrorCommand = new MasterConsentsView$$State.ShowErrorCommand(throwable);
        // The Throwable is held in the command, so a replay shows the same error object.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        MasterConsentsView$$State.ShowErrorAlertCommand showErrorAlertCommand = new MasterConsentsView$$State.ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        MasterConsentsView$$State.ShowErrorAlert1Command showErrorAlert1Command = new MasterConsentsView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        MasterConsentsView$$State.ShowMessageCommand showMessageCommand = new MasterConsentsView$$State.ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean visible, String message) {
        MasterConsentsView$$State.ShowProgressCommand showProgressCommand = new MasterConsentsView$$State.ShowProgressCommand(visible, message);
        // Both the boolean and the message text are stored, so a view attaching after showProgress
        // gets the visibility change and text it missed.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<MasterConsentsView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showProgress(visible, message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class GoToRegistrationCommand extends ViewCommand<MasterConsentsView> {
        public GoToRegistrationCommand() {
            // The string is the command tag; with SkipStrategy, beforeApply does not queue this
            // command.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsents1Command extends ViewCommand<MasterConsentsView> {
        public ShowConsents1Command() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<MasterConsentsView> {
        public final User user;
        /**
         * Second argument of showConsents(User, InitializeAppResponse); apply passes it back in
         * the same position.
         */
        public final InitializeAppResponse initResponse;

        public ShowConsentsCommand(User user, InitializeAppResponse initResponse) {
            super("showConsents", OneExecutionStateStrategy.class);
            this.user = user;
            this.initResponse = initResponse;
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.showConsents(this.user, this.initResponse);
        }
    }

    public class ShowErrorCommand extends ViewCommand<MasterConsentsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MasterConsentsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MasterConsentsView> {
        public final boolean visible;
        /**
         * Carries the message text from showProgress; apply passes it back as the second argument.
         */
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<MasterConsentsView> {
        public final String message;
        /**
         * Stored so that an alert replayed to a newly attached view gets the original caller's
         * callback.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<MasterConsentsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MasterConsentsView mvpView) {
            // Calls the single-argument overload, which is the one used when a queued alert of
            // this kind is replayed.
            mvpView.showErrorAlert(this.message);
        }
    }
}
