/*
 * Moxy view-state proxy for RegistrationView that turns each presenter call into a ViewCommand,
 * queues it through viewCommands and forwards it to every attached view. Methods share one order:
 * beforeApply, an early return when hasNotView reports no views, a loop over views, then
 * afterApply. One-execution commands issued while detached wait in the queue and reach the next
 * attached view through apply, once; the SkipStrategy goToRegistration command is never queued.
 * showCountryCodes and setCountryCode come from RegistrationView; the other methods are inherited
 * through BaseView.
 */
package registration;

import country.Country;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public final class RegistrationViewState extends MvpViewState<RegistrationView> implements RegistrationView {

    /**
     * Unlike the other commands, SkipStrategy discards this one when no view is attached, so the
     * call is not replayed later.
     */
    public final class GoToRegistrationCommand extends ViewCommand<RegistrationView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public final class ShowConsentsCommand extends ViewCommand<RegistrationView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showConsents();
        }
    }

    public final class ShowCountryCodesCommand extends ViewCommand<RegistrationView> {
        /**
         * Same list reference the presenter passed; changes made to that list before a late view
         * attaches are visible at replay.
         */
        public final List<Country> countryCodes;

        public ShowCountryCodesCommand(List<Country> countryCodes) {
            super("showCountryCodes", OneExecutionStateStrategy.class);
            this.countryCodes = countryCodes;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showCountryCodes(this.countryCodes);
        }
    }

    /**
     * Worked case: setCountryCode(7) while detached queues this command holding 7, and the next
     * attached view gets setCountryCode(7) from apply.
     */
    public final class SetCountryCodeCommand extends ViewCommand<RegistrationView> {
        public final int countryCode;

        public SetCountryCodeCommand(int code) {
            super("setCountryCode", OneExecutionStateStrategy.class);
            this.countryCode = code;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.setCountryCode(this.countryCode);
        }
    }

    public final class ShowErrorCommand extends ViewCommand<RegistrationView> {
        /**
         * Delivered to showError exactly as received, including null.
         */
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public final class ShowErrorAlertCommand extends ViewCommand<RegistrationView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    /**
     * Shares its tag with ShowErrorAlertCommand; the two differ only in whether apply passes an
     * action.
     */
    public final class ShowErrorAlertWithActionCommand extends ViewCommand<RegistrationView> {
        public final String message;
        public final Function0<Unit> action;

        public ShowErrorAlertWithActionCommand(String message, Function0<Unit> action) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showErrorAlert(this.message, this.action);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<RegistrationView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public final class ShowProgressCommand extends ViewCommand<RegistrationView> {
        /**
         * The visible flag and the message are replayed together, so a late view gets both in one
         * call.
         */
        public final String message;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.message = message;
        }

        @Override
        public final void apply(RegistrationView mvpView) {
            mvpView.showProgress(this.visible, this.message);
        }
    }

    @Override
    public final void goToRegistration() {
        // This command reaches only the views attached right now; with none, the method returns
        // and the call is lost.
        ViewCommand<RegistrationView> command = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConsents() {
        ViewCommand<RegistrationView> command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showCountryCodes(List<Country> countryCodes) {
        // Building the command first keeps the argument for replay before any view is touched.
        ViewCommand<RegistrationView> command = new ShowCountryCodesCommand(countryCodes);
        // Must precede the hasNotView check; moving it after the early return would drop calls
        // made while detached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showCountryCodes(countryCodes);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setCountryCode(int code) {
        // The int value is copied into a final field of the command, unlike the list reference
        // kept by showCountryCodes.
        ViewCommand<RegistrationView> command = new SetCountryCodeCommand(code);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        // If one view throws, the later views and afterApply are skipped, leaving the command
        // queued.
        for (RegistrationView view : this.views) {
            view.setCountryCode(code);
        }
        // Marks delivery complete so the one-execution strategy removes the command from the
        // queue.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showError(Throwable error) {
        ViewCommand<RegistrationView> command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String message) {
        // One-argument overload: queues the alert command that carries no action.
        ViewCommand<RegistrationView> command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String message, Function0<Unit> action) {
        // The action is stored, not run; the view that receives it decides whether to invoke it.
        ViewCommand<RegistrationView> command = new ShowErrorAlertWithActionCommand(message, action);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showErrorAlert(message, action);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        // The message is passed unchanged to each view in views.
        ViewCommand<RegistrationView> command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress(boolean visible, String message) {
        // Two calls in a row while detached queue two progress commands, replayed in call order.
        ViewCommand<RegistrationView> command = new ShowProgressCommand(visible, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (RegistrationView view : this.views) {
            view.showProgress(visible, message);
        }
        this.viewCommands.afterApply(command);
    }
}
