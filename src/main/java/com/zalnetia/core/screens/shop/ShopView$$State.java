/*
 * Stands in for a ShopView inside the presenter and delivers each shop list call through Moxy's
 * queue. For each call it builds a ViewCommand that captures the arguments and lets viewCommands
 * store it according to its strategy. It then invokes the same method on each attached view and
 * lets the strategy update the queue afterwards. When no view is attached, the method stops after
 * storing, so one-execution commands wait and replay once a view attaches, while the SkipStrategy
 * registration call is lost. The nested command classes rebuild the original call in apply.
 */
package com.zalnetia.core.screens.shop;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.ShopCategoryModel;
import com.zalnetia.core.db.model.ShopOfferModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class ShopView$$State extends MvpViewState<ShopView> implements ShopView {

    /**
     * Nothing is stored for this SkipStrategy command, so a call made between detach and reattach
     * reaches no view at all.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * The LiveData object itself is queued, not a snapshot of its list. A view that gets this
     * command on replay receives the same instance, so what it sees depends on that instance's
     * value at replay time, not at call time.
     */
    @Override
    public void initCategories(LiveData<List<ShopCategoryModel>> list) {
        InitCategoriesCommand initCategoriesCommand = new InitCategoriesCommand(list);
        // Storing happens before the view check, so the command survives when no view is attached.
        this.viewCommands.beforeApply(initCategoriesCommand);

        // Leaving here skips both the loop and afterApply, which keeps a stored command pending
        // until Moxy replays it to the next attached view.
        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.initCategories(list);
        }

        // Runs only after every attached view got the call; for a one-execution command this is
        // the step that removes it from the queue.
        this.viewCommands.afterApply(initCategoriesCommand);
    }

    @Override
    public void initOffers(LiveData<List<ShopOfferModel>> list) {
        InitOffersCommand initOffersCommand = new InitOffersCommand(list);
        this.viewCommands.beforeApply(initOffersCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.initOffers(list);
        }

        this.viewCommands.afterApply(initOffersCommand);
    }

    /**
     * Example: a call with offer A and then one with offer B, both while no view is attached,
     * leaves two OnClickSelectedOfferCommand entries queued. A newly attached view then gets
     * onClickSelectedOffer(A) followed by onClickSelectedOffer(B).
     */
    @Override
    public void onClickSelectedOffer(ShopOfferModel offerModel) {
        OnClickSelectedOfferCommand onClickSelectedOfferCommand = new OnClickSelectedOfferCommand(offerModel);
        this.viewCommands.beforeApply(onClickSelectedOfferCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.onClickSelectedOffer(offerModel);
        }

        this.viewCommands.afterApply(onClickSelectedOfferCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Example: showProgress(true, m) and then showProgress(false, m) with no view attached queues
     * both commands, so a reattached view shows and then hides progress in that order.
     */
    @Override
    public void showProgress(boolean visible, String message) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, message);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return ;

        for (ShopView view : views) {
            view.showProgress(visible, message);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Uses SkipStrategy to match the annotation on ShopView.DefaultImpls.goToRegistration; every
     * other command in this class uses OneExecutionStateStrategy.
     */
    public class GoToRegistrationCommand extends ViewCommand<ShopView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * list is the LiveData handed to initCategories, held by reference until apply runs.
     */
    public class InitCategoriesCommand extends ViewCommand<ShopView> {
        public final LiveData<List<ShopCategoryModel>> list;

        public InitCategoriesCommand(LiveData<List<ShopCategoryModel>> list) {
            super("initCategories", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.initCategories(list);
        }
    }

    /**
     * Same handling as InitCategoriesCommand, but for the offers LiveData passed to initOffers.
     */
    public class InitOffersCommand extends ViewCommand<ShopView> {
        public final LiveData<List<ShopOfferModel>> list;

        public InitOffersCommand(LiveData<List<ShopOfferModel>> list) {
            super("initOffers", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.initOffers(list);
        }
    }

    /**
     * sh is the offerModel argument of onClickSelectedOffer; apply hands it back unchanged.
     */
    public class OnClickSelectedOfferCommand extends ViewCommand<ShopView> {
        public final ShopOfferModel sh;

        public OnClickSelectedOfferCommand(ShopOfferModel sh) {
            super("onClickSelectedOffer", OneExecutionStateStrategy.class);
            this.sh = sh;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.onClickSelectedOffer(sh);
        }
    }

    public class ShowConsentsCommand extends ViewCommand<ShopView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ShopView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<ShopView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Second showErrorAlert overload; it reuses the showErrorAlert tag and keeps the callback, so
     * a replayed alert still carries the caller's function.
     */
    public class ShowErrorAlert1Command extends ViewCommand<ShopView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ShopView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * key carries the message argument of showProgress through to apply.
     */
    public class ShowProgressCommand extends ViewCommand<ShopView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(ShopView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

}
