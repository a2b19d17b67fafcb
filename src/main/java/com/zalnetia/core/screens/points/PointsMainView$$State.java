/*
 * Stands between PointsMainPresenter and the points screen, turning each PointsMainView call into
 * a Moxy ViewCommand. A call first goes to viewCommands.beforeApply, where the command's strategy
 * decides whether to keep it. If no view is attached, the method returns there. Otherwise each
 * attached view gets the call, and afterApply lets the strategy discard the delivered command. The
 * nested command classes store the call's arguments so that Moxy can replay them through apply on
 * a view that attaches later.
 */
package com.zalnetia.core.screens.points;

import ad.a_2;

import com.zalnetia.api.models.PointsTierStatusModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * Implements PointsMainView, so the presenter's getViewState() returns this object and
 * showTierStatus calls land here before any real view.
 */
public class PointsMainView$$State extends MvpViewState<PointsMainView> implements PointsMainView {
  
  /**
   * Apply state: goToRegistration
   */
  @Override
  public void goToRegistration() {
    ViewCommand<PointsMainView> goToRegistrationCommand = new GoToRegistrationCommand();
    // Runs whether or not a view exists. Under SkipStrategy nothing is stored, so a
    // goToRegistration issued while no view is attached is dropped.
    viewCommands.beforeApply(goToRegistrationCommand);
    
    // The early return leaves afterApply uncalled, so a kept command stays queued for the next
    // view that attaches.
    if (hasNotView()) {
      return;
    }
    
    // views may hold more than one view, and each is called with the same arguments.
    for (PointsMainView view : views) {
      view.goToRegistration();
    }
    
    // Without this step, a OneExecutionStateStrategy command would stay queued and be shown again
    // on the next attach.
    viewCommands.afterApply(goToRegistrationCommand);
  }
  
  /**
   * Apply state: showConsents
   */
  @Override
  public void showConsents() {
    ViewCommand<PointsMainView> showConsentsCommand = new ShowConsentsCommand();
    viewCommands.beforeApply(showConsentsCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showConsents();
    }
    
    viewCommands.afterApply(showConsentsCommand);
  }
  
  /**
   * Apply state: showError
   */
  @Override
  public void showError(Throwable throwable) {
    // The throwable is kept with the command, so an error raised while the screen is detached is
    // reported once it reattaches.
    ViewCommand<PointsMainView> showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showError(throwable);
    }
    
