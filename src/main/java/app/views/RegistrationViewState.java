/*
 * Records RegistrationView calls and forwards them to the attached views through Moxy. Each public
 * method builds a ViewCommand naming its tag and strategy, offers it to the shared viewCommands
 * queue, calls the same method on each attached view, and then lets the strategy act after
 * delivery. All commands use OneExecutionStateStrategy except goToRegistration, which uses
 * SkipStrategy. Calls made with no view attached therefore wait in the queue, in order and once
 * each, except navigation, which is dropped.
 */
package app.views;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ad.a_2;
import pc.j_2;

/**
 * Every method here overrides one that RegistrationView inherits, since that interface declares
 * none of its own.
 */
public final class RegistrationViewState extends MvpViewState<app.views.RegistrationView>
        implements app.views.RegistrationView {
    @Override
    public final void goToRegistration() {
        RegistrationGoToCommand command = new app.views.RegistrationViewState.RegistrationGoToCommand();
        // This runs before the attached-view check. Under SkipStrategy it stores nothing, so
        // navigation requested with no view attached is dropped.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Iterates over the views that MvpViewState tracks as attached, and each one receives the
        // call.
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.goToRegistration();
        }
        // The early return above skips this call, and that is what keeps a queued once-only
        // command waiting until a view attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showConsents() {
        // If no view is attached, the command is queued, delivered on the next attach and then
        // removed, so a later reattach does not show consents again.
        RegistrationShowConsentsCommand command = new app.views.RegistrationViewState.RegistrationShowConsentsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.showConsents();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showError(Throwable throwable) {
        // Errors are not merged: two showError calls made while detached both reach the next view,
        // in call order.
        RegistrationShowErrorCommand command = new app.views.RegistrationViewState.RegistrationShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String text) {
        RegistrationShowErrorAlertCommand command = new app.views.RegistrationViewState.RegistrationShowErrorAlertCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.showErrorAlert(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String text, a_2<j_2> buttonAction) {
        // buttonAction, of type a_2<j_2>, is stored and forwarded unchanged; this class never
        // invokes it.
        RegistrationShowErrorAlertWithActionCommand command =
                new app.views.RegistrationViewState.RegistrationShowErrorAlertWithActionCommand(text, buttonAction);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.showErrorAlert(text, buttonAction);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        // showMessage("a") then showMessage("b") while detached gives the next view both messages,
        // "a" first, and both are then removed.
        RegistrationShowMessageCommand command = new app.views.RegistrationViewState.RegistrationShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress(boolean show, String message) {
        // Each progress change is delivered in order, so a show followed by a hide while detached
        // ends with progress hidden on the next view.
        RegistrationShowProgressCommand command = new app.views.RegistrationViewState.RegistrationShowProgressCommand(show, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            app.views.RegistrationView it = (app.views.RegistrationView) iterator.next();
            it.showProgress(show, message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class keeps one call's arguments together with the tag and strategy given to
     * super. apply casts to RegistrationView, so applying it to another view type throws
     * ClassCastException.
     */
    public final class RegistrationShowProgressCommand extends ViewCommand {
        public final boolean visible;
        public final String message;

        public RegistrationShowProgressCommand(boolean visible, String message) {
            // OneExecutionStateStrategy removes the command when afterApply runs after delivery.
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).showProgress(visible, message);
        }
    }

    public final class RegistrationShowMessageCommand extends ViewCommand {
        public final String message;

        public RegistrationShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).showMessage(message);
        }
    }

    public final class RegistrationShowErrorAlertCommand extends ViewCommand {
        public final String text;

        public RegistrationShowErrorAlertCommand(String text) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).showErrorAlert(text);
        }
    }

    public final class RegistrationShowErrorAlertWithActionCommand extends ViewCommand {
        public final a_2<j_2> buttonAction;
        public final String text;

        public RegistrationShowErrorAlertWithActionCommand(String text, a_2 buttonAction) {
            // This class shares the tag "showErrorAlert" with RegistrationShowErrorAlertCommand,
            // but under this strategy both are still delivered separately.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.text = text;
            this.buttonAction = buttonAction;
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).showErrorAlert(text, buttonAction);
        }
    }

    public final class RegistrationShowErrorCommand extends ViewCommand {
        public final Throwable throwable;

        public RegistrationShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).showError(throwable);
        }
    }

    /**
     * The command carries no arguments, and apply just repeats the call.
     */
    public final class RegistrationShowConsentsCommand extends ViewCommand {
        public RegistrationShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).showConsents();
        }
    }

    public final class RegistrationGoToCommand extends ViewCommand {
        public RegistrationGoToCommand() {
            // The command is never stored, so this apply is not reached during state restoration.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationView) view).goToRegistration();
        }
    }
}
