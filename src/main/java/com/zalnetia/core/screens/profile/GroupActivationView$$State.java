/*
 * Moxy view state that callers use in place of a real GroupActivationView. Each call is wrapped in
 * a command object, registered with the inherited viewCommands queue, forwarded to every view in
 * the inherited views set, then released. The strategy passed to each command's constructor
 * decides what happens while no view is attached. With SkipStrategy (goToRegistration) the call is
 * dropped. With OneExecutionStateStrategy (all other commands) it stays queued until a view
 * attaches and applies it once. The order matters: beforeApply must run before the hasNotView
 * check, or a queued command would be lost.
 */
package com.zalnetia.core.screens.profile;

import ad.a_2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * Implements the view interface itself, so the same methods can be called whether or not a screen
 * is currently attached.
 */
public class GroupActivationView$$State extends MvpViewState<GroupActivationView> implements GroupActivationView {

    /**
     * Under SkipStrategy, beforeApply and afterApply leave the queue untouched, so a call made
     * while no view is attached is lost rather than replayed later.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        // The early return skips afterApply, so a command that beforeApply queued stays in the
        // queue until a view attaches and the state replays it through the command's apply.
        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.goToRegistration();
        }

        // Runs only after every attached view has received the call; for OneExecutionStateStrategy
        // this removes the command, so the next view to attach does not get it a second time.
        viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Replay form of goToRegistration. The string passed to super is the command's tag, and apply
     * is what the state invokes on a view when restoring queued commands.
     */
    public class GoToRegistrationCommand extends ViewCommand<GroupActivationView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * With OneExecutionStateStrategy, a call made while detached reaches the first view that
     * attaches exactly once; a view attaching after that does not see it.
     */
    @Override
    public void groupActivated() {
        GroupActivatedCommand groupActivatedCommand = new GroupActivatedCommand();
        viewCommands.beforeApply(groupActivatedCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.groupActivated();
        }

        viewCommands.afterApply(groupActivatedCommand);
    }

    /**
     * Carries no data, so replaying it only repeats the groupActivated call on the view.
     */
    public class GroupActivatedCommand extends ViewCommand<GroupActivationView> {
        public GroupActivatedCommand() {
            super("groupActivated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.groupActivated();
        }
    }

    /**
     * Same queue-then-release flow as groupActivated, with no arguments to store.
     */
    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    public class ShowConsentsCommand extends ViewCommand<GroupActivationView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * The Throwable is kept in the command, so a view that attaches later receives the very
     * instance passed here.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<GroupActivationView> {
        /**
         * Final so that a queued command replays exactly the value given at call time.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * The callback object stays referenced by the queued command until a view applies it, which
     * also keeps whatever the callback refers to reachable for that long.
     */
    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlertCommand = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * Shares the tag "showErrorAlert" with ShowErrorAlertCommand; the class, not the tag, decides
     * which overload apply calls, here the two-argument one.
     */
    public class ShowErrorAlert1Command extends ViewCommand<GroupActivationView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * One-argument overload. It builds ShowErrorAlertCommand, not ShowErrorAlert1Command, so a
     * replay calls the message-only showErrorAlert.
     */
    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    public class ShowErrorAlertCommand extends ViewCommand<GroupActivationView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * A message sent while no view is attached is shown once, on the next view to attach.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<GroupActivationView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * Parameters z and str are stored as visible and key, and apply hands them back in that order.
     * Each call is its own queued command. For example, showProgress(true, k) followed by
     * showProgress(false, k) while detached replays both on attach, true first, ending with
     * progress hidden.
     */
    @Override
    public void showProgress(boolean z, String str) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z, str);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (GroupActivationView view : views) {
            view.showProgress(z, str);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<GroupActivationView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(GroupActivationView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

}