    viewCommands.afterApply(showErrorCommand);
  }
  
  /**
   * Apply state: showErrorAlert
   */
  @Override
  public void showErrorAlert(String message) {
    ViewCommand<PointsMainView> showErrorAlertCommand = new ShowErrorAlertCommand(message);
    viewCommands.beforeApply(showErrorAlertCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showErrorAlert(message);
    }
    
    viewCommands.afterApply(showErrorAlertCommand);
  }
  
  /**
   * Apply state: showErrorAlert
   */
  @Override
  public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
    // The two-argument overload needs ShowErrorAlert1Command so that a replay passes
    // onPositiveButtonClick along with the message.
    ViewCommand<PointsMainView> showErrorAlertCommand = new ShowErrorAlert1Command(message, onPositiveButtonClick);
    viewCommands.beforeApply(showErrorAlertCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showErrorAlert(message, onPositiveButtonClick);
    }
    
    viewCommands.afterApply(showErrorAlertCommand);
  }
  
  /**
   * Apply state: showMessage
   */
  @Override
  public void showMessage(String message) {
    ViewCommand<PointsMainView> showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showMessage(message);
    }
    
    viewCommands.afterApply(showMessageCommand);
  }
  
  /**
   * Apply state: showProgress
   */
  @Override
  public void showProgress(boolean visible, String key) {
    ViewCommand<PointsMainView> showProgressCommand = new ShowProgressCommand(visible, key);
    viewCommands.beforeApply(showProgressCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showProgress(visible, key);
    }
    
    viewCommands.afterApply(showProgressCommand);
  }
  
  /**
   * Apply state: showTierStatus
   */
  @Override
  public void showTierStatus(PointsTierStatusModel tierStatus) {
    // The model from loadTierStatus is stored as it is. For example, a status that arrives while
    // the screen is detached is shown once the screen reattaches and then dropped.
    ViewCommand<PointsMainView> showTierStatusCommand = new ShowTierStatusCommand(tierStatus);
    viewCommands.beforeApply(showTierStatusCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showTierStatus(tierStatus);
    }
    
    viewCommands.afterApply(showTierStatusCommand);
  }
  
  /**
   * Apply state: showUserId
   */
  @Override
  public void showUserId(String userId) {
    // The id string is stored in ShowUserIdCommand, so a call made while detached still reaches
    // the view later.
    ViewCommand<PointsMainView> showUserIdCommand = new ShowUserIdCommand(userId);
    viewCommands.beforeApply(showUserIdCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (PointsMainView view : views) {
      view.showUserId(userId);
    }
    
    viewCommands.afterApply(showUserIdCommand);
  }
  
  /**
   * Skip-strategy command whose tag matches the method name and whose strategy matches the
   * SkipStrategy annotation on PointsMainView.goToRegistration.
   */
  public class GoToRegistrationCommand extends ViewCommand<PointsMainView> {
    public GoToRegistrationCommand() {
      super("goToRegistration", SkipStrategy.class);
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.goToRegistration();
    }
  }
  
  /**
   * Uses OneExecutionStateStrategy, the interface-wide default, as does every command class after
   * it in this file.
   */
  public class ShowConsentsCommand extends ViewCommand<PointsMainView> {
    public ShowConsentsCommand() {
      super("showConsents", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showConsents();
    }
  }
  
  public class ShowErrorCommand extends ViewCommand<PointsMainView> {
    public final Throwable throwable;
    
    public ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showError(throwable);
    }
  }
  
  public class ShowErrorAlertCommand extends ViewCommand<PointsMainView> {
    public final String message;
    
    public ShowErrorAlertCommand(String message) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showErrorAlert(message);
    }
  }
  
  /**
   * Its tag repeats showErrorAlert, and the numbered class name is what keeps it apart from the
   * one-argument command.
   */
  public class ShowErrorAlert1Command extends ViewCommand<PointsMainView> {
    public final String message;
    
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;
    
    public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
      this.onPositiveButtonClick = onPositiveButtonClick;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showErrorAlert(message, onPositiveButtonClick);
    }
  }
  
  public class ShowMessageCommand extends ViewCommand<PointsMainView> {
    public final String message;
    
    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showMessage(message);
    }
  }
  
  /**
   * visible and key are stored together, so the replayed call gets the same pair.
   */
  public class ShowProgressCommand extends ViewCommand<PointsMainView> {
    public final boolean visible;
    
    public final String key;
    
    public ShowProgressCommand(boolean visible, String key) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.key = key;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showProgress(visible, key);
    }
  }
  
  /**
   * Holds the PointsTierStatusModel reference passed to showTierStatus and hands it to apply
   * unchanged.
   */
  public class ShowTierStatusCommand extends ViewCommand<PointsMainView> {
    public final PointsTierStatusModel tierStatus;
    
    public ShowTierStatusCommand(PointsTierStatusModel tierStatus) {
      super("showTierStatus", OneExecutionStateStrategy.class);
      this.tierStatus = tierStatus;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showTierStatus(tierStatus);
    }
  }
  
  /**
   * Holds the userId string for a later showUserId replay.
   */
  public class ShowUserIdCommand extends ViewCommand<PointsMainView> {
    public final String userId;
    
    public ShowUserIdCommand(String userId) {
      super("showUserId", OneExecutionStateStrategy.class);
      this.userId = userId;
    }
    
    @Override
    public void apply(PointsMainView mvpView) {
      mvpView.showUserId(userId);
    }
  }
}
