/*
 * Records and forwards each call made on the store statistics screen to every attached view, using
 * Moxy's view-state queue. Every StoreStatisticsView method wraps its arguments in a matching
 * ViewCommand and passes it to viewCommands.beforeApply. It then calls the same method on each
 * attached view and, only if at least one view is attached, calls afterApply. The strategy class
 * given to each command's constructor decides whether the queue keeps the command for a view that
 * attaches later. goToRegistration uses SkipStrategy and all other commands use
 * OneExecutionStateStrategy.
 */
package com.zalnetia.core.screens.rating;

import ad.a_2;

import com.zalnetia.api.models.RatingsStoreStatisticsModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

public class StoreStatisticsView$$State extends MvpViewState<StoreStatisticsView> implements StoreStatisticsView {

    /**
     * Uses SkipStrategy, so the queue does not keep this command; a view that attaches after
     * goToRegistration was called never receives it.
     */
    public class GoToRegistrationCommand extends ViewCommand<StoreStatisticsView> {
        public GoToRegistrationCommand() {
            super("goToRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.goToRegistration();
        }
    }

    /**
     * Takes no arguments; under OneExecutionStateStrategy it is delivered to a view once and then
     * removed from the queue.
     */
    public class ShowConsentsCommand extends ViewCommand<StoreStatisticsView> {
        public ShowConsentsCommand() {
            super("showConsents", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showConsents();
        }
    }

    public class ShowErrorCommand extends ViewCommand<StoreStatisticsView> {
        /**
         * Kept so that a replay through apply passes the same error object the presenter supplied.
         */
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showError(this.throwable);
        }
    }

    /**
     * Replays the one-argument showErrorAlert overload.
     */
    public class ShowErrorAlertCommand extends ViewCommand<StoreStatisticsView> {
        public final String message;

        public ShowErrorAlertCommand(String message) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showErrorAlert(this.message);
        }
    }

    /**
     * Replays the two-argument showErrorAlert overload. It uses the same "showErrorAlert" tag as
     * ShowErrorAlertCommand, so the tag alone does not tell the two apart; only the command class
     * does.
     */
    public class ShowErrorAlert1Command extends ViewCommand<StoreStatisticsView> {
        public final String message;
        /**
         * Kept with the message so the callback a view runs on its positive button is the one
         * passed in the original call.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;

        public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.message = message;
            this.onPositiveButtonClick = onPositiveButtonClick;
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showErrorAlert(this.message, this.onPositiveButtonClick);
        }
    }

    public class ShowMessageCommand extends ViewCommand<StoreStatisticsView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showMessage(this.message);
        }
    }

    public class ShowProgressCommand extends ViewCommand<StoreStatisticsView> {
        public final String key;
        public final boolean visible;

        /**
         * Arguments arrive as (visible, key), the same order as the view method, so apply can pass
         * them straight through.
         */
        public ShowProgressCommand(boolean visible, String key) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.key = key;
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showProgress(this.visible, this.key);
        }
    }

    public class ShowStoreStatisticsCommand extends ViewCommand<StoreStatisticsView> {
        public final RatingsStoreStatisticsModel storeStatistics;

        /**
         * Stores the model reference so a view that attaches later is shown the same statistics
         * object.
         */
        public ShowStoreStatisticsCommand(RatingsStoreStatisticsModel ratingsStoreStatisticsModel) {
            super("showStoreStatistics", OneExecutionStateStrategy.class);
            this.storeStatistics = ratingsStoreStatisticsModel;
        }

        @Override
        public void apply(StoreStatisticsView view) {
            view.showStoreStatistics(this.storeStatistics);
        }
    }

    @Override
    public void showStoreStatistics(RatingsStoreStatisticsModel ratingsStoreStatisticsModel) {
        ShowStoreStatisticsCommand showStoreStatisticsCommand = new ShowStoreStatisticsCommand(ratingsStoreStatisticsModel);
        this.viewCommands.beforeApply(showStoreStatisticsCommand);
        if (!hasNotView()) {
            // Each attached view receives the same model instance, in the iteration order of the
            // views collection.
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showStoreStatistics(ratingsStoreStatisticsModel);
            }
            // Runs only after every attached view has been called; under OneExecutionStateStrategy
            // this is the step that removes the command from the queue.
            this.viewCommands.afterApply(showStoreStatisticsCommand);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void goToRegistration() {
        GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
        this.viewCommands.beforeApply(goToRegistrationCommand);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().goToRegistration();
            }
            this.viewCommands.afterApply(goToRegistrationCommand);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void showConsents() {
        ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
        this.viewCommands.beforeApply(showConsentsCommand);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showConsents();
            }
            this.viewCommands.afterApply(showConsentsCommand);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showError(error);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
        this.viewCommands.beforeApply(showErrorAlertCommand);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showErrorAlert(message);
            }
            this.viewCommands.afterApply(showErrorAlertCommand);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
        ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
        this.viewCommands.beforeApply(showErrorAlert1Command);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showErrorAlert(message, onPositiveButtonClick);
            }
            this.viewCommands.afterApply(showErrorAlert1Command);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMessage(message);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    @Override // com.zalnetia.core.screens.rating.StoreStatisticsView, com.zalnetia.core.screens.BaseView
    public void showProgress(boolean visible, String key) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            Iterator<StoreStatisticsView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showProgress(visible, key);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }
}
