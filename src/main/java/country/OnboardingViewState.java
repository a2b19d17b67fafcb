/*
 * Stands between the presenter and any attached onboarding views, using Moxy's view-state queue.
 * Each view method wraps its arguments in a ViewCommand, hands it to viewCommands, calls the same
 * method on every attached view, and then tells the queue the command was applied. With no view
 * attached, the method returns right after queuing, so commands the strategy kept are replayed
 * when a view attaches. The nested command classes hold the arguments and replay them through
 * apply. All of them use OneExecutionStateStrategy except GoToRegistrationCommand, which uses
 * SkipStrategy.
 */
package country;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.Store;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class OnboardingViewState extends MvpViewState<OnboardingView> implements OnboardingView {

    @Override
    public final void setAgeInfo(int minAge, String maxAge) {
        ViewCommand command;
        command = new SetAgeInfoCommand(minAge, maxAge);
        // Queuing comes before the view check, so a command issued while no view is attached is
        // still held by OneExecutionStateStrategy and applied once a view attaches.
        this.viewCommands.beforeApply(command);
        // When no view is attached there is nothing to call now; afterApply is skipped as well, so
        // the queued command is not released before any view has seen it.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator;
        // The view call sits in the for header's update clause, so the empty body still calls
        // setAgeInfo on each attached view in turn.
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).setAgeInfo(minAge, maxAge)) {
        }
        // Lets the strategy drop the command now that the attached views have run it, so a view
        // attaching later does not see it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void goToRegistration() {
        ViewCommand command;
        // SkipStrategy stores nothing in the queue, so a navigation request made while no view is
        // attached is lost rather than replayed.
        command = new OnboardingViewState.GoToRegistrationCommand();
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).goToRegistration()) {
        }
        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void setCountryCode(int code) {
        ViewCommand command;
        // Follows the same queue, check, forward and release order as setAgeInfo; the code ends up
        // in the command's country field.
        command = new SetCountryCodeCommand(code);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).setCountryCode(code)) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConsents() {
        ViewCommand command;
        // The command carries no arguments; replaying it only calls showConsents.
        command = new ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showConsents()) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConsets(InitializeAppResponse responseAppWithWatermil, long
            currentRevision, final String deviceID, List<Store> stores) {
        ShowStoresConsentCommand command;
        // The revision and device id are kept in the command's time and token fields, in the same
        // order as the parameters.
        command = new ShowStoresConsentCommand(responseAppWithWatermil, currentRevision, deviceID, stores);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showConsets(responseAppWithWatermil, currentRevision, deviceID, stores)) {
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showCountryCodes(List<Country> countries) {
        ViewCommand command;
        // The command keeps this same list reference, so a view that attaches later receives the
        // list object passed here.
        command = new ShowCountryCodesCommand(countries);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showCountryCodes(countries)) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showError(Throwable error) {
        ViewCommand command;
        // The Throwable stays referenced by the queued command until the strategy releases it.
        command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showError(error)) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String message) {
        ViewCommand command;
        // Uses the showErrorAlert tag, which the overload with an action shares.
        command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showErrorAlert(message)) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        ViewCommand command;
        // The Kotlin Function0 callback is stored with the message and passed to each view
        // unchanged.
        command = new ShowErrorAlertWithActionCommand(message, action);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showErrorAlert(message, action)) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String msg) {
        ViewCommand command;
        command = new ShowMessageCommand(msg);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showMessage(msg)) {
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress(boolean visibility, String message) {
        ViewCommand command;
        // Each call is queued on its own, so a view attaching later replays every pending show and
        // hide in the order they were issued.
        command = new ShowProgressCommand(visibility, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator;
        for (iterator = this.views.iterator(); iterator.hasNext(); ((OnboardingView) iterator.next()).showProgress(visibility, message)) {
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays the two-argument showErrorAlert; its tag is the same as ShowErrorAlertCommand's, so
     * both overloads appear under one name in the queue.
     */
    public final class ShowErrorAlertWithActionCommand extends ViewCommand<OnboardingView> {

        public final String message;

        public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

        public ShowErrorAlertWithActionCommand(String message, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showErrorAlert(message, action);
        }
    }

    /**
     * Replays the message-only showErrorAlert.
     */
    public final class ShowErrorAlertCommand extends ViewCommand<OnboardingView> {

        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showErrorAlert(message);
        }
    }

    /**
     * Holds the Throwable given to showError and hands it back on replay.
     */
    public final class ShowErrorCommand extends ViewCommand<OnboardingView> {

        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showError(error);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<OnboardingView> {

        public final String msg;

        public ShowMessageCommand(String msg) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.msg = msg;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showMessage(msg);
        }
    }

    /**
     * Replays showConsets; time holds the revision and token holds the device id that the view
     * state received.
     */
    public final class ShowStoresConsentCommand extends ViewCommand<OnboardingView> {

        public final InitializeAppResponse response;
        public final long time;
        public final String token;
        public final List<Store> stores;

        public ShowStoresConsentCommand(InitializeAppResponse response, long time, String token,
                                        List stores) {
            super("showConsets", OneExecutionStateStrategy.class);
            this.response = response;
            this.time = time;
            this.token = token;
            this.stores = stores;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showConsets(response, time, token, stores);
        }
    }

    /**
     * Keeps minAge as an int and maxAge as a String, matching the setAgeInfo signature.
     */
    public final class SetAgeInfoCommand extends ViewCommand<OnboardingView> {

        public final int minAge;
        public final String maxAge;

        public SetAgeInfoCommand(int minAge, String maxAge) {
            super("setAgeInfo", OneExecutionStateStrategy.class);
            this.minAge = minAge;
            this.maxAge = maxAge;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.setAgeInfo(minAge, maxAge);
        }
    }

    /**
     * Replays showProgress with both the flag and the message, so a hide request is replayed just
     * like a show.
     */
    public final class ShowProgressCommand extends ViewCommand<OnboardingView> {

        public final boolean visibility;
        public final String message;

        public ShowProgressCommand(boolean visibility, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visibility = visibility;
            this.message = message;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showProgress(visibility, message);
        }
    }

    /**
     * Takes no arguments and differs from the others only in its SkipStrategy.
     */
    public final class GoToRegistrationCommand extends ViewCommand<OnboardingView> {
        public GoToRegistrationCommand() {
            // SkipStrategy keeps this command out of the queue, so views that attach later never
            // get it through apply.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.goToRegistration();
        }
    }

    public final class SetCountryCodeCommand extends ViewCommand<OnboardingView> {

        /**
         * Holds the code passed to setCountryCode.
         */
        public final int country;

        public SetCountryCodeCommand(int country) {
            super("setCountryCode", OneExecutionStateStrategy.class);
            this.country = country;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.setCountryCode(this.country);
        }
    }

    public final class ShowConsentsCommand extends ViewCommand<OnboardingView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showConsents();
        }
    }

    /**
     * Replays showCountryCodes with the list reference kept from the original call.
     */
    public final class ShowCountryCodesCommand extends ViewCommand<OnboardingView> {

        public final List<Country> countries;

        public ShowCountryCodesCommand(List countries) {
            super("showCountryCodes", OneExecutionStateStrategy.class);
            this.countries = countries;
        }

        @Override
        public final void apply(OnboardingView viewState) {
            viewState.showCountryCodes(countries);
        }
    }
}
