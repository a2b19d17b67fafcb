/*
 * Moxy view state for CountryView: each view call is wrapped in a command object, handed to the
 * command queue, then run on every attached view. Each command's strategy decides what the queue
 * keeps for views that attach later; here every command is one-execution except goToRegistration,
 * which uses SkipStrategy. When no view is attached, the method returns before afterApply, leaving
 * any queued command for the next view.
 */
package com.zalnetia.core.screens.invite;

import ad.a_2;

import com.hbb20.CCPCountry;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * this.views holds the CountryView instances currently attached, and all of them receive each
 * call.
 */
public class CountryView$$State extends MvpViewState<CountryView> implements CountryView {
    @Override
    public void goToRegistration() {
        // beforeApply comes first. Under SkipStrategy it stores nothing, so with no view attached
        // the navigation is dropped rather than delayed.
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        // Attached views are called directly here; a command's apply is used only when the queue
        // replays it to a view that attaches later.
        for (CountryView view : this.views) {
            view.goToRegistration();
        }
        // Reached only when views were present; for one-execution commands this is where the queue
        // removes them.
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void setCountryCode(int countryCodePosition) {
        // The position is copied into the command so a view attaching later receives the same
        // value from the queue.
        SetCountryCodeCommand setCountryCodeCommand = new SetCountryCodeCommand(countryCodePosition);
        this.viewCommands.beforeApply(setCountryCodeCommand);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.setCountryCode(countryCodePosition);
        }
        this.viewCommands.afterApply(setCountryCodeCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showCountryCodes(List<? extends CCPCountry> codes) {
        // The command stores the list reference it was given and replays that same list.
        ShowCountryCodesCommand showCountryCodesCommand = new ShowCountryCodesCommand(codes);
        this.viewCommands.beforeApply(showCountryCodesCommand);
        // With no view attached, the command stays queued under its one-execution strategy and is
        // applied once a view attaches.
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showCountryCodes(codes);
        }
        this.viewCommands.afterApply(showCountryCodesCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        // The overload with a callback gets its own command class, though its tag matches the
        // one-argument form.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String text) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(text);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showMessage(text);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean visible, String text) {
        // The text argument travels in the command's key field.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, text);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (CountryView view : this.views) {
            view.showProgress(visible, text);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * SkipStrategy: never queued, so a view that attaches after the call does not navigate.
     */
    public class GoToRegistrationCommand extends ViewCommand<CountryView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(CountryView view) {
            view.goToRegistration();
        }
    }

    /**
     * One-execution: kept in the queue until applied to a view, then removed.
     */
    public class ShowConsentsCommand extends ViewCommand<CountryView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryView view) {
            view.showConsents();
        }
    }

    /**
     * Holds the message and the callback so the alert can be shown with its positive-button action
     * on a later view.
     */
    public class ShowErrorAlert1Command extends ViewCommand<CountryView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(CountryView view) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<CountryView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CountryView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Keeps the throwable for replay to a view that attaches later.
     */
    public class ShowErrorCommand extends ViewCommand<CountryView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CountryView view) {
            view.showError(this.throwable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CountryView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CountryView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * key holds the text passed to showProgress and is handed back to the view as the second
     * argument.
     */
    public class ShowProgressCommand extends ViewCommand<CountryView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(CountryView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    /**
     * Carries the list position chosen by the presenter; the view gets only the index, not the
     * country.
     */
    public class SetCountryCodeCommand extends ViewCommand<CountryView> {
        public final int countryCodePosition;

        public SetCountryCodeCommand(int countryCodePosition) {
            super("setCountryCode", OneExecutionStateStrategy.class);
            this.countryCodePosition = countryCodePosition;
        }

        @Override
        public void apply(CountryView view) {
            view.setCountryCode(this.countryCodePosition);
        }
    }

    /**
     * Carries the list that was passed to showCountryCodes.
     */
    public class ShowCountryCodesCommand extends ViewCommand<CountryView> {
        public final List<? extends CCPCountry> codes;

        public ShowCountryCodesCommand(List<? extends CCPCountry> codes) {
            super("showCountryCodes", OneExecutionStateStrategy.class);
            this.codes = codes;
        }

        @Override
        public void apply(CountryView view) {
            view.showCountryCodes(this.codes);
        }
    }
}
