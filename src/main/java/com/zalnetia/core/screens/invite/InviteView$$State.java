/*
 * Moxy view state for InviteView, with the same wrap, queue and deliver pattern as the country
 * screen: each call becomes a command, the queue's strategy files it, and every attached view gets
 * the call directly. Three strategies appear: SkipStrategy for goToRegistration,
 * AddToEndSingleStrategy for showSectionData and one-execution for the rest. A call made with no
 * view attached returns before afterApply, so the queue alone decides whether a later view sees
 * it.
 */
package com.zalnetia.core.screens.invite;

import ad.a_2;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * this.views holds the InviteView instances currently attached, and all of them receive each call.
 */
public class InviteView$$State extends MvpViewState<InviteView> implements InviteView {
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        // Under SkipStrategy beforeApply queues nothing, so calling this with no view attached
        // loses the navigation.
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
            view.goToRegistration();
        }
        // Reached only after delivery; for SkipStrategy nothing is left to remove.
        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
            view.showConsents();
        }
        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // One-execution: if no view is attached, the error waits in the queue and is shown, then
        // dropped, once a view attaches.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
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
        for (InviteView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        // A separate command class for the overload with a callback; both alert commands use the
        // tag showErrorAlert.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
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
        for (InviteView view : this.views) {
            view.showMessage(text);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showProgress(boolean visible, String text) {
        // The text parameter is stored in the command's key field and passed back as the second
        // argument.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, text);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
            view.showProgress(visible, text);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> section) {
        // AddToEndSingleStrategy removes any earlier command tagged showSectionData before adding
        // this one, so the queue holds only the latest LiveData.
        ShowSectionDataCommand showSectionDataCommand = new ShowSectionDataCommand(section);
        this.viewCommands.beforeApply(showSectionDataCommand);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
            view.showSectionData(section);
        }
        // Under AddToEndSingleStrategy afterApply leaves this command in the queue, which is how a
        // view attaching later gets the same LiveData.
        this.viewCommands.afterApply(showSectionDataCommand);
    }

    @Override
    public void showSms(String template) {
        // Like most commands here, it is delivered or held until a view attaches, then removed
        // after that single delivery.
        ShowSmsCommand showSmsCommand = new ShowSmsCommand(template);
        this.viewCommands.beforeApply(showSmsCommand);
        if (hasNotView()) {
            return;
        }
        for (InviteView view : this.views) {
            view.showSms(template);
        }
        this.viewCommands.afterApply(showSmsCommand);
    }

    /**
     * SkipStrategy: apply is never replayed from the queue because the command is never stored.
     */
    public class GoToRegistrationCommand extends ViewCommand<InviteView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(InviteView view) {
            view.goToRegistration();
        }
    }

    /**
     * Replayed once to the next attached view if no view was present when showConsents was called.
     */
    public class ShowConsentsCommand extends ViewCommand<InviteView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InviteView view) {
            view.showConsents();
        }
    }

    /**
     * Keeps message and callback together so a replayed alert still runs the same positive-button
     * action.
     */
    public class ShowErrorAlert1Command extends ViewCommand<InviteView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(InviteView view) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    /**
     * Single-argument alert; queued and dropped like the other one-execution commands.
     */
    public class ShowErrorAlertCommand extends ViewCommand<InviteView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InviteView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Holds the throwable until a view applies the command.
     */
    public class ShowErrorCommand extends ViewCommand<InviteView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(InviteView view) {
            view.showError(this.throwable);
        }
    }

    /**
     * Stores the text given to showMessage under the name message.
     */
    public class ShowMessageCommand extends ViewCommand<InviteView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InviteView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * key is the progress text and visible the flag; apply passes them in the order showProgress
     * expects.
     */
    public class ShowProgressCommand extends ViewCommand<InviteView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(InviteView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    /**
     * Holds the LiveData itself, not a snapshot of its coupons, so a replay gives the view the
     * same observable source.
     */
    public class ShowSectionDataCommand extends ViewCommand<InviteView> {
        public final LiveData<List<Coupon>> section;

        public ShowSectionDataCommand(LiveData<List<Coupon>> section) {
            super("showSectionData", AddToEndSingleStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(InviteView view) {
            view.showSectionData(this.section);
        }
    }

    /**
     * Carries the SMS template string to the view for a single delivery.
     */
    public class ShowSmsCommand extends ViewCommand<InviteView> {
        public final String template;

        public ShowSmsCommand(String template) {
            super("showSms", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(InviteView view) {
            view.showSms(this.template);
        }
    }
}
