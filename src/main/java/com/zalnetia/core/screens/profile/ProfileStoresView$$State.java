/*
 * Moxy view state for ProfileStoresView. Each call becomes a command that is registered with
 * viewCommands, forwarded to every attached view, and then released by afterApply. The two store
 * lists, all stores and the user's stores, travel as LiveData holders inside their commands, so a
 * view that attaches later is handed the holder itself rather than a snapshot list.
 * goToRegistration uses SkipStrategy and is lost when no view is attached. Every other command
 * uses OneExecutionStateStrategy and is replayed once on the next attach.
 */
package com.zalnetia.core.screens.profile;

import ad.a_2;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * Stands in for the view, so callers can issue store and message commands before or after a screen
 * attaches.
 */
public class ProfileStoresView$$State extends MvpViewState<ProfileStoresView> implements ProfileStoresView {

    /**
     * Navigation under SkipStrategy is applied only to views attached at this moment; with none
     * attached it has no effect at all.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        viewCommands.beforeApply(goToRegistrationCommand);

        // Returning before afterApply leaves any queued command in place for the next attach.
        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.goToRegistration();
        }

        // Releases the command after delivery; for OneExecutionStateStrategy this stops a later
        // attach from seeing it again.
        viewCommands.afterApply(goToRegistrationCommand);
    }

    public class GoToRegistrationCommand extends ViewCommand<ProfileStoresView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * The LiveData passed in is what every attached view receives, and, when detached, what the
     * queued command later hands to the first view to attach.
     */
    @Override
    public void showAllStores(LiveData<List<Store>> stores) {
        ShowAllStoresCommand showAllStoresCommand = new ShowAllStoresCommand(stores);
        viewCommands.beforeApply(showAllStoresCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showAllStores(stores);
        }

        viewCommands.afterApply(showAllStoresCommand);
    }

    public class ShowAllStoresCommand extends ViewCommand<ProfileStoresView> {
        /**
         * Holds the LiveData reference rather than its current list, so a replay hands over the
         * same holder that was passed to showAllStores.
         */
        public final LiveData<List<Store>> stores;

        public ShowAllStoresCommand(LiveData<List<Store>> stores) {
            super("showAllStores", OneExecutionStateStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showAllStores(stores);
        }
    }

    /**
     * Queued when detached and delivered once, like the other OneExecutionStateStrategy calls.
     */
    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showConsents();
        }

        viewCommands.afterApply(showConsentsCommand);
    }

    public class ShowConsentsCommand extends ViewCommand<ProfileStoresView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showConsents();
        }
    }

    /**
     * The Throwable is captured in the command, so a delayed replay reports the same error object.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ProfileStoresView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Two-argument overload; its command keeps both the message and the callback until a view
     * applies it.
     */
    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlertCommand = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * Shares the tag "showErrorAlert" with ShowErrorAlertCommand, but its apply always calls the
     * overload that takes the callback.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ProfileStoresView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * Builds ShowErrorAlertCommand, so a replay calls the message-only overload.
     */
    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    public class ShowErrorAlertCommand extends ViewCommand<ProfileStoresView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Each call is its own command, so two messages sent while detached are both shown, in order,
     * on attach.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ProfileStoresView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * z and str become the command's visible and key. For example, (true, k) then (false, k) sent
     * while detached replay in that order, ending hidden.
     */
    @Override
    public void showProgress(boolean z, String str) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z, str);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showProgress(z, str);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Fields keep the call's values in their original order for apply.
     */
    public class ShowProgressCommand extends ViewCommand<ProfileStoresView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    /**
     * Mirrors showAllStores for the user's own stores. The holder is passed through unchanged to
     * each attached view or kept for the next attach.
     */
    @Override
    public void showUserStores(LiveData<List<Store>> stores) {
        ShowUserStoresCommand showUserStoresCommand = new ShowUserStoresCommand(stores);
        viewCommands.beforeApply(showUserStoresCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileStoresView view : views) {
            view.showUserStores(stores);
        }

        viewCommands.afterApply(showUserStoresCommand);
    }

    /**
     * Keeps the LiveData reference for replay; apply calls showUserStores, never showAllStores,
     * even though both commands carry the same field type.
     */
    public class ShowUserStoresCommand extends ViewCommand<ProfileStoresView> {
        public final LiveData<List<Store>> stores;

        public ShowUserStoresCommand(LiveData<List<Store>> stores) {
            super("showUserStores", OneExecutionStateStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(ProfileStoresView mvpView) {
            mvpView.showUserStores(stores);
        }
    }

}
