/*
 * Queues and relays every ContactUsView call to whichever views are attached, so a view that
 * attaches late can still get what was sent while it was absent. Each override wraps its arguments
 * in a matching nested command and hands it to viewCommands.beforeApply, where the command's
 * strategy can record it. If no view is attached it stops there; otherwise it calls the same
 * method on each attached view and then passes the command to afterApply. The nested commands keep
 * the arguments and replay them through apply. Every command uses OneExecutionStateStrategy except
 * goToRegistration, which uses SkipStrategy.
 */
package com.zalnetia.core.screens.main.contact;

import kotlin.jvm.functions.Function0;

import com.zalnetia.core.db.model.User;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

/**
 * Stands in for ContactUsView on the presenter side; views and viewCommands come from
 * MvpViewState.
 */
public class ContactUsView$$State extends MvpViewState<ContactUsView> implements ContactUsView {
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        // beforeApply must run before the view check: with OneExecutionStateStrategy the command
        // is queued here and, if no view is attached, waits to be applied on attach, while
        // SkipStrategy keeps nothing, so a goToRegistration sent with no view is lost.
        this.viewCommands.beforeApply(command);
        // Returning here also skips afterApply, so a queued command stays in the queue for the
        // next view that attaches.
        if (this.hasNotView()) {
            return;
        }

        // Each attached view receives the same call directly; the command object is not used for
        // this delivery.
        for (ContactUsView view : this.views) {
            view.goToRegistration();
        }

        // Runs only after the views were called; for OneExecutionStateStrategy this drops the
        // command so a re-attached view does not get it a second time.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setUserInfo(User user) {
        // The command holds the same User reference that was passed in, so a late view is given
        // that object as it is when the command is applied.
        SetUserInfoCommand command = new SetUserInfoCommand(user);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.setUserInfo(user);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The two-argument overload has its own command class, ShowErrorAlert1Command, so the
        // callback is replayed together with the message; both overloads use the tag
        // showErrorAlert.
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // show and message go into the command's visible and key fields; a true call followed by a
        // false call with no view attached are both queued and replay in that order on attach.
        ShowProgressCommand command = new ShowProgressCommand(show, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ContactUsView view : this.views) {
            view.showProgress(show, message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments; the tag string passed to super names the call for the strategy.
     */
    public class ShowConsentsCommand extends ViewCommand<ContactUsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactUsView view) {
            view.showConsents();
        }
    }

    /**
     * Keeps the message and the click callback as given and passes both back unchanged in apply.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ContactUsView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);

            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ContactUsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showErrorAlert(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ContactUsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ContactUsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * visible and key hold showProgress's show flag and message, in that order.
     */
    public class ShowProgressCommand extends ViewCommand<ContactUsView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);

            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ContactUsView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    /**
     * SkipStrategy does not keep this command, so goToRegistration reaches only the views attached
     * at the moment of the call.
     */
    public class GoToRegistrationCommand extends ViewCommand<ContactUsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ContactUsView view) {
            view.goToRegistration();
        }
    }

    /**
     * Holds the User given to setUserInfo and hands it to the view in apply.
     */
    public class SetUserInfoCommand extends ViewCommand<ContactUsView> {
        public final User userInfo;

        public SetUserInfoCommand(User userInfo) {
            super("setUserInfo", OneExecutionStateStrategy.class);

            this.userInfo = userInfo;
        }

        @Override
        public void apply(ContactUsView view) {
            view.setUserInfo(this.userInfo);
        }
    }
}
