/*
 * Declares the main screen's view contract: a section list and a user id on top of BaseView.
 * AddToEndSingleStrategy is the default for every method, so MainView$$State replays the latest
 * call of each. DefaultImpls forwards shared calls to BaseView.DefaultImpls, passing parameters to
 * j_2.f first where the method takes them.
 */
package com.zalnetia.core.screens.main;

import androidx.lifecycle.LiveData;

import ad.a_2;

import bd.j_2;

import com.zalnetia.core.db.model.Section;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * With no per-method overrides here, both showSectionName and showUserId keep only their latest
 * call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface MainView extends BaseView {
   void showSectionName(LiveData<List<Section>> sectionName);

   void showUserId(String userId);

   public final class DefaultImpls {
      /**
       * This annotation matches the SkipStrategy used by MainView$$State for goToRegistration.
       */
      @StateStrategyType(SkipStrategy.class)
      public static void goToRegistration(MainView view) {
         BaseView.DefaultImpls.goToRegistration(view);
      }

      public static void showProgress(MainView view, boolean visible, String key) {
         BaseView.DefaultImpls.showProgress(view, visible, key);
      }

      public static void showErrorAlert(MainView view, String message) {
         j_2.f("message", message);
         BaseView.DefaultImpls.showErrorAlert(view, message);
      }

      public static void showErrorAlert(MainView view, String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
         j_2.f("message", message);
         j_2.f("onPositiveButtonClick", onPositiveButtonClick);
         BaseView.DefaultImpls.showErrorAlert(view, message, onPositiveButtonClick);
      }

      /**
       * This helper only passes userId with its name to j_2.f and then returns; it forwards
       * nothing to BaseView.
       */
      public static void showUserId(MainView view, String userId) {
         j_2.f("userId", userId);
      }
   }
}
