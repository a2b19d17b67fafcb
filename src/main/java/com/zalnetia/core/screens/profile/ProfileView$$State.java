/*
 * Records and forwards calls for the profile screen's view in Moxy fashion. Each ProfileView
 * method wraps its arguments in a ViewCommand and hands it to viewCommands.beforeApply, so the
 * command's strategy can queue it. It then calls every attached view directly and finally calls
 * afterApply, so the strategy can drop or keep the entry. Commands queued while no view is
 * attached are replayed to a view that attaches later, so the presenter may call these methods at
 * any time. The strategy named in each command decides what a late view sees: the newest user,
 * groups and consents, plus any one-shot events still pending.
 */
package com.zalnetia.core.screens.profile;

import kotlin.jvm.functions.Function0;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

/**
 * The views set and the viewCommands queue come from MvpViewState. Every override below touches
 * the queue first and the attached views second, and that order is what lets a view that attaches
 * later catch up.
 */
public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
    @Override
    public void goToRegistration() {
        // goToRegistration uses SkipStrategy, so beforeApply does not store it. If no view is
        // attached at that moment, the navigation is lost rather than replayed.
        GoToRegistrationCommand command = new GoToRegistrationCommand();
        viewCommands.beforeApply(command);

        // Returning here also skips afterApply. A queued one-execution command therefore stays in
        // the queue until it is replayed to the next view that attaches, and only then is it
        // removed.
        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void groupUpdated(boolean update) {
        // groupUpdated is a one-execution event. Once delivered to the attached views, afterApply
        // removes it, so a view attaching afterwards does not receive a stale update.
        GroupUpdatedCommand command = new GroupUpdatedCommand(update);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.groupUpdated(update);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void initConsents(List<Consent> consents) {
        // initConsents uses AddToEndSingleStrategy, so beforeApply drops any earlier
        // InitConsentsCommand from the queue and only the newest consent list is replayed to a
        // view that attaches later.
        InitConsentsCommand command = new InitConsentsCommand(consents);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.initConsents(consents);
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

        for (ProfileView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // Errors, messages and alerts are one-execution commands: each reaches the views attached
        // now, or the next view that attaches, exactly once.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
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

        for (ProfileView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The two-argument overload has its own command class, but both overloads carry the tag
        // "showErrorAlert" and the same one-execution strategy.
        ShowErrorAlert1Command command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showGroups(List<Group> groups) {
        // Like initConsents, only the latest group list is kept for replay; an earlier
        // ShowGroupsCommand still in the queue is replaced.
        ShowGroupsCommand command = new ShowGroupsCommand(groups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showGroups(groups);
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

        for (ProfileView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible, String message) {
        // The message argument ends up in ShowProgressCommand's field named key. For example,
        // showProgress(true, "Saving") with no view attached queues the command, and the next view
        // that attaches receives showProgress(true, "Saving") once.
        ShowProgressCommand command = new ShowProgressCommand(visible, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showProgress(visible, message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUser(User user) {
        // For example, showUser(a) then showUser(b) with no view attached leaves only b's command
        // in the queue, so the attaching view receives showUser(b) and never a.
        ShowUserCommand command = new ShowUserCommand(user);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showUser(user);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command class holds the arguments of one call, and its apply repeats that call on a
     * given view during replay. The string passed to super is the command's tag, and the class is
     * the strategy that manages its place in the queue.
     */
    public class GoToRegistrationCommand extends ViewCommand<ProfileView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class GroupUpdatedCommand extends ViewCommand<ProfileView> {
        /**
         * Holds the update argument of groupUpdated, stored under the name enabled.
         */
        public final boolean enabled;

        public GroupUpdatedCommand(boolean enabled) {
            super("groupUpdated", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.groupUpdated(enabled);
        }
    }

    public class InitConsentsCommand extends ViewCommand<ProfileView> {
        public final List<Consent> consents;

        public InitConsentsCommand(List<Consent> consents) {
            // AddToEndSingleStrategy here matches the annotation on ProfileView.initConsents.
            super("initConsents", AddToEndSingleStrategy.class);
            this.consents = consents;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.initConsents(consents);
        }
    }

    public class ShowConsentsCommand extends ViewCommand<ProfileView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ProfileView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ProfileView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Second command for the showErrorAlert overload that also carries a click callback; the
     * callback is replayed together with the message.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ProfileView> {
        public final String message;

        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowGroupsCommand extends ViewCommand<ProfileView> {
        public final List<Group> groups;

        public ShowGroupsCommand(List<Group> groups) {
            super("showGroups", AddToEndSingleStrategy.class);
            this.groups = groups;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showGroups(groups);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ProfileView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileView> {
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
        public void apply(ProfileView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowUserCommand extends ViewCommand<ProfileView> {
        public final User user;

        public ShowUserCommand(User user) {
            // AddToEndSingleStrategy here matches the annotation on ProfileView.showUser, so the
            // newest user survives in the queue for later views.
            super("showUser", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showUser(user);
        }
    }
}
