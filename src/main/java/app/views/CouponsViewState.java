/*
 * Records every CouponsView2 call and forwards it to the attached views through Moxy. Commands are
 * kept in a shared viewCommands queue so that a view attaching later can be brought up to date.
 * Each public method builds a ViewCommand with a tag and strategy class, offers it to the queue,
 * and then calls the same method on each attached view. Most commands use AddToEndSingleStrategy,
 * so the queue holds at most the latest command for each tag. The two coupon-opening commands run
 * once through OneExecutionStateStrategy, and goToRegistration uses SkipStrategy and is never
 * stored.
 */
package app.views;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ad.a_2;
import pc.j_2;

/**
 * This class stands in for the view, so presenters can call it whether or not a view is attached.
 * MvpViewState supplies views and hasNotView.
 */
public final class CouponsViewState extends MvpViewState<app.views.CouponsView2> implements app.views.CouponsView2 {
    @Override
    public final void showSectionLoyalty(LiveData<List<Coupon>> coupons) {
        // The command keeps the LiveData object itself, so a replay hands the view that same
        // LiveData, whose current value may have changed since this call.
        ShowSectionLoyaltyCommand command = new app.views.CouponsViewState.ShowSectionLoyaltyCommand(coupons);
        // This is called before the attached-view check so the command is stored even when no view
        // can take it now.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call. afterApply below is reached only when at least
        // one view was attached.
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showSectionLoyalty(coupons);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void openCouponDetail(int couponId) {
        // couponId is delivered once. Called with 42 while detached, the command waits; the next
        // view to attach gets openCouponDetail(42), and afterApply then removes the command so a
        // further reattach does not open the detail again.
        OpenCouponDetailCommand command = new app.views.CouponsViewState.OpenCouponDetailCommand(couponId);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.openCouponDetail(couponId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void goToRegistration() {
        GoToRegistrationCommand command = new app.views.CouponsViewState.GoToRegistrationCommand();
        // SkipStrategy stores nothing, so a goToRegistration made with no view attached has no
        // effect at all.
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.goToRegistration();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showBottomCoupons(LiveData<List<Coupon>> coupons) {
        // Because commands are replaced by tag, showBottomCoupons(a) then showBottomCoupons(b)
        // before a view attaches leaves only b in the queue.
        ShowBottomCouponsCommand command = new app.views.CouponsViewState.ShowBottomCouponsCommand(coupons);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showBottomCoupons(coupons);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSectionCouponDetail(LiveData<List<Coupon>> coupons) {
        // Each of the three LiveData sections has its own tag, so replacing one section's command
        // leaves the other two queued.
        ShowSectionCouponDetailCommand command =
                new app.views.CouponsViewState.ShowSectionCouponDetailCommand(coupons);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showSectionCouponDetail(coupons);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void openCouponLoyalty(int couponId) {
        // Delivery is once-only, as with openCouponDetail, but under a separate tag, so a pending
        // detail open and a pending loyalty open can wait in the queue together.
        OpenCouponLoyaltyCommand command = new app.views.CouponsViewState.OpenCouponLoyaltyCommand(couponId);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.openCouponLoyalty(couponId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showConsents() {
        // Under AddToEndSingleStrategy this call stays queued and is repeated to a newly attached
        // view until another showConsents replaces it.
        ShowConsentsCommand command = new app.views.CouponsViewState.ShowConsentsCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showConsents();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showError(Throwable throwable) {
        // Errors are kept as well. A view attaching after showError(e) still receives e, and a
        // second showError replaces the first in the queue.
        ShowErrorCommand command = new app.views.CouponsViewState.ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showError(throwable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String text) {
        ShowErrorAlertCommand command = new app.views.CouponsViewState.ShowErrorAlertCommand(text);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showErrorAlert(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorAlert(String text, kotlin.jvm.functions.Function0<kotlin.Unit> buttonAction) {
        // Both showErrorAlert overloads share the tag "showErrorAlert". For example,
        // showErrorAlert("a") then showErrorAlert("b", action) while detached leaves only the
        // alert with the action queued.
        ShowErrorAlertWithActionCommand command =
                new app.views.CouponsViewState.ShowErrorAlertWithActionCommand(text, buttonAction);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showErrorAlert(text, buttonAction);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(String message) {
        // The last message is kept and shown again to a newly attached view until another
        // showMessage replaces it.
        ShowMessageCommand command = new app.views.CouponsViewState.ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress(boolean show, String message) {
        // showProgress(true, "Loading") then showProgress(false, null) while detached leaves only
        // the second call, so a view attaching afterwards starts with progress hidden.
        ShowProgressCommand command = new app.views.CouponsViewState.ShowProgressCommand(show, message);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            app.views.CouponsView2 it = (app.views.CouponsView2) iterator.next();
            it.showProgress(show, message);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class stores the arguments of one call together with the tag and strategy given
     * to super. apply casts to CouponsView2, so it throws ClassCastException on any other view
     * type.
     */
    public final class ShowProgressCommand extends ViewCommand {
        public final boolean visible;
        public final String message;

        public ShowProgressCommand(boolean visible, String message) {
            // AddToEndSingleStrategy matches on the tag passed here when it removes older
            // commands.
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showProgress(visible, message);
        }
    }

    public final class ShowSectionCouponDetailCommand extends ViewCommand {
        /**
         * This field holds the LiveData reference, not a snapshot of its list.
         */
        public final LiveData<List<Coupon>> coupons;

        public ShowSectionCouponDetailCommand(LiveData coupons) {
            super("showSectionCouponDetail", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showSectionCouponDetail(coupons);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showMessage(message);
        }
    }

    public final class ShowErrorAlertCommand extends ViewCommand {
        public final String text;

        public ShowErrorAlertCommand(String text) {
            super("showErrorAlert", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showErrorAlert(text);
        }
    }

    public final class ShowErrorAlertWithActionCommand extends ViewCommand {
        /**
         * buttonAction stays referenced by the queue along with this command until another
         * showErrorAlert replaces it.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> buttonAction;
        public final String text;

        public ShowErrorAlertWithActionCommand(String text, kotlin.jvm.functions.Function0<kotlin.Unit> buttonAction) {
            // This class has the same tag as ShowErrorAlertCommand, so each one replaces the other
            // in the queue.
            super("showErrorAlert", AddToEndSingleStrategy.class);
            this.text = text;
            this.buttonAction = buttonAction;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showErrorAlert(text, buttonAction);
        }
    }

    public final class ShowErrorCommand extends ViewCommand {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showError(throwable);
        }
    }

    public final class ShowConsentsCommand extends ViewCommand {
        public ShowConsentsCommand() {
            super("showConsents", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showConsents();
        }
    }

    public final class OpenCouponLoyaltyCommand extends ViewCommand {
        public final int couponId;

        public OpenCouponLoyaltyCommand(int couponId) {
            // This view state queues openCouponLoyalty by the strategy passed here, not by the
            // annotation on CouponsView2.
            super("openCouponLoyalty", OneExecutionStateStrategy.class);
            this.couponId = couponId;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).openCouponLoyalty(couponId);
        }
    }

    public final class ShowBottomCouponsCommand extends ViewCommand {
        public final LiveData<List<Coupon>> coupons;

        public ShowBottomCouponsCommand(LiveData coupons) {
            super("showBottomCoupons", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showBottomCoupons(coupons);
        }
    }

    public final class GoToRegistrationCommand extends ViewCommand {
        public GoToRegistrationCommand() {
            // The command is never queued, so this apply is not reached during state restoration.
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).goToRegistration();
        }
    }

    public final class OpenCouponDetailCommand extends ViewCommand {
        /**
         * couponId is passed through unchanged, and no range check happens here.
         */
        public final int couponId;

        public OpenCouponDetailCommand(int couponId) {
            super("openCouponDetail", OneExecutionStateStrategy.class);
            this.couponId = couponId;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).openCouponDetail(couponId);
        }
    }

    public final class ShowSectionLoyaltyCommand extends ViewCommand {
        public final LiveData<List<Coupon>> coupons;

        public ShowSectionLoyaltyCommand(LiveData coupons) {
            super("showSectionLoyalty", AddToEndSingleStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public final void apply(MvpView view) {
            ((CouponsView2) view).showSectionLoyalty(coupons);
        }
    }
}
