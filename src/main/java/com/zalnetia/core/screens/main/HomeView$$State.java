/*
 * Records each HomeView call as a ViewCommand and forwards it to every attached HomeView, so that
 * Moxy can replay screen state to views that attach later. Each public method builds a command
 * that carries its arguments. It then lets viewCommands apply that command's strategy, returns
 * early when no view is attached, calls the same method on each view in views, and finally lets
 * the strategy act after dispatch. The inner command classes hold the captured arguments and a
 * strategy class that matches the annotations on HomeView, and their apply re-runs the call on one
 * view during replay.
 */
package com.zalnetia.core.screens.main;

import androidx.lifecycle.LiveData;

import ad.a_2;

import com.zalnetia.core.db.model.Coupon;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

public class HomeView$$State extends MvpViewState<HomeView> implements HomeView {
   /**
    * SkipStrategy keeps this command out of the queue, so a call made while no view is attached is
    * dropped and a view that attaches later never sees it.
    */
   public void goToRegistration() {
      HomeView$$State.GoToRegistrationCommand command = new HomeView$$State.GoToRegistrationCommand();
      // beforeApply must run before the hasNotView check because it puts the command into the
      // replay queue; calls made while detached survive only through this step.
      this.viewCommands.beforeApply(command);
      // Returning here also skips afterApply, so a one-shot command queued above stays pending
      // until a view attaches.
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().goToRegistration();
      }

