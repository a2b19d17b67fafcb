/*
 * Stands in for StoreView while Moxy manages the attached views. Each StoreView method wraps its
 * arguments in a ViewCommand, registers it with viewCommands, calls every view in views and then
 * reports completion. The nested command classes keep those arguments so a queued call can later
 * be replayed through apply onto a view that attaches afterwards. Every command here except
 * GoToRegistrationCommand uses OneExecutionStateStrategy, as the annotation on StoreView sets.
 */
package com.zalnetia.core.screens.store;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class StoreView$$State extends MvpViewState<StoreView> implements StoreView {

    @Override
    public void showConsents() {
        ViewCommand<StoreView> viewCommand = new ShowConsentsCommand();
        // beforeApply runs before the view check so the strategy can record the command even when
        // no view is attached; under OneExecutionStateStrategy it then stays queued and is
        // delivered once to the next view that attaches.
        viewCommands.beforeApply(viewCommand);

        // With no view, the method returns before afterApply, so the command stays in viewCommands
        // for later replay.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the same arguments; the command object is used
        // only for replay, not for this live delivery.
        for (StoreView view : views) {
            view.showConsents();
        }

        // afterApply lets the strategy drop the command now that the views have received it;
        // OneExecutionStateStrategy removes it, so a later attach does not show it again.
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable is held in the command until delivery, so a queued error keeps a reference
        // to it while no view is attached.
        ViewCommand<StoreView> viewCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showErrorAlert(String str) {
        ViewCommand<StoreView> viewCommand = new ShowErrorAlertCommand(str);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showErrorAlert(str);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showErrorAlert(String str, Function0<Unit> function) {
        // The two-argument overload gets its own command class so that the callback is replayed
        // along with the message.
        ViewCommand<StoreView> viewCommand = new ShowErrorAlert1Command(str, function);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showErrorAlert(str, function);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showMessage(String str) {
        ViewCommand<StoreView> viewCommand = new ShowMessageCommand(str);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showMessage(str);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showProgress(boolean visible, String str) {
        // visible and str are stored as the command's visible and key fields and come back to the
        // view in the same order.
        ViewCommand<StoreView> viewCommand = new ShowProgressCommand(visible, str);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showProgress(visible, str);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void goToRegistration() {
        // This is the one method whose command uses SkipStrategy, so a navigation request made
        // while no view is attached is dropped and never run on a later attach.
        ViewCommand<StoreView> viewCommand = new GoToRegistrationCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.goToRegistration();
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showStores(LiveData<List<Store>> liveData) {
        // Only the LiveData reference is queued, not its current contents; the view gets the
        // values by observing it after the direct call or the replay.
        ViewCommand<StoreView> viewCommand = new ShowStoresCommand(liveData);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showStores(liveData);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showStore(LiveData<Store> liveData) {
        ViewCommand<StoreView> viewCommand = new ShowStoreCommand(liveData);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views) {
            view.showStore(liveData);
        }

        viewCommands.afterApply(viewCommand);
    }

    /**
     * Each command class passes its StoreView method name as the tag and its strategy class to
     * ViewCommand, and apply repeats the call with the stored arguments.
     */
    public class ShowConsentsCommand extends ViewCommand<StoreView> {

        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreView view) {
            view.showConsents();
        }

    }

    public class ShowErrorCommand extends ViewCommand<StoreView> {

        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoreView view) {
            view.showError(throwable);
        }

    }

    public class ShowErrorAlertCommand extends ViewCommand<StoreView> {

        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoreView view) {
            view.showErrorAlert(message);
        }

    }

    /**
     * Uses the same "showErrorAlert" tag as ShowErrorAlertCommand, so both overloads report under
     * one name; apply calls the two-argument overload.
     */
    public class ShowErrorAlert1Command extends ViewCommand<StoreView> {

        public final String message;
        /**
         * Passed to the view untouched; this class never invokes it.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(StoreView view) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

    }

    public class ShowMessageCommand extends ViewCommand<StoreView> {

        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoreView view) {
            view.showMessage(message);
        }

    }

    public class ShowProgressCommand extends ViewCommand<StoreView> {

        public final boolean visible;
        /**
         * Receives the str argument of showProgress, and apply hands it back in the same position.
         */
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(StoreView view) {
            view.showProgress(visible, key);
        }

    }

    public class GoToRegistrationCommand extends ViewCommand<StoreView> {

        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(StoreView view) {
            view.goToRegistration();
        }

    }

    public class ShowStoresCommand extends ViewCommand<StoreView> {

        public final LiveData<List<Store>> stores;

        public ShowStoresCommand(LiveData<List<Store>> stores) {
            super("showStores", OneExecutionStateStrategy.class);
            this.stores = stores;
        }

        @Override
        public void apply(StoreView view) {
            view.showStores(stores);
        }

    }

    public class ShowStoreCommand extends ViewCommand<StoreView> {

        public final LiveData<Store> store;

        public ShowStoreCommand(LiveData<Store> store) {
            super("showStore", OneExecutionStateStrategy.class);
            this.store = store;
        }

        @Override
        public void apply(StoreView view) {
            view.showStore(store);
        }

    }

}
