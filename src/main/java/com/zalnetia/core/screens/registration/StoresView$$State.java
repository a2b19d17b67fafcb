/*
 * Moxy view state for StoresView. Each view method wraps its arguments in a ViewCommand, records
 * it with viewCommands.beforeApply, and, when at least one view is attached, calls the same method
 * on every attached view before afterApply. When no view is attached, the method returns right
 * after recording, so the command's strategy decides whether the call is replayed later. Each
 * command's apply repeats the original call on a view, which is how recorded commands reach a view
 * that attaches later.
 */
package com.zalnetia.core.screens.registration;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class StoresView$$State extends MvpViewState<StoresView> implements StoresView {

    /**
     * Carries the clicked store with OneExecutionStateStrategy, so a click made while no view is
     * attached is delivered once to the next view and then dropped.
     */
    public class ClickOnSelectedStoreCommand extends ViewCommand<StoresView> {
        public final Store store;

        public ClickOnSelectedStoreCommand(Store store) {
            super("clickOnSelectedStore", OneExecutionStateStrategy.class);
            this.store = store;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.clickOnSelectedStore(this.store);
        }
    }

    public class GetPaymentConfigurationCommand extends ViewCommand<StoresView> {
        /**
         * The URL is kept as given; the presenter only sends non-empty ones.
         */
        public final String url;

        public GetPaymentConfigurationCommand(String url) {
            super("getPaymentConfiguration", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.getPaymentConfiguration(this.url);
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<StoresView> {
        public GoToRegistrationCommand() {
            // SkipStrategy keeps no record, so a call made while no view is attached is lost
            // rather than replayed. This is the only command here that does not use
            // OneExecutionStateStrategy.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.goToRegistration();
        }
    }

    public class InitStoresCommand extends ViewCommand<StoresView> {
        /**
         * Holds the LiveData itself, not a snapshot of the list, so a view that receives a
         * replayed command observes the current data.
         */
        public final LiveData<List<Store>> listStores;

        public InitStoresCommand(LiveData<List<Store>> liveData) {
            super("initStores", OneExecutionStateStrategy.class);
            this.listStores = liveData;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.initStores(this.listStores);
        }
    }

    public class ShowConsentsCommand extends ViewCommand<StoresView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showConsents();
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<StoresView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showErrorAlert(this.message);
        }
    }

    public class ShowStoreCommand extends ViewCommand<StoresView> {
        public final LiveData<Store> store;

        public ShowStoreCommand(LiveData<Store> liveData) {
            super("showStore", OneExecutionStateStrategy.class);
            this.store = liveData;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showStore(this.store);
        }
    }

    public class ShowMessageCommand extends ViewCommand<StoresView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<StoresView> {
        public final String key;
        public final boolean visible;

        /**
         * Arguments come in the order visible, then key, matching the view method.
         */
        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showProgress(this.visible, this.key);
        }
    }

    public class ShowErrorCommand extends ViewCommand<StoresView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showError(this.throwable);
        }
    }

    /**
     * This is the alert overload with a button callback. It reuses the showErrorAlert tag, so only
     * its class and the callback field set it apart from ShowErrorAlertCommand.
     */
    public class ShowErrorAlert1Command extends ViewCommand<StoresView> {
        public final String message;
        /**
         * Stored and handed to the view unchanged; this class never invokes it, only the view
         * does.
         */
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(StoresView storesView) {
            storesView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        // The command is recorded before the check below, so the strategy decides what is kept
        // even when no view is attached.
        this.viewCommands.beforeApply(goToRegistrationCommand);
        // With no view attached, the method returns before afterApply. Under SkipStrategy nothing
        // was stored, so the navigation is dropped.
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.goToRegistration();
        }
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override // com.zalnetia.core.screens.registration.StoresView
    public void getPaymentConfiguration(String url) {
        GetPaymentConfigurationCommand getPaymentConfigurationCommand = new GetPaymentConfigurationCommand(url);
        this.viewCommands.beforeApply(getPaymentConfigurationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.getPaymentConfiguration(url);
        }
        // afterApply is reached only when views were present, which lets a one-execution command
        // leave the stored state once it has been delivered.
        this.viewCommands.afterApply(getPaymentConfigurationCommand);
    }

    @Override // com.zalnetia.core.screens.registration.StoresView
    public void clickOnSelectedStore(Store store) {
        ClickOnSelectedStoreCommand clickOnSelectedStoreCommand = new ClickOnSelectedStoreCommand(store);
        this.viewCommands.beforeApply(clickOnSelectedStoreCommand);
        // Without a view, the click stays recorded and afterApply is skipped, so the click is
        // delivered on the next attach.
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.clickOnSelectedStore(store);
        }
        this.viewCommands.afterApply(clickOnSelectedStoreCommand);
    }

    @Override // com.zalnetia.core.screens.registration.StoresView
    public void initStores(LiveData<List<Store>> liveData) {
        InitStoresCommand initStoresCommand = new InitStoresCommand(liveData);
        this.viewCommands.beforeApply(initStoresCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            // Every attached view gets the same LiveData instance.
            storesView.initStores(liveData);
        }
        this.viewCommands.afterApply(initStoresCommand);
    }

    @Override // com.zalnetia.core.screens.registration.StoresView
    public void showStore(LiveData<Store> liveData) {
        ShowStoreCommand showStoreCommand = new ShowStoreCommand(liveData);
        // Like initStores, this hands over LiveData, so a replay gives the view the live source
        // for that store.
        this.viewCommands.beforeApply(showStoreCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.showStore(liveData);
        }
        this.viewCommands.afterApply(showStoreCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // The Throwable is passed through as it is; this class neither logs nor changes it.
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message) {
        // Single-argument alert. While no view is attached, it waits for the next view like the
        // other one-execution commands.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // Messages sent while no view is attached accumulate and are shown in call order once a
        // view attaches.
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showProgress(boolean visible, String key) {
        // Each call records a separate command, so toggling visible from true to false while
        // detached queues both calls in order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            storesView.showProgress(visible, key);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override // com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // The callback is captured too, so a replayed alert still runs the original callback when
        // the view calls it.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (this.hasNotView()) {
            return;
        }
        for (StoresView storesView : this.views) {
            // If several views are attached, each one receives the same callback instance.
            storesView.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(showErrorAlert1Command);
    }
}
