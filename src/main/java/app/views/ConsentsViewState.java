/*
 * Records every ConsentsView call and forwards it to the attached views through Moxy. Each public
 * method wraps its arguments in a ViewCommand, whose tag and strategy class tell the shared
 * viewCommands queue whether to keep it, and then calls the same method on each attached view. A
 * command kept in that queue is replayed through its apply when a view attaches later, so
 * presenters may call these methods before any view exists. The group, consent and user commands
 * use AddToEndSingleStrategy, goToRegistration uses SkipStrategy, and the others use
 * OneExecutionStateStrategy.
 */
package app.views;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ad.a_2;
import pc.j_2;

/**
 * Implementing ConsentsView lets a presenter hold this object in place of a real view. The views
 * set and hasNotView come from MvpViewState, which fills and empties that set as views attach and
 * detach.
 */
public final class ConsentsViewState extends MvpViewState<app.views.ConsentsView> implements app.views.ConsentsView {
   @Override
   public final void goToRegistration() {
      ConsentsGoToRegistrationCommand command = new app.views.ConsentsViewState.ConsentsGoToRegistrationCommand();
      // beforeApply must run before the attached-view check so the strategy can store the command
      // even when no view receives it now. With SkipStrategy nothing is stored, so a
      // goToRegistration made while detached is lost.
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.goToRegistration();
      }
      // afterApply runs only after every attached view got the call. The early return above skips
      // it, and that is what leaves a OneExecutionStateStrategy command queued until a view
      // attaches.
      viewCommands.afterApply(command);
   }

   @Override
   public final void initConsents(List<Consent> consents) {
      // The command keeps the list reference it is given, so changes made to that list afterwards
      // show up when the command is replayed.
      InitConsentsCommand command = new app.views.ConsentsViewState.InitConsentsCommand(consents);
      // AddToEndSingleStrategy removes any queued command tagged "initConsents" before adding this
      // one. For example, initConsents(a) then initConsents(b) while detached leaves only b, which
      // a new view receives on attach.
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.initConsents(consents);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showConsents() {
      // If no view is attached, this command waits in the queue, runs on the next attach and is
      // then removed, so a further reattach does not repeat it.
      ConsentsShowConsentsCommand command = new app.views.ConsentsViewState.ConsentsShowConsentsCommand();
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showConsents();
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showError(Throwable throwable) {
      // OneExecutionStateStrategy does not merge commands by tag. Two showError calls made while
      // detached both stay queued, and a later view receives both, the first error first.
      ConsentsShowErrorCommand command = new app.views.ConsentsViewState.ConsentsShowErrorCommand(throwable);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showError(throwable);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showErrorAlert(String text) {
      // Both showErrorAlert overloads build different command classes under the same tag
      // "showErrorAlert", and each one is delivered once.
      ConsentsShowErrorAlertCommand command = new app.views.ConsentsViewState.ConsentsShowErrorAlertCommand(text);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showErrorAlert(text);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showErrorAlert(String text, kotlin.jvm.functions.Function0<kotlin.Unit> buttonAction) {
      // buttonAction is stored and forwarded exactly as passed; this class never invokes it, only
      // a receiving view can.
      ConsentsShowErrorAlertWithActionCommand command =
         new app.views.ConsentsViewState.ConsentsShowErrorAlertWithActionCommand(text, buttonAction);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showErrorAlert(text, buttonAction);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showGroups(List<Group> groups) {
      // The same replacement rule as initConsents applies, so only the latest groups list is
      // replayed to a view that attaches later.
      ShowGroupsCommand command = new app.views.ConsentsViewState.ShowGroupsCommand(groups);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showGroups(groups);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showMessage(String message) {
      ConsentsShowMessageCommand command = new app.views.ConsentsViewState.ConsentsShowMessageCommand(message);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showMessage(message);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showProgress(boolean show, String message) {
      // Progress changes are queued in order, not merged. For example, showProgress(true, "x")
      // then showProgress(false, null) while detached gives a new view both calls, ending with
      // progress hidden.
      ConsentsShowProgressCommand command = new app.views.ConsentsViewState.ConsentsShowProgressCommand(show, message);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showProgress(show, message);
      }
      viewCommands.afterApply(command);
   }

   @Override
   public final void showUser(User user) {
      // Under AddToEndSingleStrategy a view attaching later receives only the last user passed,
      // even if that user is null.
      ShowUserCommand command = new app.views.ConsentsViewState.ShowUserCommand(user);
      viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }
      Iterator iterator = this.views.iterator();

      while (iterator.hasNext()) {
         app.views.ConsentsView it = (app.views.ConsentsView)iterator.next();
         it.showUser(user);
      }
      viewCommands.afterApply(command);
   }

   /**
    * Each command class pairs the tag and strategy given to super with the arguments needed to
    * repeat the call. apply casts its view to ConsentsView, so it throws ClassCastException on any
    * other view type.
    */
   public final class ConsentsShowMessageCommand extends ViewCommand {
      public final String message;

      public ConsentsShowMessageCommand(String message) {
         // Strategies compare this tag string when deciding which queued commands to replace.
         super("showMessage", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showMessage(this.message);
      }
   }

   public final class ConsentsShowProgressCommand extends ViewCommand {
      /**
       * visible holds the show argument that was passed to showProgress.
       */
      public final boolean visible;
      public final String message;

      public ConsentsShowProgressCommand(boolean visible, String message) {
         super("showProgress", OneExecutionStateStrategy.class);
         this.visible = visible;
         this.message = message;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showProgress(this.visible, this.message);
      }
   }

   public final class ConsentsShowErrorAlertCommand extends ViewCommand {
      public final String text;

      public ConsentsShowErrorAlertCommand(String text) {
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.text = text;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showErrorAlert(this.text);
      }
   }

   public final class ConsentsShowConsentsCommand extends ViewCommand {
      public ConsentsShowConsentsCommand() {
         super("showConsents", OneExecutionStateStrategy.class);
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showConsents();
      }
   }

   public final class ShowUserCommand extends ViewCommand {
      public final User user;

      public ShowUserCommand(User user) {
         // This view state queues showUser by the strategy class passed here, not by the
         // annotation on ConsentsView.
         super("showUser", AddToEndSingleStrategy.class);
         this.user = user;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showUser(this.user);
      }
   }

   public final class ConsentsShowErrorAlertWithActionCommand extends ViewCommand {
      public final kotlin.jvm.functions.Function0<kotlin.Unit> buttonAction;
      public final String text;

      public ConsentsShowErrorAlertWithActionCommand(String text, kotlin.jvm.functions.Function0<kotlin.Unit> buttonAction) {
         // This class has the same tag as ConsentsShowErrorAlertCommand, so any tag-based strategy
         // treats both overloads as one kind of command.
         super("showErrorAlert", OneExecutionStateStrategy.class);
         this.text = text;
         this.buttonAction = buttonAction;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showErrorAlert(this.text, this.buttonAction);
      }
   }

   public final class InitConsentsCommand extends ViewCommand {
      public final List<Consent> consents;

      public InitConsentsCommand(List consents) {
         super("initConsents", AddToEndSingleStrategy.class);
         this.consents = consents;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).initConsents(this.consents);
      }
   }

   public final class ConsentsShowErrorCommand extends ViewCommand {
      public final Throwable throwable;

      public ConsentsShowErrorCommand(Throwable throwable) {
         super("showError", OneExecutionStateStrategy.class);
         this.throwable = throwable;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showError(this.throwable);
      }
   }

   public final class ShowGroupsCommand extends ViewCommand {
      public final List<Group> groups;

      public ShowGroupsCommand(List groups) {
         super("showGroups", AddToEndSingleStrategy.class);
         this.groups = groups;
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).showGroups(this.groups);
      }
   }

   public final class ConsentsGoToRegistrationCommand extends ViewCommand {
      public ConsentsGoToRegistrationCommand() {
         // With SkipStrategy the command never enters the queue, so this apply is not reached
         // during state restoration.
         super("goToRegistration", SkipStrategy.class);
      }

      @Override
      public final void apply(MvpView view) {
         ((app.views.ConsentsView)view).goToRegistration();
      }
   }
}
