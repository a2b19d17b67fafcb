/*
 * A Moxy view state between the presenter and the offers views. Each OffersView method builds a
 * matching ViewCommand that holds its arguments, hands it to viewCommands.beforeApply, forwards
 * the call to every attached view, and then calls afterApply. Because beforeApply runs before the
 * hasNotView check, a command issued while no view is attached is still recorded by its strategy.
 * The nested command classes replay such a command later through apply. afterApply runs only when
 * the loop over views has run.
 */
package app.offers.view;

import com.zalnetia.core.db.model.ShopOfferModel;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffersViewState extends MvpViewState<OffersView> implements OffersView {

    /**
     * Registered with SkipStrategy rather than the interface default, so Moxy keeps no queued
     * copy; a navigation issued with no view attached is not replayed later.
     */
    public final class GoToRegistrationCommand extends ViewCommand {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        /**
         * The cast assumes the view passed in is an OffersView, which the state's type parameter
         * requires of the views it holds.
         */
        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).goToRegistration();
        }
    }

    public final class OnClickSelectedOfferCommand extends ViewCommand {
        /**
         * Kept so that a deferred replay passes the same model the presenter supplied.
         */
        public final ShopOfferModel offer;

        public OnClickSelectedOfferCommand(ShopOfferModel shopOfferModel) {
            super("onClickSelectedOffer", OneExecutionStateStrategy.class);
            this.offer = shopOfferModel;
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).onClickSelectedOffer(this.offer);
        }
    }

    public final class ShowConsentsCommand extends ViewCommand {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).showConsents();
        }
    }

    public final class ShowErrorAlertCommand extends ViewCommand {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).showErrorAlert(this.message);
        }
    }

    public final class ShowErrorAlertWithActionCommand extends ViewCommand {
        public final String message;
        /**
         * Callback handed to the view along with the message; the constructor takes a raw
         * Function0 and assigns it unchecked to this Function0<Unit> field.
         */
        public final Function0<Unit> action;

        public ShowErrorAlertWithActionCommand(String message, Function0 action) {
            // Uses the same showErrorAlert tag as the one-argument command, so strategies that
            // match on tags see both overloads as one command.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).showErrorAlert(this.message, this.action);
        }
    }

    public final class ShowErrorCommand extends ViewCommand {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).showError(this.error);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).showMessage(this.message);
        }
    }

    public final class ShowProgressCommand extends ViewCommand {
        public final boolean visible;
        public final String message;

        /**
         * Both values are replayed together, and no null check is made on message, so a hide call
         * carries whatever message the caller passed.
         */
        public ShowProgressCommand(boolean visible, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((OffersView) view).showProgress(this.visible, this.message);
        }
    }

    @Override
    public final void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        // Recording the command first lets its strategy store it even when the early return below
        // skips delivery.
        this.viewCommands.beforeApply(showErrorAlertCommand);
        // With no attached view the method stops here, so afterApply is not reached and the
        // command stays in viewCommands for the next attach, as far as its strategy keeps it.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the call directly with the original argument; the command object
        // is not used for this live delivery.
        for (OffersView view : this.views) {
            view.showErrorAlert(message);
        }
        // Called only after every view has received the message, which lets a one-execution
        // strategy drop the stored command.
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public final void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void onClickSelectedOffer(ShopOfferModel shopOfferModel) {
        OnClickSelectedOfferCommand onClickSelectedOfferCommand = new OnClickSelectedOfferCommand(shopOfferModel);
        this.viewCommands.beforeApply(onClickSelectedOfferCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            // The model is forwarded unchanged; the same record, check, broadcast and finalize
            // sequence repeats in every override below.
            view.onClickSelectedOffer(shopOfferModel);
        }
        this.viewCommands.afterApply(onClickSelectedOfferCommand);
    }

    @Override
    public final void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showErrorAlert(String message, Function0<Unit> action) {
        ShowErrorAlertWithActionCommand showErrorAlertWithActionCommand = new ShowErrorAlertWithActionCommand(message, action);
        this.viewCommands.beforeApply(showErrorAlertWithActionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            // The action is passed through as is, so every attached view receives the same
            // Function0 instance.
            view.showErrorAlert(message, action);
        }
        this.viewCommands.afterApply(showErrorAlertWithActionCommand);
    }

    @Override
    public final void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public final void showProgress(boolean visible, String message) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, message);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.showProgress(visible, message);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public final void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        // Under SkipStrategy the beforeApply and afterApply calls store nothing, so only views
        // attached at this moment see the navigation.
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (OffersView view : this.views) {
            view.goToRegistration();
        }
        this.viewCommands.afterApply(goToRegistrationCommand);
    }
}
