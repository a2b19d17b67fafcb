/*
 * Relays each TermsFragmentView call from the presenter to every attached view, holding calls in
 * Moxy's command queue while no view is attached. Each method builds a command object that
 * captures the call's arguments, lets the queue record it through beforeApply, forwards the call
 * to all views, then calls afterApply. The command's strategy decides what happens to it:
 * OneExecutionStateStrategy keeps it queued until it has been delivered once, while SkipStrategy
 * never queues it. A view that attaches later has the queued commands replayed through their apply
 * methods.
 */
package com.zalnetia.core.screens.terms

import android.text.Spanned
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `TermsFragmentView$$State` : MvpViewState<TermsFragmentView>(), TermsFragmentView {

    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        // Recording the command comes before the view check, so a one-execution command is still
        // queued when no view is attached; goToRegistration is not kept because it uses
        // SkipStrategy.
        viewCommands.beforeApply(command)
        // With no view attached the call is not forwarded now; only a queued command reaches a
        // view later.
        if(hasNotView()) return
        views.forEach { it.goToRegistration() }
        // After delivery the strategy can drop the command, so a one-execution command is not
        // replayed on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps no entry, so goToRegistration is lost if it is called while no view is
     * attached.
     */
    inner class GoToRegistrationCommand: ViewCommand<TermsFragmentView>("goToRegistration", SkipStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.goToRegistration() }
    }

    override fun showConsents() {
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showConsents() }
        viewCommands.afterApply(command)
    }

    inner class ShowConsentsCommand: ViewCommand<TermsFragmentView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showConsents() }
    }

    /**
     * Both nullable values are passed through as given; the presenter sends two nulls when it
     * finds no consent.
     */
    override fun showContent(title: Spanned?, text: Spanned?) {
        val command = ShowContentCommand(title, text)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showContent(title, text) }
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand(val title: Spanned?, val text: Spanned?)
        : ViewCommand<TermsFragmentView>("showContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showContent(title, text) }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val throwable: Throwable)
        : ViewCommand<TermsFragmentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showError(throwable) }
    }

    override fun showErrorAlert(message: String) {
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showErrorAlert(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorAlertCommand(val message: String)
        : ViewCommand<TermsFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showErrorAlert(message) }
    }

    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        // The "1" suffix keeps this overload's command class apart from ShowErrorAlertCommand;
        // both use the tag "showErrorAlert".
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showErrorAlert(message, onPositiveButtonClick) }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is held by the command, so a replay after a view reattaches hands that same
     * lambda to the new view.
     */
    inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit)
        : ViewCommand<TermsFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showErrorAlert(message, onPositiveButtonClick) }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<TermsFragmentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showMessage(message) }
    }

    override fun showProgress(visible: Boolean, key: String?) {
        // Each show or hide call is queued as its own command, so a true call and a later false
        // call both reach a view that attaches after them, in that order.
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showProgress(visible, key) }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val visible: Boolean, val key: String?)
        : ViewCommand<TermsFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showProgress(visible, key) }
    }

    override fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?) {
        val command = ShowEnterPinScreenCommand(userId, birthday, consentId, store)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showEnterPinScreen(userId, birthday, consentId, store) }
        viewCommands.afterApply(command)
    }

    /**
     * store may be null and is forwarded unchanged; birthday and consentId are plain Long values
     * copied into the command.
     */
    inner class ShowEnterPinScreenCommand(val userId: String, val birthday: Long, val consentId: Long, val store: Long?)
        : ViewCommand<TermsFragmentView>("showEnterPinScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showEnterPinScreen(userId, birthday, consentId, store) }
    }

    override fun showPinOnItsWayMessage() {
        val command = ShowPinOnItsWayMessageCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showPinOnItsWayMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowPinOnItsWayMessageCommand
        : ViewCommand<TermsFragmentView>("showPinOnItsWayMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showPinOnItsWayMessage() }
    }

    /**
     * This overload carries the positive-button callback; the presenter uses it to open the PIN
     * screen after the message is confirmed.
     */
    override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit)
    {
        val command = ShowPinOnItsWayMessage1Command(onPositiveButtonClick)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showPinOnItsWayMessage(onPositiveButtonClick) }
        viewCommands.afterApply(command)
    }

    inner class ShowPinOnItsWayMessage1Command(val onPositiveButtonClick: () -> Unit)
        : ViewCommand<TermsFragmentView>("showPinOnItsWayMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showPinOnItsWayMessage(onPositiveButtonClick) }
    }

    /**
     * Takes the same arguments as showEnterPinScreen but is queued under its own tag and command
     * class.
     */
    override fun showEnterPinScreenWithPinOnItsWay(userId: String, birthday: Long, consentId: Long, store: Long?) {
        val command = ShowEnterPinScreenWithPinOnItsWayCommand(userId, birthday, consentId, store)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showEnterPinScreenWithPinOnItsWay(userId, birthday, consentId, store) }
        viewCommands.afterApply(command)
    }

    inner class ShowEnterPinScreenWithPinOnItsWayCommand(val userId: String, val birthday: Long, val consentId: Long, val store: Long?)
        : ViewCommand<TermsFragmentView>("showEnterPinScreenWithPinOnItsWay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsFragmentView) { view.showEnterPinScreenWithPinOnItsWay(userId, birthday, consentId, store) }
    }
}
