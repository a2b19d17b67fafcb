/*
 * Routes every BaseShopOfferView call a presenter makes through Moxy's command queue, so attached
 * views get it now and views that attach later can get it by replay. Each view method wraps its
 * arguments in a nested ViewCommand and hands it to viewCommands.beforeApply, where the command's
 * strategy may store it. It then forwards the call to every view in views and finally calls
 * afterApply. The command classes keep the arguments in final fields and repeat the same call from
 * apply. The order beforeApply, delivery, afterApply must stay as written, and the early return
 * when no view is attached skips the last two steps.
 */
package com.zalnetia.core.screens.shop;

import kotlin.jvm.functions.Function0;

import com.zalnetia.core.db.model.ShopOfferModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

/**
 * The presenter holds this object in place of a real view; views is the set of currently attached
 * views, inherited from MvpViewState.
 */
public class BaseShopOfferView$$State extends MvpViewState<BaseShopOfferView> implements BaseShopOfferView {

    /**
     * SkipStrategy means beforeApply does not store this command, so with no view attached the
     * early return drops the call for good; only views attached at the moment of the call get it.
     */
    @Override
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.goToRegistration();
        }

        this.viewCommands.afterApply(goToRegistrationCommand);
    }

    /**
     * Example: called before any view is attached, the InitShopOfferCommand is stored by
     * beforeApply and the early return leaves it in place. When a view attaches, Moxy replays it
     * through InitShopOfferCommand.apply with the same offerModel, and the one-execution strategy
     * then drops it.
     */
    @Override
    public void initShopOffer(ShopOfferModel offerModel) {
        InitShopOfferCommand initShopOfferCommand = new InitShopOfferCommand(offerModel);
        // Has to come before the view check, since this is the only point where the command can be
        // stored for a later replay.
        this.viewCommands.beforeApply(initShopOfferCommand);

        // Returning here also skips afterApply, which is where a one-execution command is removed,
        // so a stored command stays pending.
        if (hasNotView()) return ;

        // Every attached view gets the call once, in the order views yields them.
        for (BaseShopOfferView view : views) {
            view.initShopOffer(offerModel);
        }

        // Runs only after all views were called; the strategy then removes the command so a view
        // that attaches later does not see it again.
        this.viewCommands.afterApply(initShopOfferCommand);
    }

    @Override
    public void navigateToWashSection() {
        NavigateToWashSectionCommand navigateToWashSectionCommand = new NavigateToWashSectionCommand();
        this.viewCommands.beforeApply(navigateToWashSectionCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.navigateToWashSection();
        }

        this.viewCommands.afterApply(navigateToWashSectionCommand);
    }

    @Override
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.showConsents();
        }

        this.viewCommands.afterApply(showConsentsCommand);
    }

    /**
     * The throwable is held by the queued command until it is delivered, so a pending error keeps
     * that exception object alive while no view is attached.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.showErrorAlert(message);
        }

        this.viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * The overload with a callback gets its own command class, so the callback reference is kept
     * and handed back unchanged on replay.
     */
    @Override
    public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.showErrorAlert(message, onPositiveButtonClick);
        }

        this.viewCommands.afterApply(showErrorAlert1Command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * message is passed through as is and ends up in ShowProgressCommand.key.
     */
    @Override
    public void showProgress(boolean visible, String message) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, message);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return ;

        for (BaseShopOfferView view : views) {
            view.showProgress(visible, message);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Built with SkipStrategy, matching the annotation on
     * BaseShopOfferView.DefaultImpls.goToRegistration; every other command here uses
     * OneExecutionStateStrategy.
     */
    public class GoToRegistrationCommand extends ViewCommand<BaseShopOfferView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.goToRegistration();
        }
    }

    /**
     * Holds the offer by reference, so a replay delivers the same object, including any changes
     * made to it after the call.
     */
    public class InitShopOfferCommand extends ViewCommand<BaseShopOfferView> {
        public final ShopOfferModel offerModel;

        public InitShopOfferCommand(ShopOfferModel offerModel) {
            super("initShopOffer", OneExecutionStateStrategy.class);
            this.offerModel = offerModel;
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.initShopOffer(offerModel);
        }
    }

    public class NavigateToWashSectionCommand extends ViewCommand<BaseShopOfferView> {
        public NavigateToWashSectionCommand() {
            super("navigateToWashSection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.navigateToWashSection();
        }
    }

    public class ShowConsentsCommand extends ViewCommand<BaseShopOfferView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<BaseShopOfferView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowErrorAlertCommand extends ViewCommand<BaseShopOfferView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.showErrorAlert(message);
        }
    }

    /**
     * Shares the tag showErrorAlert with ShowErrorAlertCommand; the trailing 1 in the class name
     * only tells the two overloads apart.
     */
    public class ShowErrorAlert1Command extends ViewCommand<BaseShopOfferView> {
        public final String message;
        public final Function0<Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.showErrorAlert(message, onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<BaseShopOfferView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.showMessage(message);
        }
    }

    /**
     * key holds the value that showProgress received as message, and apply passes it back in the
     * same argument position.
     */
    public class ShowProgressCommand extends ViewCommand<BaseShopOfferView> {
        public final boolean visible;
        public final String key;

        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(BaseShopOfferView mvpView) {
            mvpView.showProgress(visible, key);
        }
    }

}
