/*
 * Records each call to the coupon screen's view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later can be brought up to date from the command queue.
 * Each interface method builds a command holding its arguments and lets the queue apply that
 * command's strategy. It then returns early if no view is attached, or calls the same method on
 * each view and lets the queue apply the strategy again afterwards. The nested command classes
 * replay one call on a single view through apply. Every command uses the one-execution strategy
 * except registration navigation, which uses skip.
 */
package com.zalnetia.core.screens.main;

import androidx.lifecycle.LiveData;

import ad.a_2;

import com.zalnetia.core.db.model.Coupon;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * MvpViewState supplies the views set, the viewCommands queue and hasNotView, and this object
 * stands in for the real view wherever the view interface is called.
 */
public class CouponsView$$State extends MvpViewState<CouponsView> implements CouponsView {

    @Override
    public void showSectionName(LiveData<String> sectionName) {
        // The command is built before any view check, so the call is recorded even when nothing is
        // attached.
        ShowSectionNameCommand showSectionNameCommand = new ShowSectionNameCommand(sectionName);
        // beforeApply lets the command's strategy update the queue; under
        // OneExecutionStateStrategy the command is added so it can be replayed on a view that
        // attaches later.
        this.viewCommands.beforeApply(showSectionNameCommand);
        // With no attached view the method stops here and afterApply is not reached, so the queued
        // command stays pending until a view attaches.
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            // Every attached view receives the same LiveData instance, so each one observes the
            // same source rather than its own copy of the value.
            view.showSectionName(sectionName);
        }

