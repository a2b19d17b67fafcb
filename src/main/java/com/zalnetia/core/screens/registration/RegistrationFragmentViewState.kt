/*
 * Moxy view state for the registration screen, standing between the presenter and any attached
 * fragments and turning each view call into a command object. Every method follows the same order:
 * it builds the command, hands it to viewCommands.beforeApply so its strategy can queue or replace
 * it, and stops if no view is attached. Otherwise it forwards the call to each attached view, then
 * calls afterApply so the strategy can drop or keep the command. Commands still queued are
 * replayed through their apply methods when a view attaches, so the queue is the only state shared
 * between calls.
 */
package com.zalnetia.core.screens.registration

import com.hbb20.CCPCountry
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements both the screen contract and its inherited methods, so the presenter holds this
 * object instead of a fragment. Calls made while the fragment is detached are not lost unless
 * their strategy skips them.
 */
class `RegistrationFragmentView$$State` : MvpViewState<RegistrationFragmentView>(), RegistrationFragmentView {
    override fun showConsents() {
        val showConsentsCommand = ShowConsentsCommand()
        // beforeApply must run before the view check: for a one-execution command it queues the
        // call, which is what lets a detached screen receive it later.
        viewCommands.beforeApply(showConsentsCommand)

        // Returning here skips afterApply, so the queued command survives until a view attaches
        // and replays it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showConsents() }

        // For a one-execution strategy afterApply removes the command, so a view attaching later
        // does not see it a second time.
        viewCommands.afterApply(showConsentsCommand)
    }

    override fun showErrorAlert(message: String) {
        val showErrorAlertCommand = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(showErrorAlertCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorAlert(message) }

        viewCommands.afterApply(showErrorAlertCommand)
    }

    /**
     * Differs from the single-argument overload only by the click callback; the command keeps that
     * lambda until it runs, so whatever it captures stays reachable while the call waits for a
     * view.
     */
    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        val showErrorAlertCommand = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(showErrorAlertCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorAlert(message, onPositiveButtonClick) }