      // afterApply runs only after every view has had the call; for OneExecutionStateStrategy it
      // removes the command from the queue so the next attach does not repeat it.
      this.viewCommands.afterApply(command);
   }

   /**
    * AddToEndSingleStrategy drops any earlier ShowProgressCommand whatever its key. For example,
    * showProgress(true, "a") then showProgress(false, "b") leaves only the second in the queue, so
    * a reattached view gets false with "b" and never sees "a".
    */
   public void showProgress(boolean visible, String key) {
      HomeView$$State.ShowProgressCommand command = new HomeView$$State.ShowProgressCommand(visible, key);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showProgress(visible, key);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Only the latest throwable is kept for replay, because a new ShowErrorCommand replaces the
    * earlier one in the queue.
    */
   public void showError(Throwable throwable) {
      HomeView$$State.ShowErrorCommand command = new HomeView$$State.ShowErrorCommand(throwable);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showError(throwable);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Under OneExecutionStateStrategy, a call with no view attached waits in the queue and runs
    * once on the next attach. A call with a view attached is removed by afterApply at once, so a
    * later attach does not open the coupon again.
    */
   public void openCoupon(long couponId) {
      HomeView$$State.OpenCouponCommand command = new HomeView$$State.OpenCouponCommand(couponId);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().openCoupon(couponId);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * One-shot like openCoupon: it is delivered to the views present now, or once to the next view
    * to attach, but not both.
    */
   public void openAction() {
      HomeView$$State.OpenActionCommand command = new HomeView$$State.OpenActionCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().openAction();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The LiveData object itself is handed over, not its current list; replay gives a reattached
    * view the same LiveData instance, whose value by then may differ from the one at call time.
    */
   public void showSectionData(LiveData<List<Coupon>> section) {
      HomeView$$State.ShowSectionDataCommand command = new HomeView$$State.ShowSectionDataCommand(section);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showSectionData(section);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * One-shot, and couponId is fixed when the call is made, so a delayed delivery opens the
    * section for that same id.
    */
   public void openLoyaltySection(long couponId) {
      HomeView$$State.OpenLoyaltySectionCommand command = new HomeView$$State.OpenLoyaltySectionCommand(couponId);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().openLoyaltySection(couponId);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * One-shot with no arguments; two calls made while detached are both queued and both run on
    * attach, since this strategy does not merge duplicates.
    */
   public void openRateCoffee() {
      HomeView$$State.OpenRateCoffeeCommand command = new HomeView$$State.OpenRateCoffeeCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().openRateCoffee();
      }

      this.viewCommands.afterApply(command);
   }

   public void openCoffeeReview() {
      HomeView$$State.OpenCoffeeReviewCommand command = new HomeView$$State.OpenCoffeeReviewCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().openCoffeeReview();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * As with showSectionData, the LiveData reference is stored and replayed, and only the last one
    * passed is kept.
    */
   public void showActionSection(LiveData<Coupon> section) {
      HomeView$$State.ShowActionSectionCommand command = new HomeView$$State.ShowActionSectionCommand(section);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showActionSection(section);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Despite the parameter name, the argument is a LiveData of Coupon, and it is passed through
    * unchanged.
    */
   public void showLoyaltyImage(LiveData<Coupon> url) {
      HomeView$$State.ShowLoyaltyImageCommand command = new HomeView$$State.ShowLoyaltyImageCommand(url);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showLoyaltyImage(url);
      }

      this.viewCommands.afterApply(command);
   }

   public void showActivityDescription(LiveData<Coupon> activity) {
      HomeView$$State.ShowActivityDescriptionCommand command = new HomeView$$State.ShowActivityDescriptionCommand(activity);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showActivityDescription(activity);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Replaces any earlier queued message, so a view that attaches after two calls sees only the
    * second text.
    */
   public void showMessage(String message) {
      HomeView$$State.ShowMessageCommand command = new HomeView$$State.ShowMessageCommand(message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showMessage(message);
      }

      this.viewCommands.afterApply(command);
   }

   public void showErrorAlert(String message) {
      HomeView$$State.ShowErrorAlertCommand command = new HomeView$$State.ShowErrorAlertCommand(message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showErrorAlert(message);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * This overload uses its own command class, so it does not replace a pending one-argument
    * showErrorAlert; both can sit in the queue even though they share the "showErrorAlert" tag.
    */
   public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
      HomeView$$State.ShowErrorAlert1Command command = new HomeView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showErrorAlert(message, onPositiveButtonClick);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Kept for replay under AddToEndSingleStrategy, so every later attach shows the consents again
    * until another ShowConsentsCommand replaces it.
    */
   public void showConsents() {
      HomeView$$State.ShowConsentsCommand command = new HomeView$$State.ShowConsentsCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<HomeView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showConsents();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The first argument to super is the command's tag, and the second is the strategy class that
    * viewCommands consults in beforeApply and afterApply.
    */
   public class ShowProgressCommand extends ViewCommand<HomeView> {
      public final String key;
      public final boolean visible;

      public ShowProgressCommand(boolean visible, String key) {
         super("showProgress", AddToEndSingleStrategy.class);
         this.visible = visible;
         this.key = key;
      }

      /**
       * During replay, apply is invoked for one view at a time, using the values captured when the
       * command was built.
       */
      public void apply(HomeView view) {
         view.showProgress(this.visible, this.key);
      }
   }

   public class ShowErrorCommand extends ViewCommand<HomeView> {
      public final Throwable throwable;

      public ShowErrorCommand(Throwable throwable) {
         super("showError", AddToEndSingleStrategy.class);
         this.throwable = throwable;
      }

      public void apply(HomeView view) {
         view.showError(this.throwable);
      }
   }

   public class GoToRegistrationCommand extends ViewCommand<HomeView> {
      public GoToRegistrationCommand() {
         super("goToRegistration", SkipStrategy.class);
      }

      public void apply(HomeView view) {
         view.goToRegistration();
      }
   }

   public class OpenRateCoffeeCommand extends ViewCommand<HomeView> {
      public OpenRateCoffeeCommand() {
         super("openRateCoffee", OneExecutionStateStrategy.class);
      }

      public void apply(HomeView view) {
         view.openRateCoffee();
      }
   }

   /**
    * Holds the id captured at call time so that a deferred one-shot delivery uses the original
    * value.
    */
   public class OpenLoyaltySectionCommand extends ViewCommand<HomeView> {
      public final long couponId;

      public OpenLoyaltySectionCommand(long couponId) {
         super("openLoyaltySection", OneExecutionStateStrategy.class);
         this.couponId = couponId;
      }

      public void apply(HomeView view) {
         view.openLoyaltySection(this.couponId);
      }
   }

   /**
    * The callback object is stored as given and handed to whichever view receives the command,
    * including one that attaches later.
    */
   public class ShowErrorAlert1Command extends ViewCommand<HomeView> {
      public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;
      public final String message;

      public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
         super("showErrorAlert", AddToEndSingleStrategy.class);
         this.message = message;
         this.onPositiveButtonClick = onPositiveButtonClick;
      }

      public void apply(HomeView view) {
         view.showErrorAlert(this.message, this.onPositiveButtonClick);
      }
   }

   public class OpenActionCommand extends ViewCommand<HomeView> {
      public OpenActionCommand() {
         super("openAction", OneExecutionStateStrategy.class);
      }

      public void apply(HomeView view) {
         view.openAction();
      }
   }

   public class ShowConsentsCommand extends ViewCommand<HomeView> {
      public ShowConsentsCommand() {
         super("showConsents", AddToEndSingleStrategy.class);
      }

      public void apply(HomeView view) {
         view.showConsents();
      }
   }

   public class ShowActivityDescriptionCommand extends ViewCommand<HomeView> {
      public final LiveData<Coupon> activity;

      public ShowActivityDescriptionCommand(LiveData<Coupon> activity) {
         super("showActivityDescription", AddToEndSingleStrategy.class);
         this.activity = activity;
      }

      public void apply(HomeView view) {
         view.showActivityDescription(this.activity);
      }
   }

   public class ShowMessageCommand extends ViewCommand<HomeView> {
      public final String message;

      public ShowMessageCommand(String message) {
         super("showMessage", AddToEndSingleStrategy.class);
         this.message = message;
      }

      public void apply(HomeView view) {
         view.showMessage(this.message);
      }
   }

   public class OpenCoffeeReviewCommand extends ViewCommand<HomeView> {
      public OpenCoffeeReviewCommand() {
         super("openCoffeeReview", OneExecutionStateStrategy.class);
      }

      public void apply(HomeView view) {
         view.openCoffeeReview();
      }
   }

   /**
    * The stored reference points to the caller's LiveData, so observers added on replay see its
    * latest value, not a copy.
    */
   public class ShowSectionDataCommand extends ViewCommand<HomeView> {
      public final LiveData<List<Coupon>> section;

      public ShowSectionDataCommand(LiveData<List<Coupon>> section) {
         super("showSectionData", AddToEndSingleStrategy.class);
         this.section = section;
      }

      public void apply(HomeView view) {
         view.showSectionData(this.section);
      }
   }

   public class ShowActionSectionCommand extends ViewCommand<HomeView> {
      public final LiveData<Coupon> section;

      public ShowActionSectionCommand(LiveData<Coupon> section) {
         super("showActionSection", AddToEndSingleStrategy.class);
         this.section = section;
      }

      public void apply(HomeView view) {
         view.showActionSection(this.section);
      }
   }

   /**
    * Built per call; OneExecutionStateStrategy discards it after it has reached a view once.
    */
   public class OpenCouponCommand extends ViewCommand<HomeView> {
      public final long couponId;

      public OpenCouponCommand(long couponId) {
         super("openCoupon", OneExecutionStateStrategy.class);
         this.couponId = couponId;
      }

      public void apply(HomeView view) {
         view.openCoupon(this.couponId);
      }
   }

   public class ShowLoyaltyImageCommand extends ViewCommand<HomeView> {
      public final LiveData<Coupon> url;

      public ShowLoyaltyImageCommand(LiveData<Coupon> url) {
         super("showLoyaltyImage", AddToEndSingleStrategy.class);
         this.url = url;
      }

      public void apply(HomeView view) {
         view.showLoyaltyImage(this.url);
      }
   }

   public class ShowErrorAlertCommand extends ViewCommand<HomeView> {
      public final String message;

      public ShowErrorAlertCommand(String message) {
         super("showErrorAlert", AddToEndSingleStrategy.class);
         this.message = message;
      }

      public void apply(HomeView view) {
         view.showErrorAlert(this.message);
      }
   }
}