        // afterApply runs only after every view was called; under the one-execution strategy it
        // removes the command, so a view attached afterwards does not receive it again.
        this.viewCommands.afterApply(showSectionNameCommand);
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> section) {
        // The command keeps the LiveData reference, so a replay hands the view the live source of
        // the list rather than a snapshot taken at call time.
        ShowSectionDataCommand showSectionDataCommand = new ShowSectionDataCommand(section);
        this.viewCommands.beforeApply(showSectionDataCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showSectionData(section);
        }

        this.viewCommands.afterApply(showSectionDataCommand);
    }

    @Override
    public void showSharePanel(Coupon coupon) {
        // The command holds the coupon reference itself, so if that object changes before a
        // pending command is replayed, the view sees the changed object.
        ShowSharePanelCommand showSharePanelCommand = new ShowSharePanelCommand(coupon);
        this.viewCommands.beforeApply(showSharePanelCommand);
        // For example, if the share panel is requested while no view is attached, the request
        // waits in the queue and the panel opens once a view attaches.
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showSharePanel(coupon);
        }

        this.viewCommands.afterApply(showSharePanelCommand);
    }

    @Override
    public void showAlreadySharedAlert(Coupon coupon) {
        // Follows the same record, dispatch and release sequence; the coupon is passed to each
        // view unchanged.
        ShowAlreadySharedAlertCommand showAlreadySharedAlertCommand = new ShowAlreadySharedAlertCommand(coupon);
        this.viewCommands.beforeApply(showAlreadySharedAlertCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showAlreadySharedAlert(coupon);
        }

        this.viewCommands.afterApply(showAlreadySharedAlertCommand);
    }

    @Override
    public void showSms(String template) {
        // The template string is passed through as given; nothing here formats or checks it.
        ShowSmsCommand showSmsCommand = new ShowSmsCommand(template);
        this.viewCommands.beforeApply(showSmsCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showSms(template);
        }

        this.viewCommands.afterApply(showSmsCommand);
    }

    @Override
    public void showShareAlert(String template) {
        // Each call queues its own command, so two pending share alerts are both replayed, in call
        // order.
        ShowShareAlertCommand showShareAlertCommand = new ShowShareAlertCommand(template);
        this.viewCommands.beforeApply(showShareAlertCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showShareAlert(template);
        }

        this.viewCommands.afterApply(showShareAlertCommand);
    }

    @Override
    public void showCouldNotShareAlert(String template) {
        ShowCouldNotShareAlertCommand showCouldNotShareAlertCommand = new ShowCouldNotShareAlertCommand(template);
        this.viewCommands.beforeApply(showCouldNotShareAlertCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showCouldNotShareAlert(template);
        }

        this.viewCommands.afterApply(showCouldNotShareAlertCommand);
    }

    @Override
    public void goToRegistration() {
        // GoToRegistrationCommand uses SkipStrategy, so the queue does not keep it; if no view is
        // attached at this moment the navigation is dropped rather than replayed.
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        // Under SkipStrategy, beforeApply and afterApply leave the queue as it was.
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    @Override
    public void showProgress(boolean visible, String key) {
        // visible and key travel in one command; if a show and then a hide are both pending, both
        // are replayed in call order.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showProgress(visible, key);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showMessage(String message) {
        // Messages queued while detached are each delivered once, in the order they were sent.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        // This overload and the one below go through different command classes, but both reach the
        // view's showErrorAlert with their own arguments.
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        // The callback is stored in the command and handed to the view; it is invoked by the view,
        // not here.
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is stored and forwarded as is, with no unwrapping or message extraction.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator<CouponsView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            CouponsView view = iterator.next();
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The first constructor argument is the tag the queue uses to tell commands apart, and the
     * second names the strategy applied in beforeApply and afterApply.
     */
    public class ShowConsentsCommand extends ViewCommand<CouponsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowMessageCommand extends ViewCommand<CouponsView> {
        /**
         * The field is final, so a replay always uses the argument from the original call.
         */
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<CouponsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.showErrorAlert(this.message);
        }
    }

    public class ShowErrorAlert1Command extends ViewCommand<CouponsView> {
        public final String message;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            // This command shares the tag "showErrorAlert" with the single-argument command, so a
            // strategy that matches by tag treats both overloads as one kind.
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponsView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CouponsView> {
        public final String key;
        public final boolean visible;

        public ShowProgressCommand(boolean visible, String key) {
            // The constructor takes visible before key, matching showProgress, even though the
            // fields are declared in the other order.
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.showProgress(this.visible, this.key);
        }
    }

    public class GoToRegistrationCommand extends ViewCommand<CouponsView> {
        public GoToRegistrationCommand() {
            // Skip is chosen here, matching the annotation on goToRegistration in the view's
            // DefaultImpls.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(CouponsView mvpView) {
            mvpView.goToRegistration();
        }
    }

    public class ShowSmsCommand extends ViewCommand<CouponsView> {
        public final String template;

        public ShowSmsCommand(String template) {
            super("showSms", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(CouponsView view) {
            view.showSms(this.template);
        }
    }

    public class ShowCouldNotShareAlertCommand extends ViewCommand<CouponsView> {
        public final String template;

        public ShowCouldNotShareAlertCommand(String template) {
            super("showCouldNotShareAlert", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(CouponsView view) {
            view.showCouldNotShareAlert(this.template);
        }
    }

    public class ShowShareAlertCommand extends ViewCommand<CouponsView> {
        public final String template;

        public ShowShareAlertCommand(String template) {
            super("showShareAlert", OneExecutionStateStrategy.class);
            this.template = template;
        }

        @Override
        public void apply(CouponsView view) {
            view.showShareAlert(this.template);
        }
    }

    public class ShowAlreadySharedAlertCommand extends ViewCommand<CouponsView> {
        public final Coupon coupon;

        public ShowAlreadySharedAlertCommand(Coupon coupon) {
            super("showAlreadySharedAlert", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(CouponsView view) {
            view.showAlreadySharedAlert(this.coupon);
        }
    }

    public class ShowSharePanelCommand extends ViewCommand<CouponsView> {
        public final Coupon coupon;

        public ShowSharePanelCommand(Coupon coupon) {
            super("showSharePanel", OneExecutionStateStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(CouponsView view) {
            view.showSharePanel(this.coupon);
        }
    }

    public class ShowSectionNameCommand extends ViewCommand<CouponsView> {
        /**
         * The LiveData is stored rather than its current value, so a replayed view observes the
         * latest section name.
         */
        public final LiveData<String> sectionName;

        public ShowSectionNameCommand(LiveData<String> sectionName) {
            super("showSectionName", OneExecutionStateStrategy.class);
            this.sectionName = sectionName;
        }

        @Override
        public void apply(CouponsView view) {
            view.showSectionName(this.sectionName);
        }
    }

    public class ShowSectionDataCommand extends ViewCommand<CouponsView> {
        /**
         * The stored LiveData carries the coupon list, so a replay shows the current list and not
         * the one present at call time.
         */
        public final LiveData<List<Coupon>> section;

        public ShowSectionDataCommand(LiveData<List<Coupon>> section) {
            super("showSectionData", OneExecutionStateStrategy.class);
            this.section = section;
        }

        @Override
        public void apply(CouponsView view) {
            view.showSectionData(this.section);
        }
    }
}
