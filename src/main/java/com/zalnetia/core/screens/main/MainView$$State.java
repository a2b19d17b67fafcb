/*
 * Records each MainView call as a ViewCommand and forwards it to every view that is attached at
 * that moment. Each public method builds a command, lets viewCommands apply its strategy, returns
 * early when no view is attached, calls every view in views, and then runs afterApply. Commands
 * that are left queued are re-applied to a view when it attaches. Every command here uses
 * AddToEndSingleStrategy except goToRegistration, which uses SkipStrategy.
 */
package com.zalnetia.core.screens.main;

import androidx.lifecycle.LiveData;

import ad.a_2;

import com.zalnetia.core.db.model.Section;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import pc.j_2;

public class MainView$$State extends MvpViewState<MainView> implements MainView {
   /**
    * SkipStrategy means nothing is queued, so this call reaches only the views attached at this
    * moment.
    */
   public void goToRegistration() {
      MainView$$State.GoToRegistrationCommand command = new MainView$$State.GoToRegistrationCommand();
      // Queueing happens here, before the attach check, so later state commands are not lost while
      // no view is attached.
      this.viewCommands.beforeApply(command);
      // With no view attached the method stops after queueing; afterApply is skipped, which has no
      // effect under the strategies used in this class.
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().goToRegistration();
      }

      this.viewCommands.afterApply(command);
   }

   public void showError(Throwable throwable) {
      MainView$$State.ShowErrorCommand command = new MainView$$State.ShowErrorCommand(throwable);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showError(throwable);
      }

      this.viewCommands.afterApply(command);
   }

   public void showConsents() {
      MainView$$State.ShowConsentsCommand command = new MainView$$State.ShowConsentsCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showConsents();
      }

      this.viewCommands.afterApply(command);
   }

   public void showErrorAlert(String message) {
      MainView$$State.ShowErrorAlertCommand command = new MainView$$State.ShowErrorAlertCommand(message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showErrorAlert(message);
      }

      this.viewCommands.afterApply(command);
   }

   public void showErrorAlert(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
      MainView$$State.ShowErrorAlert1Command command = new MainView$$State.ShowErrorAlert1Command(message, onPositiveButtonClick);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showErrorAlert(message, onPositiveButtonClick);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * AddToEndSingleStrategy keeps only the newest ShowUserIdCommand, so after showUserId("a") and
    * then showUserId("b"), a view that attaches later is shown "b" alone.
    */
   public void showUserId(String userId) {
      MainView$$State.ShowUserIdCommand command = new MainView$$State.ShowUserIdCommand(userId);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showUserId(userId);
      }

      this.viewCommands.afterApply(command);
   }

   public void showMessage(String message) {
      MainView$$State.ShowMessageCommand command = new MainView$$State.ShowMessageCommand(message);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showMessage(message);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Progress is replaced regardless of key. For example, (true, "load") followed by (false,
    * "save") replays only false with "save".
    */
   public void showProgress(boolean visible, String key) {
      MainView$$State.ShowProgressCommand command = new MainView$$State.ShowProgressCommand(visible, key);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showProgress(visible, key);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The LiveData reference is stored, so a replay gives the new view the same source, and it
    * reads whatever value that source holds then.
    */
   public void showSectionName(LiveData<List<Section>> sectionName) {
      MainView$$State.ShowSectionNameCommand command = new MainView$$State.ShowSectionNameCommand(sectionName);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<MainView> iterator = this.views.iterator();

      while(iterator.hasNext()) {
         iterator.next().showSectionName(sectionName);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The user id is captured when the call is made; a replay delivers that string even if it has
    * changed since.
    */
   public class ShowUserIdCommand extends ViewCommand<MainView> {
      public final String userId;

      public ShowUserIdCommand(String userId) {
         super("showUserId", AddToEndSingleStrategy.class);
         this.userId = userId;
      }

      public void apply(MainView view) {
         view.showUserId(this.userId);
      }
   }

   public class ShowErrorCommand extends ViewCommand<MainView> {
      public final Throwable throwable;

      public ShowErrorCommand(Throwable throwable) {
         super("showError", AddToEndSingleStrategy.class);
         this.throwable = throwable;
      }

      public void apply(MainView view) {
         view.showError(this.throwable);
      }
   }

   public class GoToRegistrationCommand extends ViewCommand<MainView> {
      public GoToRegistrationCommand() {
         super("goToRegistration", SkipStrategy.class);
      }

      public void apply(MainView view) {
         view.goToRegistration();
      }
   }

   public class ShowSectionNameCommand extends ViewCommand<MainView> {
      public final LiveData<List<Section>> sectionName;

      public ShowSectionNameCommand(LiveData<List<Section>> sectionName) {
         super("showSectionName", AddToEndSingleStrategy.class);
         this.sectionName = sectionName;
      }

      public void apply(MainView view) {
         view.showSectionName(this.sectionName);
      }
   }

   public class ShowConsentsCommand extends ViewCommand<MainView> {
      public ShowConsentsCommand() {
         super("showConsents", AddToEndSingleStrategy.class);
      }

      public void apply(MainView view) {
         view.showConsents();
      }
   }

   /**
    * This class differs from ShowErrorAlertCommand, so neither replaces the other in the queue
    * despite the shared tag.
    */
   public class ShowErrorAlert1Command extends ViewCommand<MainView> {
      public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick;
      public final String message;

      public ShowErrorAlert1Command(String message, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveButtonClick) {
         super("showErrorAlert", AddToEndSingleStrategy.class);
         this.message = message;
         this.onPositiveButtonClick = onPositiveButtonClick;
      }

      public void apply(MainView view) {
         view.showErrorAlert(this.message, this.onPositiveButtonClick);
      }
   }

   /**
    * Stores both arguments so that replay reproduces the exact pair, since this command replaces
    * any earlier progress command.
    */
   public class ShowProgressCommand extends ViewCommand<MainView> {
      public final String key;
      public final boolean visible;

      public ShowProgressCommand(boolean visible, String key) {
         super("showProgress", AddToEndSingleStrategy.class);
         this.visible = visible;
         this.key = key;
      }

      public void apply(MainView view) {
         view.showProgress(this.visible, this.key);
      }
   }

   public class ShowMessageCommand extends ViewCommand<MainView> {
      public final String message;

      public ShowMessageCommand(String message) {
         super("showMessage", AddToEndSingleStrategy.class);
         this.message = message;
      }

      public void apply(MainView view) {
         view.showMessage(this.message);
      }
   }

   public class ShowErrorAlertCommand extends ViewCommand<MainView> {
      public final String message;

      public ShowErrorAlertCommand(String message) {
         super("showErrorAlert", AddToEndSingleStrategy.class);
         this.message = message;
      }

      public void apply(MainView view) {
         view.showErrorAlert(this.message);
      }
   }
}
