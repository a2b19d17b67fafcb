/*
 * Records and forwards each call made on the receipt screen to every attached view, using Moxy's
 * view-state queue. Each ReceiptView method, inherited or declared, wraps its arguments in its own
 * ViewCommand and registers it with viewCommands.beforeApply. It then calls the same method on
 * every attached view and, when at least one is attached, calls afterApply. goToRegistration is
 * built with SkipStrategy and every other command with OneExecutionStateStrategy, so those others
 * are replayed once to a view that attaches after the call. Receipt and user data travel either as
 * LiveData holders or, for one showReceipts overload, as a plain list.
 */
package com.zalnetia.core.screens.receipt;

import ad.a_2;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

public class ReceiptView$$State extends MvpViewState<ReceiptView> implements ReceiptView {

    /**
     * SkipStrategy means the queue drops this command, so it only reaches views attached at call
     * time.
     */
    public class GoToRegistrationCommand extends ViewCommand<ReceiptView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ReceiptView view) {
            view.goToRegistration();
        }
    }

    /**
     * No payload; under OneExecutionStateStrategy it is applied once and then removed from the
     * queue.
     */
    public class ShowConsentsCommand extends ViewCommand<ReceiptView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiptView view) {
            view.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ReceiptView> {
        /**
         * Kept so a later replay passes the very error object given to showError.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ReceiptView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Two-argument showErrorAlert variant. It shares the "showErrorAlert" tag with
     * ShowErrorAlertCommand, so only the command class separates the overloads.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ReceiptView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ReceiptView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * Holds both progress arguments so apply can restore the exact call on a view attached after
     * it.
     */
    public class ShowProgressCommand extends ViewCommand<ReceiptView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    /**
     * Carries no data; the dialog is requested once per call.
     */
    public class ShowEnterEmailDialogCommand extends ViewCommand<ReceiptView> {
        public ShowEnterEmailDialogCommand() {
            super("showEnterEmailDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiptView view) {
            view.showEnterEmailDialog();
        }
    }

    /**
     * Carries no data; a view attaching after the call still gets one showSuccessDialog.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<ReceiptView> {
        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiptView view) {
            view.showSuccessDialog();
        }
    }

    public class ShowUserPaymentCommand extends ViewCommand<ReceiptView> {
        /**
         * Holds the LiveData holder itself, not a value read from it, so a replayed view gets the
         * same holder and observes its current contents.
         */
        public final LiveData<User> user;

        public ShowUserPaymentCommand(LiveData<User> liveData) {
            super("showUserPayment", OneExecutionStateStrategy.class);
            this.user = liveData;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showUserPayment(this.user);
        }
    }

    public class ShowReceiptCommand extends ViewCommand<ReceiptView> {
        /**
         * As with the user command, the LiveData reference is kept, so the view sees whatever the
         * holder contains when it observes it.
         */
        public final LiveData<Receipt> receipt;

        public ShowReceiptCommand(LiveData<Receipt> liveData) {
            super("showReceipt", OneExecutionStateStrategy.class);
            this.receipt = liveData;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showReceipt(this.receipt);
        }
    }

    /**
     * Backs the List overload of showReceipts. It uses the same "showReceipts" tag as
     * ShowReceiptsCommand, so the class, not the tag, tells the list and LiveData variants apart.
     */
    public class ShowReceipts1Command extends ViewCommand<ReceiptView> {
        /**
         * The list reference is stored as given; the view receives the same list object on replay.
         */
        public final List<Receipt> receipts;

        public ShowReceipts1Command(List<Receipt> list) {
            super("showReceipts", OneExecutionStateStrategy.class);
            this.receipts = list;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showReceipts(this.receipts);
        }
    }

    public class ShowReceiptsCommand extends ViewCommand<ReceiptView> {
        /**
         * Backs the LiveData overload of showReceipts.
         */
        public final LiveData<List<Receipt>> receipts;

        public ShowReceiptsCommand(LiveData<List<Receipt>> liveData) {
            super("showReceipts", OneExecutionStateStrategy.class);
            this.receipts = liveData;
        }

        @Override
        public void apply(ReceiptView view) {
            view.showReceipts(this.receipts);
        }
    }

    @Override
    public void showUserPayment(LiveData<User> liveData) {
        ShowUserPaymentCommand showUserPaymentCommand = new ShowUserPaymentCommand(liveData);
        this.viewCommands.beforeApply(showUserPaymentCommand);
        if (!hasNotView()) {
            // Each attached view gets the same LiveData instance.
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showUserPayment(liveData);
            }
            // Under OneExecutionStateStrategy this removes the command from the queue once every
            // attached view has had it.
            this.viewCommands.afterApply(showUserPaymentCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().goToRegistration();
            }
            this.viewCommands.afterApply(goToRegistrationCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showConsents();
            }
            this.viewCommands.afterApply(showConsentsCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showError(error);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showErrorAlert(message);
            }
            this.viewCommands.afterApply(showErrorAlertCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showErrorAlert(message, onPositiveButtonClick);
            }
            this.viewCommands.afterApply(showErrorAlert1Command);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMessage(message);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView, com.zalnetia.core.screens.BaseView
    public void showProgress(boolean visible, String key) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showProgress(visible, key);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView
    public void showEnterEmailDialog() {
        ShowEnterEmailDialogCommand showEnterEmailDialogCommand = new ShowEnterEmailDialogCommand();
        this.viewCommands.beforeApply(showEnterEmailDialogCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showEnterEmailDialog();
            }
            this.viewCommands.afterApply(showEnterEmailDialogCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView
    public void showReceipt(LiveData<Receipt> liveData) {
        ShowReceiptCommand showReceiptCommand = new ShowReceiptCommand(liveData);
        this.viewCommands.beforeApply(showReceiptCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showReceipt(liveData);
            }
            this.viewCommands.afterApply(showReceiptCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView
    public void showReceipts(LiveData<List<Receipt>> liveData) {
        ShowReceiptsCommand showReceiptsCommand = new ShowReceiptsCommand(liveData);
        this.viewCommands.beforeApply(showReceiptsCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showReceipts(liveData);
            }
            this.viewCommands.afterApply(showReceiptsCommand);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView
    public void showReceipts(List<Receipt> list) {
        ShowReceipts1Command showReceipts1Command = new ShowReceipts1Command(list);
        this.viewCommands.beforeApply(showReceipts1Command);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showReceipts(list);
            }
            this.viewCommands.afterApply(showReceipts1Command);
        }
    }

    @Override // com.zalnetia.core.screens.receipt.ReceiptView
    public void showSuccessDialog() {
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
        this.viewCommands.beforeApply(showSuccessDialogCommand);
        if (!hasNotView()) {
            Iterator<ReceiptView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showSuccessDialog();
            }
            this.viewCommands.afterApply(showSuccessDialogCommand);
        }
    }
}
