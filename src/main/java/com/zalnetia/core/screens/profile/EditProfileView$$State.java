/*
 * Buffers edit-profile view calls for a presenter. Each method packs its arguments into a command,
 * lets the queue apply that command's strategy, then calls the method on every attached view. The
 * shared command queue keeps the state commands, the user and the minimum age, for replay on each
 * attach. It keeps one-shot commands until one attach delivers them, and never queues
 * registration. Delivery must sit between beforeApply and afterApply; returning early when no view
 * is attached leaves the command pending instead of dropping it.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Acts as the view a presenter talks to. The views set and the viewCommands queue come from
 * MvpViewState.
 */
public class EditProfileView$$State extends MvpViewState<EditProfileView> implements EditProfileView {

    @Override
    public void goToRegistration() {
        ViewCommand<EditProfileView> command = new GoToRegistrationCommand();
        // Skip strategy: nothing is queued, so with no view attached the jump to registration is
        // simply dropped.
        this.viewCommands.beforeApply(command);

        // The early return skips afterApply, so one-shot commands stay queued until a view
        // attaches and runs them.
        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.goToRegistration();
        }

        // afterApply removes delivered one-shot commands and leaves state commands such as
        // showUser in place for later attaches.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ViewCommand<EditProfileView> command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showUser(User user) {
        // Replaces any previously queued showUser command, so only the latest user is replayed.
        // Two calls made while detached leave one command, holding the second user.
        ViewCommand<EditProfileView> command = new ShowUserCommand(user);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showUser(user);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors are one-shot: a failure reported while detached is shown at the next attach and
        // not again after that.
        ViewCommand<EditProfileView> command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible, String key) {
        // Each progress change is queued separately. A true then a false sent while detached both
        // replay in order, so the last call the view gets carries false.
        ViewCommand<EditProfileView> command = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showProgress(visible, key);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        ViewCommand<EditProfileView> command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // Separate command class from the one-argument overload, although both share the tag
        // showErrorAlert, so replay calls the overload that takes the callback.
        ViewCommand<EditProfileView> command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ViewCommand<EditProfileView> command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMinimumAge(int age) {
        // age is a primitive copied into the command, so the replayed value is exactly the one
        // passed here.
        ViewCommand<EditProfileView> command = new ShowMinimumAgeCommand(age);
        // The minimum age is kept as state. Only the latest value stays queued and it is replayed
        // on every attach.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (EditProfileView view : views) {
            view.showMinimumAge(age);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each command class records a tag and a strategy class through super and keeps its arguments
     * in fields. Its apply repeats the original call, which is how queued commands reach a view
     * that attaches later.
     */
    public class GoToRegistrationCommand extends ViewCommand<EditProfileView> {

        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<EditProfileView> {

        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowUserCommand extends ViewCommand<EditProfileView> {
        /**
         * Holds the given User reference, not a copy, so a replay shows that object as it is at
         * replay time.
         */
        public final User user;

        public ShowUserCommand(User user) {
            super("showUser", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showUser(user);
        }
    }

    public class ShowErrorCommand extends ViewCommand<EditProfileView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowProgressCommand extends ViewCommand<EditProfileView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<EditProfileView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Carries both the message and the callback so a replayed alert keeps its positive-button
     * action; its tag matches the one-argument alert's.
     */
    public class ShowErrorAlert1Command extends ViewCommand<EditProfileView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<EditProfileView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Its strategy matches the one declared on showMinimumAge in the interface, which is what
     * makes the age a kept state.
     */
    public class ShowMinimumAgeCommand extends ViewCommand<EditProfileView> {
        public final int age;

        public ShowMinimumAgeCommand(int age) {
            super("showMinimumAge", AddToEndSingleStrategy.class);
            this.age = age;
        }

        @Override
        public void apply(EditProfileView mvpView) {
            mvpView.showMinimumAge(age);
        }
    }
}
