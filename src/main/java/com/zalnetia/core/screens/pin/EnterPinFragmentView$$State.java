/*
 * Records each EnterPinFragmentView call a presenter makes as a Moxy ViewCommand and forwards it
 * to the attached views. Each interface method builds a command holding its arguments and passes
 * it to viewCommands.beforeApply, where the command's strategy can queue it. The method returns
 * early when no view is attached. Otherwise it calls the same method on each attached view and
 * then passes the command to afterApply. The nested command classes keep the arguments and a
 * strategy, and their apply method replays the call on a view that attaches later.
 */
package com.zalnetia.core.screens.pin;

import ad.a_2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

/**
 * Implements the view interface itself, so a presenter can call it like a view while it decides
 * whether each call reaches a view now, later or not at all.
 */
public class EnterPinFragmentView$$State extends MvpViewState<EnterPinFragmentView> implements EnterPinFragmentView {
  
  /**
   * Apply state: goToRegistration
   */
  @Override
  public void goToRegistration() {
    ViewCommand<EnterPinFragmentView> goToRegistrationCommand = new GoToRegistrationCommand();
    // beforeApply runs before the attached-view check, so a call made while no view is attached is
    // still offered to the strategy. Under SkipStrategy nothing is kept, so this navigation is
    // lost if no view is present.
    viewCommands.beforeApply(goToRegistrationCommand);
    
    // hasNotView is true when the views set is empty. Returning here also skips afterApply, so a
    // queued command stays queued until a view attaches.
    if (hasNotView()) {
      return;
    }
    
    // Each attached view gets the call directly, not through the command's apply.
    for (EnterPinFragmentView view : views) {
      view.goToRegistration();
    }
    
    // afterApply lets the strategy discard the delivered command. For OneExecutionStateStrategy
    // commands, this is what stops them replaying on the next attach.
    viewCommands.afterApply(goToRegistrationCommand);
  }
  
  /**
   * Apply state: showConsents
   */
  @Override
  public void showConsents() {
    ViewCommand<EnterPinFragmentView> showConsentsCommand = new ShowConsentsCommand();
    viewCommands.beforeApply(showConsentsCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showConsents();
    }
    
    viewCommands.afterApply(showConsentsCommand);
  }
  
  /**
   * Apply state: showConsentsScreen
   */
  @Override
  public void showConsentsScreen() {
    ViewCommand<EnterPinFragmentView> showConsentsScreenCommand = new ShowConsentsScreenCommand();
    viewCommands.beforeApply(showConsentsScreenCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showConsentsScreen();
    }
    
    viewCommands.afterApply(showConsentsScreenCommand);
  }
  
  /**
   * Apply state: showError
   */
  @Override
  public void showError(Throwable throwable) {
    // The throwable is kept in the command, so an error raised while no view is attached is shown,
    // as the same instance, once a view attaches.
    ViewCommand<EnterPinFragmentView> showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showError(throwable);
    }
    
    viewCommands.afterApply(showErrorCommand);
  }
  
  /**
   * Apply state: showErrorAlert
   */
  @Override
  public void showErrorAlert(String message) {
    ViewCommand<EnterPinFragmentView> showErrorAlertCommand = new ShowErrorAlertCommand(message);
    viewCommands.beforeApply(showErrorAlertCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showErrorAlert(message);
    }
    
    viewCommands.afterApply(showErrorAlertCommand);
  }
  
  /**
   * Apply state: showErrorAlert
   */
  @Override
  public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
    // This overload builds ShowErrorAlert1Command rather than ShowErrorAlertCommand, so a replay
    // calls the two-argument showErrorAlert with the same click callback.
    ViewCommand<EnterPinFragmentView> showErrorAlertCommand = new ShowErrorAlert1Command(message, onPositiveButtonClick);
    viewCommands.beforeApply(showErrorAlertCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showErrorAlert(message, onPositiveButtonClick);
    }
    
    viewCommands.afterApply(showErrorAlertCommand);
  }
  
  /**
   * Apply state: showMessage
   */
  @Override
  public void showMessage(String message) {
    ViewCommand<EnterPinFragmentView> showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showMessage(message);
    }
    
    viewCommands.afterApply(showMessageCommand);
  }
  
  /**
   * Apply state: showProgress
   */
  @Override
  public void showProgress(boolean visible, String key) {
    // Both visible and key are stored, so a delayed replay gets the same pair; for example,
    // showProgress(false, k) made without a view is replayed as a hide for k once a view attaches.
    ViewCommand<EnterPinFragmentView> showProgressCommand = new ShowProgressCommand(visible, key);
    viewCommands.beforeApply(showProgressCommand);
    
    if (hasNotView()) {
      return;
    }
    
    for (EnterPinFragmentView view : views) {
      view.showProgress(visible, key);
    }
    
    viewCommands.afterApply(showProgressCommand);
  }
  
  /**
   * Uses SkipStrategy, which matches the annotation on goToRegistration in EnterPinFragmentView,
   * so this command is never held for a later view.
   */
  public class GoToRegistrationCommand extends ViewCommand<EnterPinFragmentView> {
    public GoToRegistrationCommand() {
      super("goToRegistration", SkipStrategy.class);
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.goToRegistration();
    }
  }
  
  /**
   * OneExecutionStateStrategy keeps the command until it has been delivered once and then drops
   * it. Every command class below uses the same strategy.
   */
  public class ShowConsentsCommand extends ViewCommand<EnterPinFragmentView> {
    public ShowConsentsCommand() {
      super("showConsents", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showConsents();
    }
  }
  
  public class ShowConsentsScreenCommand extends ViewCommand<EnterPinFragmentView> {
    public ShowConsentsScreenCommand() {
      super("showConsentsScreen", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showConsentsScreen();
    }
  }
  
  public class ShowErrorCommand extends ViewCommand<EnterPinFragmentView> {
    /**
     * The public final field holds the call's argument for as long as the command lives.
     */
    public final Throwable throwable;
    
    public ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showError(throwable);
    }
  }
  
  public class ShowErrorAlertCommand extends ViewCommand<EnterPinFragmentView> {
    public final String message;
    
    public ShowErrorAlertCommand(String message) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showErrorAlert(message);
    }
  }
  
  /**
   * Shares the tag showErrorAlert with ShowErrorAlertCommand. It differs only in also carrying
   * onPositiveButtonClick for the two-argument call.
   */
  public class ShowErrorAlert1Command extends ViewCommand<EnterPinFragmentView> {
    public final String message;
    
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;
    
    public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
      this.onPositiveButtonClick = onPositiveButtonClick;
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showErrorAlert(message, onPositiveButtonClick);
    }
  }
  
  public class ShowMessageCommand extends ViewCommand<EnterPinFragmentView> {
    public final String message;
    
    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showMessage(message);
    }
  }
  
  public class ShowProgressCommand extends ViewCommand<EnterPinFragmentView> {
    public final boolean visible;
    
    public final String key;
    
    public ShowProgressCommand(boolean visible, String key) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.key = key;
    }
    
    @Override
    public void apply(EnterPinFragmentView mvpView) {
      mvpView.showProgress(visible, key);
    }
  }
}
