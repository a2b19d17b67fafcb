/*
 * Queues and forwards RatingView calls through Moxy's MvpViewState. Each RatingView method wraps
 * its arguments in a ViewCommand and hands it to viewCommands.beforeApply. If views are attached,
 * it then calls the same method on each of them and finishes with viewCommands.afterApply. The
 * strategy class given to each command's constructor decides what the queue keeps. Commands under
 * OneExecutionStateStrategy stay queued while no view is attached and are replayed once to the
 * next view. The SkipStrategy command for goToRegistration is never stored.
 */
package com.zalnetia.core.screens.rating;

import kotlin.jvm.functions.Function0;

import com.zalnetia.api.models.RatingCategoryStateModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import kotlin.Unit;

public class RatingView$$State extends MvpViewState<RatingView> implements RatingView {
  @Override
  public void goToRegistration() {
    // beforeApply has to come before the hasNotView check so the strategy sees the command even
    // with no view attached. Under SkipStrategy nothing is stored, so a navigation call made while
    // detached is dropped rather than replayed.
    GoToRegistrationCommand goToRegistrationCommand = new GoToRegistrationCommand();
    viewCommands.beforeApply(goToRegistrationCommand);

    // With no view attached the method returns before afterApply, so the command's fate rests only
    // on what beforeApply did with it.
    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
      view.goToRegistration();
    }

    // afterApply runs only after every attached view has been called, letting the strategy drop
    // the delivered command instead of replaying it again.
    viewCommands.afterApply(goToRegistrationCommand);
  }

  @Override
  public void showConsents() {
    ShowConsentsCommand showConsentsCommand = new ShowConsentsCommand();
    viewCommands.beforeApply(showConsentsCommand);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
      view.showConsents();
    }

    viewCommands.afterApply(showConsentsCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    // The throwable reference is stored as given, so a view attaching later receives the same
    // object the caller passed in.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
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

    for (RatingView view : views) {
      view.showErrorAlert(message);
    }

    viewCommands.afterApply(showErrorAlertCommand);
  }

  @Override
  public void showErrorAlert(String message, Function0<Unit> onPositiveButtonClick) {
    // The two-argument overload gets its own command class because it must carry the callback, yet
    // it uses the same "showErrorAlert" tag as the one-argument command.
    ShowErrorAlert1Command showErrorAlert1Command = new ShowErrorAlert1Command(message, onPositiveButtonClick);
    viewCommands.beforeApply(showErrorAlert1Command);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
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

    for (RatingView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showProgress(boolean visible, String key) {
    // visible and key travel together so a replay restores the same on/off value for the same key.
    // OneExecutionStateStrategy appends rather than replaces, so several showProgress calls made
    // while detached are replayed in order.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible, key);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
      view.showProgress(visible, key);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showRatingCategories(List<RatingCategoryStateModel> categories) {
    // Only the list reference goes into the command, so a delayed replay hands the view that same
    // list object.
    ShowRatingCategoriesCommand showRatingCategoriesCommand = new ShowRatingCategoriesCommand(categories);
    viewCommands.beforeApply(showRatingCategoriesCommand);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
      view.showRatingCategories(categories);
    }

    viewCommands.afterApply(showRatingCategoriesCommand);
  }

  @Override
  public void showSubmitDialog(boolean bonus) {
    ShowSubmitDialogCommand showSubmitDialogCommand = new ShowSubmitDialogCommand(bonus);
    viewCommands.beforeApply(showSubmitDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
      view.showSubmitDialog(bonus);
    }

    viewCommands.afterApply(showSubmitDialogCommand);
  }

  @Override
  public void submitRate(long ratingId, int rating) {
    // submitRate goes through the queue like the display calls, so a rating submitted while no
    // view is attached is still delivered once, when a view attaches.
    SubmitRateCommand submitRateCommand = new SubmitRateCommand(ratingId, rating);
    viewCommands.beforeApply(submitRateCommand);

    if (hasNotView()) {
      return;
    }

    for (RatingView view : views) {
      view.submitRate(ratingId, rating);
    }

    viewCommands.afterApply(submitRateCommand);
  }

  /**
   * Replays goToRegistration on one view; SkipStrategy here matches the annotation on
   * RatingView.DefaultImpls.goToRegistration.
   */
  public class GoToRegistrationCommand extends ViewCommand<RatingView> {
    public GoToRegistrationCommand() {
      super("goToRegistration", SkipStrategy.class);
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.goToRegistration();
    }
  }

  public class ShowConsentsCommand extends ViewCommand<RatingView> {
    public ShowConsentsCommand() {
      super("showConsents", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showConsents();
    }
  }

  public class ShowErrorCommand extends ViewCommand<RatingView> {
    public final Throwable throwable;

    public ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowErrorAlertCommand extends ViewCommand<RatingView> {
    public final String message;

    public ShowErrorAlertCommand(String message) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showErrorAlert(message);
    }
  }

  /**
   * Keeps both the message and the callback so apply can call the two-argument overload; the
   * callback object is passed on exactly as received.
   */
  public class ShowErrorAlert1Command extends ViewCommand<RatingView> {
    public final String message;

    public final Function0<Unit> onPositiveButtonClick;

    public ShowErrorAlert1Command(String message, Function0<Unit> onPositiveButtonClick) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.message = message;
      this.onPositiveButtonClick = onPositiveButtonClick;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showErrorAlert(message, onPositiveButtonClick);
    }
  }

  public class ShowMessageCommand extends ViewCommand<RatingView> {
    public final String message;

    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowProgressCommand extends ViewCommand<RatingView> {
    public final boolean visible;

    public final String key;

    public ShowProgressCommand(boolean visible, String key) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.visible = visible;
      this.key = key;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showProgress(visible, key);
    }
  }

  public class ShowRatingCategoriesCommand extends ViewCommand<RatingView> {
    public final List<RatingCategoryStateModel> categories;

    public ShowRatingCategoriesCommand(List<RatingCategoryStateModel> categories) {
      super("showRatingCategories", OneExecutionStateStrategy.class);
      this.categories = categories;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showRatingCategories(categories);
    }
  }

  public class ShowSubmitDialogCommand extends ViewCommand<RatingView> {
    public final boolean bonus;

    public ShowSubmitDialogCommand(boolean bonus) {
      super("showSubmitDialog", OneExecutionStateStrategy.class);
      this.bonus = bonus;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.showSubmitDialog(bonus);
    }
  }

  /**
   * apply is what the queue calls on replay, passing the stored ratingId and rating unchanged, so
   * the view gets the same long and int values the first call gave.
   */
  public class SubmitRateCommand extends ViewCommand<RatingView> {
    public final long ratingId;

    public final int rating;

    public SubmitRateCommand(long ratingId, int rating) {
      super("submitRate", OneExecutionStateStrategy.class);
      this.ratingId = ratingId;
      this.rating = rating;
    }

    @Override
    public void apply(RatingView mvpView) {
      mvpView.submitRate(ratingId, rating);
    }
  }
}
