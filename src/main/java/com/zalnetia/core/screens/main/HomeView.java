/*
 * Declares the home screen's view contract and the Moxy strategy for each call, which
 * HomeView$$State copies into its commands. AddToEndSingleStrategy is the interface-wide default,
 * and methods marked OneExecutionStateStrategy run once instead of being replayed. DefaultImpls
 * holds static forwards to BaseView.DefaultImpls, and its showErrorAlert variants first pass each
 * parameter with its name to j_2.f.
 */
package com.zalnetia.core.screens.main;

import androidx.lifecycle.LiveData;

import ad.a_2;

import bd.j_2;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Any method here without its own annotation inherits this strategy, so a replaying state keeps
 * only its latest call.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface HomeView extends BaseView {
   /**
    * Each of the open methods overrides the default so that it runs once and is not repeated on
    * reattach.
    */
   @StateStrategyType(OneExecutionStateStrategy.class)
   void openCoupon(long couponId);

   @StateStrategyType(OneExecutionStateStrategy.class)
   void openAction();

   void showSectionData(LiveData<List<Coupon>> section);

   @StateStrategyType(OneExecutionStateStrategy.class)
   void openLoyaltySection(long couponId);

   @StateStrategyType(OneExecutionStateStrategy.class)
   void openRateCoffee();

   @StateStrategyType(OneExecutionStateStrategy.class)
   void openCoffeeReview();

   void showActionSection(LiveData<Coupon> section);

   void showLoyaltyImage(LiveData<Coupon> url);

   void showActivityDescription(LiveData<Coupon> activity);

   public final class DefaultImpls {
      /**
       * This annotation matches the SkipStrategy that HomeView$$State gives goToRegistration.
       */
      @StateStrategyType(SkipStrategy.class)
      public static void goToRegistration(HomeView view) {
         BaseView.DefaultImpls.goToRegistration(view);
      }

      public static void showProgress(HomeView view, boolean visible, String key) {
         BaseView.DefaultImpls.showProgress(view, visible, key);
      }

      public static void showErrorAlert(HomeView view, String message) {
         // The parameter name is passed before the value, and this happens before any delegation.
         j_2.f("message", message);
         BaseView.DefaultImpls.showErrorAlert(view, message);
      }

      public static void showErrorAlert(HomeView view, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
         j_2.f("message", message);
         // Both parameters go through j_2.f in declaration order before the call reaches BaseView.
         j_2.f("onPositiveButtonClick", onPositiveButtonClick);
         BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
      }
   }
}
