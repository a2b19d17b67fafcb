/*
 * Stands between a presenter and any attached consent-settings screens. Each view method wraps its
 * arguments in a command object, lets the command queue apply that command's strategy, and then
 * forwards the call to every attached view. The queue is the state all methods share: commands
 * left in it are replayed onto a view when it attaches, so a presenter may call these methods
 * while no screen is present. Each method must call beforeApply before checking for views, and
 * afterApply only after delivery, so that a one-shot command is removed only once some view has
 * run it.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter can hold it in place of a real screen. The
 * views set and the viewCommands queue come from MvpViewState.
 */
public class ConsentsSettingsView$$State extends MvpViewState<ConsentsSettingsView> implements ConsentsSettingsView {

    @Override
    public void goToRegistration() {
        ViewCommand<ConsentsSettingsView> command = new GoToRegistrationCommand();
        // Under the skip strategy beforeApply leaves the queue unchanged, so a jump to
        // registration issued while no view is attached is lost rather than replayed later.
        this.viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply and leaves the command
        // queued. Restoring a view later runs the command and only then calls afterApply.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, not just the first; with two views attached, both
        // react.
        for (ConsentsSettingsView view : views) {
            view.goToRegistration();
        }

        // afterApply lets the strategy drop the command now that it has been delivered. For
        // one-shot commands this removes it, so a later attach does not repeat it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConsents() {
        ViewCommand<ConsentsSettingsView> command = new ShowConsentsCommand();
        // One-shot: if no view is attached the command stays queued and runs on the next attach
        // only, then is removed.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void initConsents(List<Consent> consents) {
        ViewCommand<ConsentsSettingsView> command = new InitConsentsCommand(consents);
        // Replaces any earlier queued initConsents command, so a view attaching later receives
        // only the latest list. It receives that list on every attach, not once.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.initConsents(consents);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onConsentStateChanged(Consent consent, boolean value) {
        // Each toggle is queued as its own one-shot command. Two toggles made while detached are
        // both delivered, in call order, at the next attach.
        ViewCommand<ConsentsSettingsView> command = new OnConsentStateChangedCommand(consent, value);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.onConsentStateChanged(consent, value);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onConsentsUpdated() {
        ViewCommand<ConsentsSettingsView> command = new OnConsentsUpdatedCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.onConsentsUpdated();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openConsent(Consent consent) {
        ViewCommand<ConsentsSettingsView> command = new OpenConsentCommand(consent);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.openConsent(consent);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ViewCommand<ConsentsSettingsView> command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible, String key) {
        // Progress is one-shot here, so a show-then-hide pair issued while detached replays both
        // calls in order and the last call seen carries false. The key is passed through
        // unchanged.
        ViewCommand<ConsentsSettingsView> command = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.showProgress(visible, key);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message) {
        ViewCommand<ConsentsSettingsView> command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        // Uses a separate command class from the one-argument overload, though both carry the tag
        // showErrorAlert, so that apply calls the matching two-argument overload on replay.
        ViewCommand<ConsentsSettingsView> command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ViewCommand<ConsentsSettingsView> command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConsentsSettingsView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each command class passes a tag and a strategy class to super. It keeps its arguments in
     * fields and repeats the original call in apply, which is what runs when the queue replays it
     * onto a newly attached view.
     */
    public class GoToRegistrationCommand extends ViewCommand<ConsentsSettingsView> {

        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<ConsentsSettingsView> {

        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.showConsents();
        }
    }

    public class InitConsentsCommand extends ViewCommand<ConsentsSettingsView> {
        /**
         * Holds the caller's list reference exactly as given, so any change to that list's
         * contents before a replay is what the view sees.
         */
        public final List<Consent> consents;

        public InitConsentsCommand(List<Consent> consents) {
            super("initConsents", AddToEndSingleStrategy.class);
            this.consents = consents;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.initConsents(consents);
        }
    }

    public class OnConsentStateChangedCommand extends ViewCommand<ConsentsSettingsView> {
        public final Consent consent;
        public final boolean value;

        public OnConsentStateChangedCommand(Consent consent, boolean value) {
            super("onConsentStateChanged", OneExecutionStateStrategy.class);
            this.consent = consent;
            this.value = value;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.onConsentStateChanged(consent, value);
        }
    }

    public class OnConsentsUpdatedCommand extends ViewCommand<ConsentsSettingsView> {

        public OnConsentsUpdatedCommand() {
            super("onConsentsUpdated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.onConsentsUpdated();
        }
    }

    public class OpenConsentCommand extends ViewCommand<ConsentsSettingsView> {
        public final Consent consent;

        public OpenConsentCommand(Consent consent) {
            super("openConsent", OneExecutionStateStrategy.class);
            this.consent = consent;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.openConsent(consent);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ConsentsSettingsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ConsentsSettingsView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ConsentsSettingsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Also holds the callback, so a replayed alert still hands the presenter's positive-button
     * action to the view.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ConsentsSettingsView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ConsentsSettingsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConsentsSettingsView mvpView) {
            mvpView.showMessage(message);
        }
    }
}
