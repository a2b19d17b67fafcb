/*
 * Relays StatisticsView calls for a Moxy MvpViewState. Each method records a command in
 * viewCommands, calls every attached view directly, and then reports completion through
 * afterApply. When no view is attached the method stops after recording, so what happens next
 * depends on the command's strategy. Commands under OneExecutionStateStrategy wait in the queue
 * and are delivered once to the next view. goToRegistration uses SkipStrategy and is lost if
 * nobody is listening.
 */
package com.zalnetia.core.screens.rating;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.RatingsStatistics;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class StatisticsView$$State extends MvpViewState<StatisticsView> implements StatisticsView {
  @Override
  public void goToRegistration() {
    // The command is built and recorded before the view check, and because SkipStrategy keeps
    // nothing, a detached call never reaches a view later.
    GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
    viewCommands.beforeApply(goToRegistrationCommand);

    // Returning here skips afterApply, leaving a OneExecutionStateStrategy command in the queue
    // until a view attaches.
    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.goToRegistration();
    }

    // Called only after the loop, so the strategy removes the command only once it has reached
    // every current view.
    viewCommands.afterApply(goToRegistrationCommand);
  }

  @Override
  public void showConsents() {
    ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
    viewCommands.beforeApply(showConsentsCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showConsents();
    }

    viewCommands.afterApply(showConsentsCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showErrorAlert(String message) {
    ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(message);
    viewCommands.beforeApply(showErrorAlertCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showErrorAlert(message);
    }

    viewCommands.afterApply(showErrorAlertCommand);
  }

  @Override
  public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
    // Shares the "showErrorAlert" tag with the one-argument command, but its class keeps the
    // callback so a replay calls the right overload.
    ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
    viewCommands.beforeApply(showErrorAlert1Command);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showErrorAlert(message, onPositiveButtonClick);
    }

    viewCommands.afterApply(showErrorAlert1Command);
  }

  @Override
  public void showMessage(String message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean visible, String key) {
    // Each call adds its own command, so a visible true followed by false for one key while
    // detached replays both, in that order.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showProgress(visible, key);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showStatistics(LiveData<List<RatingsStatistics>> ratingsStatistics) {
    // A LiveData holder is queued rather than a list, so a replayed command hands a newly attached
    // view the same observable, and the view reads whatever value it holds then.
    ShowStatisticsCommand showStatisticsCommand = new ShowStatisticsCommand(ratingsStatistics);
    viewCommands.beforeApply(showStatisticsCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showStatistics(ratingsStatistics);
    }

    viewCommands.afterApply(showStatisticsCommand);
  }

  @Override
  public void showStatisticsForMap(LiveData<List<RatingsStatistics>> ratingsStatistics) {
    // Has the same parameter type as showStatistics but its own command and tag, so map and list
    // deliveries are queued and replayed separately.
    ShowStatisticsForMapCommand showStatisticsForMapCommand = new ShowStatisticsForMapCommand(ratingsStatistics);
    viewCommands.beforeApply(showStatisticsForMapCommand);

    if (hasNotView()) {
      return;
    }

    for (StatisticsView view : views) {
      view.showStatisticsForMap(ratingsStatistics);
    }

    viewCommands.afterApply(showStatisticsForMapCommand);
  }

  /**
   * Replayed commands call apply with one view at a time; this one repeats the navigation call
   * with no arguments.
   */
  public class GoToRegistrationCommand extends ViewCommand<StatisticsView> {
    public GoToRegistrationCommand() {
      super("goToRegistration", SkipStrategy.class);
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.goToRegistration();
    }
  }

  public class ShowConsentsCommand extends ViewCommand<StatisticsView> {
    public ShowConsentsCommand() {
      super("showConsents", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showConsents();
    }
  }

  public class ShowErrorCommand extends ViewCommand<StatisticsView> {
    public final Throwable throwable;

    public ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowErrorAlertCommand extends ViewCommand<StatisticsView> {
    public final String message;

    public ShowErrorAlertCommand(String message) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showErrorAlert(message);
    }
  }

  public class ShowErrorAlert1Command extends ViewCommand<StatisticsView> {
    public final String message;

    public final Function0<Unit> onPositiveButtonClick;

    public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
      this.onPositiveButtonClick = onPositiveButtonClick;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showErrorAlert(message, onPositiveButtonClick);
    }
  }

  public class ShowMessageCommand extends ViewCommand<StatisticsView> {
    public final String message;

    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowProgressCommand extends ViewCommand<StatisticsView> {
    public final boolean visible;

    public final String key;

    public ShowProgressCommand(boolean visible, String key) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.key = key;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showProgress(visible, key);
    }
  }

  /**
   * Stores the LiveData reference so apply can pass the same holder to the view it is replayed on.
   */
  public class ShowStatisticsCommand extends ViewCommand<StatisticsView> {
    public final LiveData<List<RatingsStatistics>> ratingsStatistics;

    public ShowStatisticsCommand(LiveData<List<RatingsStatistics>> ratingsStatistics) {
      super("showStatistics", OneExecutionStateStrategy.class);
      this.ratingsStatistics = ratingsStatistics;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showStatistics(ratingsStatistics);
    }
  }

  /**
   * Mirrors ShowStatisticsCommand but calls showStatisticsForMap, keeping the two outputs apart in
   * the queue.
   */
  public class ShowStatisticsForMapCommand extends ViewCommand<StatisticsView> {
    public final LiveData<List<RatingsStatistics>> ratingsStatistics;

    public ShowStatisticsForMapCommand(LiveData<List<RatingsStatistics>> ratingsStatistics) {
      super("showStatisticsForMap", OneExecutionStateStrategy.class);
      this.ratingsStatistics = ratingsStatistics;
    }

    @Override
    public void apply(StatisticsView mvpView) {
      mvpView.showStatisticsForMap(ratingsStatistics);
    }
  }
}
