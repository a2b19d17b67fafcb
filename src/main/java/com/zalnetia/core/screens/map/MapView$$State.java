/*
 * Moxy view state for MapView. Each MapView call from the presenter is wrapped in a ViewCommand
 * and recorded with beforeApply. It is then forwarded to every attached view and reported with
 * afterApply. The strategy class of each command decides whether it is queued and when it is
 * removed. All commands here use OneExecutionStateStrategy except goToRegistration, which uses
 * SkipStrategy. The inner command classes hold the call's arguments, so a queued call can be
 * replayed through apply when a view attaches later.
 */
package com.zalnetia.core.screens.map;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class MapView$$State extends MvpViewState<MapView> implements MapView {
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand =
                new GoToRegistrationCommand();
        // Under SkipStrategy, beforeApply does not queue the command. If no view is attached, this
        // navigation call is dropped instead of waiting for the next attach.
        viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.goToRegistration();
        }

        // SkipStrategy queued nothing, so this has no effect and the call is never replayed.
        viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        // beforeApply runs before the view check. A call made while no view is attached therefore
        // stays queued under OneExecutionStateStrategy and is delivered when a view next attaches.
        viewCommands.beforeApply(showConsentsCommand);

        // The early return skips afterApply, which leaves the command in the queue for that later
        // replay.
        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showConsents();
        }

        // OneExecutionStateStrategy removes the command here once it has reached the views, so it
        // is not shown again on the next attach.
        viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showErrorAlert(message);
        }

        viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // This overload uses its own command class because it also carries the button callback.
        // Both command classes share the tag showErrorAlert.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message,
                onPositiveButtonClick);
        viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }

        viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean show, String message) {
        // The arguments are stored in the command's fields visible and key and passed to the views
        // unchanged.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show, message);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showProgress(show, message);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showStores(LiveData<List<Store>> stores) {
        // Only the LiveData reference is queued. A replayed command shows whatever list the
        // LiveData holds when the view observes it.
        ShowStoresCommand showStoresCommand = new ShowStoresCommand(stores);
        viewCommands.beforeApply(showStoresCommand);

        if (hasNotView()) {
            return;
        }

        for (MapView mvpView : views) {
            mvpView.showStores(stores);
        }

        viewCommands.afterApply(showStoresCommand);
    }

    /**
     * The only command here with SkipStrategy, so it reaches only the views attached at the moment
     * of the call.
     */
    public class GoToRegistrationCommand extends ViewCommand<MapView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<MapView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MapView> {
        /**
         * Stored so that apply can replay the call with the same argument after a later attach.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<MapView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Replays the two-argument showErrorAlert, including the positive-button callback given to the
     * original call.
     */
    public class ShowErrorAlert1Command extends ViewCommand<MapView> {
        public final String message;

        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MapView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MapView> {
        /**
         * Receives the show argument of showProgress, and key receives its message argument.
         */
        public final boolean visible;

        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowStoresCommand extends ViewCommand<MapView> {
        public final LiveData<List<Store>> stores;

        public ShowStoresCommand(LiveData<List<Store>> stores) {
            super("showStores", OneExecutionStateStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(MapView mvpView) {
            mvpView.showStores(stores);
        }
    }
}
