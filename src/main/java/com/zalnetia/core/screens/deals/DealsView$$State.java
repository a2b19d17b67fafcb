/*
 * Stands between the deals presenter and its views in Moxy. Each DealsView call becomes a
 * ViewCommand passed to viewCommands.beforeApply, is forwarded to every attached view, and is
 * closed with afterApply. With no view attached, the call stops after beforeApply, so only
 * commands that their strategy queues survive. Here all but goToRegistration use
 * OneExecutionStateStrategy and are replayed once to the next view that attaches. The nested
 * command classes hold the call arguments for that replay.
 */
package com.zalnetia.core.screens.deals;

import ad.a_2;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

public class DealsView$$State extends MvpViewState<DealsView> implements DealsView {

    /**
     * SkipStrategy: this navigation reaches only the views attached at call time and is never
     * queued.
     */
    public class GoToRegistrationCommand extends ViewCommand<DealsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    @Override
    public void goToRegistration() {
        DealsView$$State.GoToRegistrationCommand command = new DealsView$$State.GoToRegistrationCommand();
        // Recording happens before the attached-view check; swapping the two would lose every call
        // made while the screen is detached.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        // Every attached view gets the call, not only the first one.
        for (DealsView mvpView : this.views) {
            mvpView.goToRegistration();
        }

        // Removes a delivered one-time command from the queue so that a later attach does not
        // repeat it.
        this.viewCommands.afterApply(command);
    }

    public class ShowConsentsCommand extends ViewCommand<DealsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showConsents();
        }
    }

    @Override
    public void showConsents() {
        DealsView$$State.ShowConsentsCommand command = new DealsView$$State.ShowConsentsCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showConsents();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<DealsView> {
        /**
         * Kept until delivered; apply hands the same throwable to the view.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        DealsView$$State.ShowErrorCommand command = new DealsView$$State.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Callback overload of showErrorAlert; its tag matches ShowErrorAlertCommand, but its apply
     * passes the callback as well as the message.
     */
    public class ShowErrorAlert1Command extends ViewCommand<DealsView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        DealsView$$State.ShowErrorAlert1Command command = new DealsView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorAlertCommand extends ViewCommand<DealsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    @Override
    public void showErrorAlert(String message) {
        DealsView$$State.ShowErrorAlertCommand command = new DealsView$$State.ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showErrorAlert(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowInfoCommand extends ViewCommand<DealsView> {
        /**
         * Holds the Coupon passed in until a view receives it, either now or on replay.
         */
        public final Coupon coupon;

        public ShowInfoCommand(Coupon coupon) {
            super("showInfo", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showInfo(this.coupon);
        }
    }

    @Override
    public void showInfo(Coupon coupon) {
        DealsView$$State.ShowInfoCommand command = new DealsView$$State.ShowInfoCommand(coupon);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showInfo(coupon);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<DealsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(String message) {
        DealsView$$State.ShowMessageCommand command = new DealsView$$State.ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Queued like the other one-time commands, so calls with different keys made while detached
     * all reach the next view in call order.
     */
    public class ShowProgressCommand extends ViewCommand<DealsView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    @Override
    public void showProgress(boolean visible, String key) {
        DealsView$$State.ShowProgressCommand command = new DealsView$$State.ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showProgress(visible, key);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSectionDataCommand extends ViewCommand<DealsView> {
        /**
         * Passes the LiveData holder itself rather than a list, so the list contents are read by
         * the view, not by this state.
         */
        public final LiveData<List<Coupon>> section;

        public ShowSectionDataCommand(LiveData<List<Coupon>> section) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(DealsView mvpView) {
            mvpView.showSectionData(this.section);
        }
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> section) {
        // Example: showSectionData(liveA) and then showSectionData(liveB) while detached queue two
        // commands. On attach, the view gets liveA and then liveB, and both are removed.
        DealsView$$State.ShowSectionDataCommand command = new DealsView$$State.ShowSectionDataCommand(section);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) return;

        for (DealsView mvpView : this.views ) {
            mvpView.showSectionData(section);
        }

        this.viewCommands.afterApply(command);
    }
}
