/*
 * Moxy view state for the unauthorized-user screen: each view call becomes a command object that
 * is recorded, sent to every attached view, and then kept or dropped according to its strategy
 * class. Every method follows the same order: beforeApply, return early if no view is attached,
 * apply to each view, then afterApply. Commands store their arguments so they can be replayed on a
 * view that attaches later. All commands use OneExecutionStateStrategy except goToRegistration,
 * which uses SkipStrategy.
 */
package com.zalnetia.core.screens.main;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class UnauthorizedUserView$$State extends MvpViewState<UnauthorizedUserView> implements UnauthorizedUserView {
    /**
     * Under OneExecutionStateStrategy, a showUser call made while no view is attached is held and
     * applied once to the next view that attaches.
     */
    @Override
    public void showUser(boolean userAuthorized) {
        ViewCommand showUserCommand = new ShowUserCommand(userAuthorized);
        // Recording happens before the view check, so the command is kept even when no view is
        // attached to receive it.
        this.viewCommands.beforeApply(showUserCommand);
        // The early return skips afterApply, which leaves the command queued for a view that
        // attaches later.
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showUser(userAuthorized);
        }

        // afterApply lets the strategy remove the command once it has run, so views that reattach
        // do not receive it again.
        this.viewCommands.afterApply(showUserCommand);
    }

    /**
     * Under SkipStrategy, beforeApply keeps nothing, so a navigation request made while no view is
     * attached is lost rather than replayed.
     */
    @Override
    public void goToRegistration() {
        ViewCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Only the message is stored; the two-argument overload below uses a separate command class.
     */
    @Override
    public void showErrorAlert(String message) {
        ViewCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * This overload records under the same showErrorAlert tag as the one-argument form, but its
     * command also carries the button callback.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ViewCommand showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ViewCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Both the visibility flag and the key are stored, so a replay passes the same pair to the
     * view.
     */
    @Override
    public void showProgress(boolean visible, String key) {
        ViewCommand showProgressCommand = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showProgress(visible, key);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showConsents() {
        ViewCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ViewCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator views = this.views.iterator();

        while (views.hasNext()) {
            ((UnauthorizedUserView) views.next()).showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Holds the authorized flag so a later replay shows the same state; the tag string names the
     * view method.
     */
    public class ShowUserCommand extends ViewCommand<UnauthorizedUserView> {
        public final boolean userAuthorized;

        public ShowUserCommand(boolean userAuthorized) {
            super("showUser", OneExecutionStateStrategy.class);
            this.userAuthorized = userAuthorized;
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showUser(this.userAuthorized);
        }
    }

    /**
     * Carries no arguments; its SkipStrategy matches the annotation on the view's goToRegistration
     * helper.
     */
    public class GoToRegistrationCommand extends ViewCommand<UnauthorizedUserView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.goToRegistration();
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<UnauthorizedUserView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showErrorAlert(this.message);
        }
    }

    /**
     * Keeps a reference to the callback, so a replayed alert invokes the same function the
     * presenter passed.
     */
    public class ShowErrorAlert1Command extends ViewCommand<UnauthorizedUserView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<UnauthorizedUserView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showMessage(this.message);
        }
    }

    /**
     * The key and the visible flag are replayed together, exactly as they were passed to
     * showProgress.
     */
    public class ShowProgressCommand extends ViewCommand<UnauthorizedUserView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showProgress(this.visible, this.key);
        }
    }

    /**
     * Takes no arguments, like GoToRegistrationCommand, but it is replayed once under
     * OneExecutionStateStrategy.
     */
    public class ShowConsentsCommand extends ViewCommand<UnauthorizedUserView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showConsents();
        }
    }

    /**
     * Holds the Throwable itself, so a replay gives the view the original exception object.
     */
    public class ShowErrorCommand extends ViewCommand<UnauthorizedUserView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(UnauthorizedUserView viewInterface) {
            viewInterface.showError(this.throwable);
        }
    }
}
