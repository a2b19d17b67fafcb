/*
 * Records each PointsView call as a command object and forwards it to every attached view, so that
 * a view attaching later can be brought up to date. Each interface method builds its command and
 * passes it to viewCommands.beforeApply, where the command's strategy updates the queue. It then
 * returns early when no view is attached; otherwise it calls the same method on each view in views
 * and finishes with afterApply. The nested command classes hold the call's arguments, a tag and a
 * strategy class, and their apply repeats the call on a given view when the queue is replayed.
 */
package com.zalnetia.core.screens.points;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.PointsIssue;
import com.zalnetia.core.db.model.PointsProgram;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PointsView$$State extends MvpViewState<PointsView> implements PointsView {
  /**
   * goToRegistration uses SkipStrategy, so its command is never queued. A call made while no view
   * is attached stops at the hasNotView check and no view ever receives it later.
   */
  @Override
  public void goToRegistration() {
    GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
    // beforeApply runs before the view check, so a strategy that keeps commands has already queued
    // this one even when the method returns early below.
    viewCommands.beforeApply(goToRegistrationCommand);

    // With no view attached, the method returns here and afterApply is never reached. A
    // OneExecutionStateStrategy command therefore stays queued and runs once when a view attaches.
    if (hasNotView()) {
      return;
    }

    // Views that are already attached get the call directly rather than through the queued
    // command.
    for(PointsView view : views) {
      view.goToRegistration();
    }

    // afterApply lets the strategy decide the command's fate now that the attached views have seen
    // it. Under OneExecutionStateStrategy the command is removed here, so a later attach does not
    // repeat it.
    viewCommands.afterApply(goToRegistrationCommand);
  }

  @Override
  public void showConsents() {
    ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
    viewCommands.beforeApply(showConsentsCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
      view.showConsents();
    }

    viewCommands.afterApply(showConsentsCommand);
  }

  /**
   * The Throwable stays referenced by the queued command until that command is delivered and
   * removed.
   */
  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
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

    for(PointsView view : views) {
      view.showErrorAlert(message);
    }

    viewCommands.afterApply(showErrorAlertCommand);
  }

  /**
   * The two-argument overload has its own command class but reuses the tag showErrorAlert, so in
   * the queue both overloads carry the same tag.
   */
  @Override
  public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
    ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
    viewCommands.beforeApply(showErrorAlert1Command);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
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

    for(PointsView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  /**
   * Under AddToEndSingleStrategy, a new call replaces any earlier queued showPointsIssues command,
   * and the command stays queued after delivery. Each attach therefore replays only the most
   * recent LiveData.
   */
  @Override
  public void showPointsIssues(LiveData<List<PointsIssue>> pointsIssues) {
    ShowPointsIssuesCommand showPointsIssuesCommand = new ShowPointsIssuesCommand(pointsIssues);
    viewCommands.beforeApply(showPointsIssuesCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
      view.showPointsIssues(pointsIssues);
    }

    viewCommands.afterApply(showPointsIssuesCommand);
  }

  @Override
  public void showPointsProgramByMonth(LiveData<List<PointsProgram>> pointsProgram) {
    ShowPointsProgramByMonthCommand showPointsProgramByMonthCommand = new ShowPointsProgramByMonthCommand(pointsProgram);
    viewCommands.beforeApply(showPointsProgramByMonthCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
      view.showPointsProgramByMonth(pointsProgram);
    }

    viewCommands.afterApply(showPointsProgramByMonthCommand);
  }

  /**
   * Each progress call is queued as its own command. For example, showProgress(true, k) followed
   * by showProgress(false, k) with no view attached queues both, and the next view to attach
   * receives both, in that order.
   */
  @Override
  public void showProgress(boolean visible, String key) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
      view.showProgress(visible, key);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showSuccessMessage() {
    ShowSuccessMessageCommand showSuccessMessageCommand = new ShowSuccessMessageCommand();
    viewCommands.beforeApply(showSuccessMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
      view.showSuccessMessage();
    }

    viewCommands.afterApply(showSuccessMessageCommand);
  }

  /**
   * Unlike the program and issues, the balance LiveData is delivered once under
   * OneExecutionStateStrategy. A view that re-attaches after delivery does not receive it again.
   */
  @Override
  public void showUserBalance(LiveData<Coupon> coupon) {
    ShowUserBalanceCommand showUserBalanceCommand = new ShowUserBalanceCommand(coupon);
    viewCommands.beforeApply(showUserBalanceCommand);

    if (hasNotView()) {
      return;
    }

    for(PointsView view : views) {
      view.showUserBalance(coupon);
    }

    viewCommands.afterApply(showUserBalanceCommand);
  }

  public class GoToRegistrationCommand extends ViewCommand<PointsView> {
    public GoToRegistrationCommand() {
      // The first argument is the tag that strategies use to match commands, and the second picks
      // the strategy that beforeApply and afterApply consult.
      super("goToRegistration", SkipStrategy.class);
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.goToRegistration();
    }
  }

  public class ShowConsentsCommand extends ViewCommand<PointsView> {
    public ShowConsentsCommand() {
      super("showConsents", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showConsents();
    }
  }

  public class ShowErrorCommand extends ViewCommand<PointsView> {
    public final Throwable throwable;

    public ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowErrorAlertCommand extends ViewCommand<PointsView> {
    public final String message;

    public ShowErrorAlertCommand(String message) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showErrorAlert(message);
    }
  }

  public class ShowErrorAlert1Command extends ViewCommand<PointsView> {
    public final String message;

    public final Function0<Unit> onPositiveButtonClick;

    public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
      // This command shares its tag with ShowErrorAlertCommand, so any tag-based matching treats
      // both overloads alike.
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
      this.onPositiveButtonClick = onPositiveButtonClick;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showErrorAlert(message, onPositiveButtonClick);
    }
  }

  public class ShowMessageCommand extends ViewCommand<PointsView> {
    public final String message;

    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowPointsIssuesCommand extends ViewCommand<PointsView> {
    public final LiveData<List<PointsIssue>> pointsIssues;

    public ShowPointsIssuesCommand(LiveData<List<PointsIssue>> pointsIssues) {
      // AddToEndSingleStrategy removes queued commands with this tag before adding this one, so at
      // most one issues command is queued at a time.
      super("showPointsIssues", AddToEndSingleStrategy.class);
      this.pointsIssues = pointsIssues;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showPointsIssues(pointsIssues);
    }
  }

  public class ShowPointsProgramByMonthCommand extends ViewCommand<PointsView> {
    /**
     * The command stores the LiveData itself rather than its current list. A replay hands the view
     * the same observable, which then reads whatever value is current.
     */
    public final LiveData<List<PointsProgram>> pointsProgram;

    public ShowPointsProgramByMonthCommand(LiveData<List<PointsProgram>> pointsProgram) {
      super("showPointsProgramByMonth", AddToEndSingleStrategy.class);
      this.pointsProgram = pointsProgram;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showPointsProgramByMonth(pointsProgram);
    }
  }

  public class ShowProgressCommand extends ViewCommand<PointsView> {
    public final boolean visible;

    public final String key;

    public ShowProgressCommand(boolean visible, String key) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.key = key;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showProgress(visible, key);
    }
  }

  public class ShowSuccessMessageCommand extends ViewCommand<PointsView> {
    public ShowSuccessMessageCommand() {
      super("showSuccessMessage", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showSuccessMessage();
    }
  }

  public class ShowUserBalanceCommand extends ViewCommand<PointsView> {
    /**
     * The coupon is kept as a LiveData reference, so apply passes the very object the caller gave.
     */
    public final LiveData<Coupon> coupon;

    public ShowUserBalanceCommand(LiveData<Coupon> coupon) {
      super("showUserBalance", OneExecutionStateStrategy.class);
      this.coupon = coupon;
    }

    @Override
    public void apply(PointsView mvpView) {
      mvpView.showUserBalance(coupon);
    }
  }
}
