/*
 * Moxy view-state proxy for CouponView: presenters call its methods, and each call wraps its
 * arguments in a matching ViewCommand and forwards them to every attached view. Each method
 * follows one order: beforeApply on viewCommands, an early return when hasNotView reports no
 * views, a call on each entry in views, then afterApply. Under the one-execution strategy, a
 * command issued with no view stays queued until Moxy replays it through apply on the next
 * attached view, once. goToRegistration uses SkipStrategy instead, so it is never queued.
 */
package registration;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public final class CouponViewState extends MvpViewState<CouponView> implements CouponView {

    /**
     * Argument-free command tagged with SkipStrategy, so Moxy keeps nothing of it for views that
     * attach later.
     */
    public final class GoToRegistrationCommand extends ViewCommand<CouponView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * Argument-free command that stays queued until its first delivery and is then dropped.
     */
    public final class ShowConsentsCommand extends ViewCommand<CouponView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showConsents();
        }
    }

    public final class ShowSectionDataCommand extends ViewCommand<CouponView> {
        /**
         * Holds the caller's LiveData reference, not a snapshot of its list, so a view that
         * receives the command later sees whatever the LiveData holds at that time.
         */
        public final LiveData<List<Coupon>> sectionData;

        public ShowSectionDataCommand(LiveData<List<Coupon>> sectionData) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.sectionData = sectionData;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showSectionData(this.sectionData);
        }
    }

    public final class ShowSmsCommand extends ViewCommand<CouponView> {
        /**
         * Kept so showSms can be replayed with the same text to a view that attaches after the
         * call.
         */
        public final String message;

        public ShowSmsCommand(String message) {
            super("showSms", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showSms(this.message);
        }
    }

    public final class ShowErrorCommand extends ViewCommand<CouponView> {
        /**
         * The stored Throwable is handed unchanged to showError when the command is applied.
         */
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public final class ShowErrorAlertCommand extends ViewCommand<CouponView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    /**
     * Uses the same showErrorAlert tag as the one-argument command; the command class alone
     * decides which overload apply calls, and the action is passed on without being invoked here.
     */
    public final class ShowErrorAlertWithActionCommand extends ViewCommand<CouponView> {
        public final String message;
        public final Function0<Unit> action;

        public ShowErrorAlertWithActionCommand(String message, Function0<Unit> action) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showErrorAlert(this.message, this.action);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<CouponView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public final class ShowProgressCommand extends ViewCommand<CouponView> {
        public final String message;
        public final boolean visible;

        /**
         * Takes visible first and message second, the same order apply reproduces for
         * showProgress.
         */
        public ShowProgressCommand(boolean visible, String message) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.message = message;
        }

        @Override
        public final void apply(CouponView mvpView) {
            mvpView.showProgress(this.visible, this.message);
        }
    }

    @Override
    public final void goToRegistration() {
        ViewCommand<CouponView> command = new GoToRegistrationCommand();
        // For SkipStrategy beforeApply stores nothing, so a call made while no view is attached
        // has no effect.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.goToRegistration();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConsents() {
        ViewCommand<CouponView> command = new ShowConsentsCommand();
        // beforeApply comes before the view check so the command is queued even when the early
        // return fires; each call builds a fresh command, so two calls with no view queue two
        // entries.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when the views collection is empty; the command then waits for the
        // next attached view.
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showConsents();
        }
        // Reached only if no view threw; afterApply lets the strategy drop the command now that
        // the attached views have run it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSectionData(LiveData<List<Coupon>> sectionData) {
        ViewCommand<CouponView> command = new ShowSectionDataCommand(sectionData);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showSectionData(sectionData);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showSms(String message) {
        // With no view attached, the message survives in the queue until a view attaches.
        ViewCommand<CouponView> command = new ShowSmsCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showSms(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showError(Throwable error) {
        // A null error is stored and forwarded as is; nothing here checks it.
        ViewCommand<CouponView> command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String message) {
        ViewCommand<CouponView> command = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showErrorAlert(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String message, Function0<Unit> action) {
        // The action travels inside the command, so a view attaching later gets the same Function0
        // instance.
        ViewCommand<CouponView> command = new ShowErrorAlertWithActionCommand(message, action);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showErrorAlert(message, action);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        ViewCommand<CouponView> command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showMessage(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress(boolean visible, String message) {
        // Both arguments are captured so a replay restores the same pair, e.g. showProgress(false,
        // null) replays as exactly that call.
        ViewCommand<CouponView> command = new ShowProgressCommand(visible, message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (CouponView view : this.views) {
            view.showProgress(visible, message);
        }
        this.viewCommands.afterApply(command);
    }
}