        viewCommands.afterApply(showErrorAlertCommand)
    }

    override fun showProgress(visible: Boolean, key: String?) {
        val showProgressCommand = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(visible, key) }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun setAgeTitle(title: String) {
        val setAgeTitleCommand = SetAgeTitleCommand(title)
        viewCommands.beforeApply(setAgeTitleCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setAgeTitle(title) }

        viewCommands.afterApply(setAgeTitleCommand)
    }

    /**
     * Uses the skip strategy from the interface: beforeApply and afterApply leave the queue
     * unchanged, so with no view attached this navigation is dropped.
     */
    override fun goToRegistration() {
        val goToRegistrationCommand = GoToRegistrationCommand()
        viewCommands.beforeApply(goToRegistrationCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.goToRegistration() }

        viewCommands.afterApply(goToRegistrationCommand)
    }

    /**
     * The store list has no default here because an override cannot redeclare one; callers may
     * still omit it and get the empty list inherited from the interface.
     */
    override fun showConsets(initResponse: InitializeAppResponse, birthdayTime: Long, phone: String, listStore: List<Store>) {
        val showConsetsCommand = ShowConsetsCommand(initResponse, birthdayTime, phone, listStore)
        viewCommands.beforeApply(showConsetsCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showConsets(initResponse, birthdayTime, phone, listStore) }

        viewCommands.afterApply(showConsetsCommand)
    }

    /**
     * Overload taking a Throwable; its command shares the showError tag with the String overload,
     * but one-execution strategies do not consult tags, so neither removes the other.
     */
    override fun showError(throwable: Throwable) {
        val showError1Command = ShowError1Command(throwable)
        viewCommands.beforeApply(showError1Command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(showError1Command)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * Example: setMinimumAge(18) while the fragment is detached leaves SetMinimumAgeCommand(18)
     * queued; on attach it is applied once, the fragment receives 18, and the command is removed.
     */
    override fun setMinimumAge(minimumAge: Int) {
        val setMinimumAgeCommand = SetMinimumAgeCommand(minimumAge)
        viewCommands.beforeApply(setMinimumAgeCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setMinimumAge(minimumAge) }

        viewCommands.afterApply(setMinimumAgeCommand)
    }

    override fun showCountryCodes(codes: List<CCPCountry>) {
        val showCountryCodesCommand = ShowCountryCodesCommand(codes)
        viewCommands.beforeApply(showCountryCodesCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCountryCodes(codes) }

        viewCommands.afterApply(showCountryCodesCommand)
    }

    override fun setCountryCode(countryCodePosition: Int) {
        val setCountryCodeCommand = SetCountryCodeCommand(countryCodePosition)
        viewCommands.beforeApply(setCountryCodeCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCountryCode(countryCodePosition) }

        viewCommands.afterApply(setCountryCodeCommand)
    }

    /**
     * With the add-to-end-single strategy, beforeApply drops an earlier birthday-title command
     * before queuing this one, and afterApply keeps it. Example: calls with 1000 then 2000 leave
     * only the 2000 command, which every later attach replays.
     */
    override fun showBirthdayTitle(timeInMillis: Long) {
        val showBirthdayTitleCommand = ShowBirthdayTitleCommand(timeInMillis)
        viewCommands.beforeApply(showBirthdayTitleCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBirthdayTitle(timeInMillis) }

        viewCommands.afterApply(showBirthdayTitleCommand)
    }

    override fun showError(error: String) {
        val showErrorCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * initTime is passed through unchanged; being one-execution, a dialog request made while
     * detached is applied once on the next attach, not on each re-attach.
     */
    override fun showDatePickerDialog(initTime: Long) {
        val showDatePickerDialogCommand = ShowDatePickerDialogCommand(initTime)
        viewCommands.beforeApply(showDatePickerDialogCommand)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDatePickerDialog(initTime) }

        viewCommands.afterApply(showDatePickerDialogCommand)
    }

    /**
     * Each inner command stores its arguments plus a tag and strategy class; apply replays the
     * original call on the view being restored.
     */
    inner class ShowConsentsCommand : ViewCommand<RegistrationFragmentView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showConsents()
        }
    }

    inner class ShowErrorAlertCommand(val message: String) : ViewCommand<RegistrationFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showErrorAlert(message)
        }
    }

    inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<RegistrationFragmentView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<RegistrationFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showProgress(visible, key)
        }
    }

    inner class SetAgeTitleCommand(val title: String) : ViewCommand<RegistrationFragmentView>("setAgeTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.setAgeTitle(title)
        }
    }

    /**
     * Carries the skip strategy, so it only exists for the live forwarding call and never sits in
     * the queue.
     */
    inner class GoToRegistrationCommand : ViewCommand<RegistrationFragmentView>("goToRegistration", SkipStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.goToRegistration()
        }
    }

    /**
     * Holds the init response, birthday time, phone and store list until applied, then passes them
     * to the view unchanged.
     */
    inner class ShowConsetsCommand(val initResponse: InitializeAppResponse, val birthdayTime: Long, val phone: String, val listStore: List<com.zalnetia.core.db.model.Store>) : ViewCommand<RegistrationFragmentView>("showConsets", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showConsets(initResponse, birthdayTime, phone, listStore)
        }
    }

    inner class ShowError1Command(val throwable: Throwable) : ViewCommand<RegistrationFragmentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showError(throwable)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<RegistrationFragmentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showMessage(message)
        }
    }

    inner class SetMinimumAgeCommand(val minimumAge: Int) : ViewCommand<RegistrationFragmentView>("setMinimumAge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.setMinimumAge(minimumAge)
        }
    }

    inner class ShowCountryCodesCommand(val codes: List<CCPCountry>) : ViewCommand<RegistrationFragmentView>("showCountryCodes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showCountryCodes(codes)
        }
    }

    inner class SetCountryCodeCommand(val countryCodePosition: Int) : ViewCommand<RegistrationFragmentView>("setCountryCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.setCountryCode(countryCodePosition)
        }
    }

    /**
     * The only command here with add-to-end-single, the strategy that keeps it queued after it has
     * been applied.
     */
    inner class ShowBirthdayTitleCommand(val timeInMillis: Long) : ViewCommand<RegistrationFragmentView>("showBirthdayTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showBirthdayTitle(timeInMillis)
        }
    }

    inner class ShowDatePickerDialogCommand(val initTime: Long) : ViewCommand<RegistrationFragmentView>("showDatePickerDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showDatePickerDialog(initTime)
        }
    }

    /**
     * String-error command, registered under the same tag as ShowError1Command but holding a
     * message instead of a Throwable.
     */
    inner class ShowErrorCommand(val error: String) : ViewCommand<RegistrationFragmentView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegistrationFragmentView) {
            view.showError(error)
        }
    }
}
