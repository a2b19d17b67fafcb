/*
 * Records and forwards the calls made on CouponsScanView, so a presenter can drive the screen
 * whether or not a view is attached, following the Moxy view-state pattern. Each override wraps
 * its arguments in an inner ViewCommand and passes it to viewCommands.beforeApply. It returns
 * early when no view is attached; otherwise it calls the same method on each attached view and
 * then calls afterApply. The strategy class named in each command decides what stays queued. Every
 * command except GoToRegistrationCommand uses OneExecutionStateStrategy, so a call made while
 * detached runs once, through the command's apply, on the next attach.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.api.models.response.Identifier
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PlateNumber
import com.zalnetia.core.db.model.Store
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter holds this object in place of a real
 * view, and each override follows the same four-step sequence.
 */
class `CouponsScanView$$State` : MvpViewState<CouponsScanView>(), CouponsScanView {

    /**
     * Shows the shared sequence: queue first, stop if detached, forward directly, then let the
     * strategy settle the queue.
     */
    override fun showSectionName(sectionName: LiveData<String>) {
        val command = ShowSectionNameCommand(sectionName)
        // Under OneExecutionStateStrategy this appends the command to the queue, so it survives
        // until a view receives it.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued, and Moxy replays it through apply when a
        // view attaches.
        if (hasNotView()) return

        // Attached views get the direct call, not apply; apply is only used for replay.
        views.forEach {
            it.showSectionName(sectionName)
        }

        // OneExecutionStateStrategy removes the command here, so a view that detaches and
        // reattaches later is not shown it a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments captured at call time; the string is the command tag that strategies
     * use, and apply replays the stored value on a later attach.
     */
    inner class ShowSectionNameCommand(val sectionName: LiveData<String>) :
        ViewCommand<CouponsScanView>("showSectionName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showSectionName(sectionName)
        }
    }

    /**
     * The command keeps the LiveData reference, not a copy of its list, so a view that attaches
     * later observes whatever value it holds at that time.
     */
    override fun showSectionData(section: LiveData<MutableList<Coupon>>) {
        val command = ShowSectionDataCommand(section)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSectionData(section)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSectionDataCommand(val section: LiveData<MutableList<Coupon>>) :
        ViewCommand<CouponsScanView>("showSectionData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showSectionData(section)
        }
    }

    /**
     * showError is not declared in CouponsScanView itself, so it comes from BaseView; it still
     * goes through the same one-shot queue.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(e)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The argument is stored under the name throwable; apply passes it back unchanged.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<CouponsScanView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showError(throwable)
        }
    }

    /**
     * A null template is stored and forwarded as null; this class does not check it.
     */
    override fun showCouldNotShareAlert(template: String?) {
        val command = ShowCouldNotShareAlertCommand(template)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCouldNotShareAlert(template)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowCouldNotShareAlertCommand(val template: String?) :
        ViewCommand<CouponsScanView>("showCouldNotShareAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showCouldNotShareAlert(template)
        }
    }

    override fun showShareAlertResultMessage(resultMessage: String) {
        val command = ShowShareAlertResultMessageCommand(resultMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showShareAlertResultMessage(resultMessage)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowShareAlertResultMessageCommand(val resultMessage: String) :
        ViewCommand<CouponsScanView>("showShareAlertResultMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showShareAlertResultMessage(resultMessage)
        }
    }

    override fun showShareAlert(template: String?) {
        val command = ShowShareAlertCommand(template)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showShareAlert(template)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowShareAlertCommand(val template: String?) :
        ViewCommand<CouponsScanView>("showShareAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showShareAlert(template)
        }
    }

    /**
     * The Coupon instance is held by the queued command until it is replayed or removed.
     */
    override fun showAlreadySharedAlert(coupon: Coupon) {
        val command = ShowAlreadySharedAlertCommand(coupon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlreadySharedAlert(coupon)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowAlreadySharedAlertCommand(val coupon: Coupon) :
        ViewCommand<CouponsScanView>("showAlreadySharedAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showAlreadySharedAlert(coupon)
        }
    }

    override fun showSharePanel(coupon: Coupon) {
        val command = ShowSharePanelCommand(coupon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSharePanel(coupon)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowSharePanelCommand(val coupon: Coupon) :
        ViewCommand<CouponsScanView>("showSharePanel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showSharePanel(coupon)
        }
    }

    /**
     * The options list and storeId travel together in one command, so a replay shows both from the
     * same call.
     */
    override fun showBottomUpgradeView(upsellingOptions: List<UpsellingOptionsResponse>, storeId: Long) {
        val command = ShowBottomUpgradeViewCommand(upsellingOptions, storeId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBottomUpgradeView(upsellingOptions, storeId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores upsellingOptions under the name options; only the field name differs.
     */
    inner class ShowBottomUpgradeViewCommand(
        val options: List<UpsellingOptionsResponse>,
        val storeId: Long
    ) :
        ViewCommand<CouponsScanView>("showBottomUpgradeView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showBottomUpgradeView(options, storeId)
        }
    }

    override fun showNoUpsellingError() {
        // A fresh command is built on every call, so two calls made while detached are both queued
        // and both replayed.
        val command = ShowNoUpsellingErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoUpsellingError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoUpsellingErrorCommand() :
        ViewCommand<CouponsScanView>("showNoUpsellingError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showNoUpsellingError()
        }
    }

    override fun showServerErrorDialog() {
        val command = ShowServerErrorDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorDialogCommand() :
        ViewCommand<CouponsScanView>("showServerErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showServerErrorDialog()
        }
    }

    /**
     * The default limit = false declared in the interface also applies to this override, because
     * Kotlin overrides inherit default values.
     */
    override fun showErrorDialog(message: String?, limit: Boolean) {
        val command = ShowErrorDialogCommand(message, limit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorDialog(message, limit)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorDialogCommand(
        val message: String?,
        val limit: Boolean
    ) :
        ViewCommand<CouponsScanView>("showErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showErrorDialog(message, limit)
        }
    }

    override fun showSuccessDialog(
        storeName: String,
        beverageName: String,
        date: String
    ) {
        // All three strings are captured now; a replay shows the values from this call, not
        // current ones.
        val command = ShowSuccessDialogCommand(storeName, beverageName, date)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSuccessDialog(storeName, beverageName, date)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessDialogCommand(
        val storeName: String,
        val beverageName: String,
        val date: String
    ) :
        ViewCommand<CouponsScanView>("showSuccessDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showSuccessDialog(storeName, beverageName, date)
        }
    }

    override fun showConfirmationDialog(
        storeName: String,
        beverageName: String,
        date: String,
        machineProgramId: String?
    ) {
        // machineProgramId is stored in the command field named code and passed back in the same
        // position.
        val command = ShowConfirmationDialogCommand(storeName, beverageName, date, machineProgramId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showConfirmationDialog(storeName, beverageName, date, machineProgramId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationDialogCommand(
        val storeName: String,
        val beverageName: String,
        val date: String,
        val code: String?
    ) :
        ViewCommand<CouponsScanView>("showConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showConfirmationDialog(storeName, beverageName, date, code)
        }
    }

    override fun showWashCodeDialog(upsellingProgramId: String?) {
        // upsellingProgramId is stored as code; null passes through.
        val command = ShowWashCodeDialogCommand(upsellingProgramId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWashCodeDialog(upsellingProgramId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWashCodeDialogCommand(val code: String?) :
        ViewCommand<CouponsScanView>("showWashCodeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showWashCodeDialog(code)
        }
    }

    override fun clickStayInSide(storeId: Long, upSelling: UpsellingOptionsResponse?) {
        // Dispatched like a display command, with the same one-shot queueing; a null upSelling is
        // stored and forwarded as null.
        val command = ClickStayInSideCommand(storeId, upSelling)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.clickStayInSide(storeId, upSelling)
        }

        viewCommands.afterApply(command)
    }

    inner class ClickStayInSideCommand(val storeId: Long, val upSel: UpsellingOptionsResponse?) :
        ViewCommand<CouponsScanView>("clickStayInSide", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.clickStayInSide(storeId, upSel)
        }
    }

    /**
     * Show and hide go through the same one-shot queue. For example, showProgress(true, m)
     * followed by showProgress(false, null) while detached queues both, and they replay in order,
     * leaving the progress hidden.
     */
    override fun showProgress(show: Boolean, message: String?) {
        val command = ShowProgressCommand(show, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(show, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message is stored under the name key and handed back as the second argument.
     */
    inner class ShowProgressCommand(val visible: Boolean, val key: String?) :
        ViewCommand<CouponsScanView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showProgress(visible, key)
        }
    }

    /**
     * GoToRegistrationCommand uses SkipStrategy, so this navigation is never queued and is lost if
     * no view is attached when it is called.
     */
    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so apply is
     * never reached through replay.
     */
    inner class GoToRegistrationCommand :
        ViewCommand<CouponsScanView>("goToRegistration", SkipStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.goToRegistration()
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<CouponsScanView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showMessage(message)
        }
    }

    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        // This overload and the one-argument showErrorAlert share the tag "showErrorAlert" but
        // have separate command classes, so replay calls the matching overload.
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorAlert(message, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback is held by the queued command until replay, together with everything the lambda
     * captures.
     */
    inner class ShowErrorAlert1Command(
        val message: String,
        val onPositiveButtonClick: () -> Unit
    ) : ViewCommand<CouponsScanView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }
    }

    override fun showErrorAlert(message: String) {
        // The one-argument showErrorAlert overload has no callback but is queued the same way.
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorAlert(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorAlertCommand(
        val message: String
    ) : ViewCommand<CouponsScanView>("showErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showErrorAlert(message)
        }
    }

    override fun showConsents() {
        // The command takes no arguments, but each call still queues its own instance.
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showConsents()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowConsentsCommand :
        ViewCommand<CouponsScanView>("showConsents", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showConsents()
        }
    }

    //COUPONS SCAN

    override fun showScanScreen(upsId: Int?, programId: Int?) {
        // Both ids may be null; they are stored as upsellingOptionId and machineProgramId and
        // replayed in that order.
        val command = ShowScanScreenCommand(upsId, programId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showScanScreen(upsId, programId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowScanScreenCommand(val upsellingOptionId: Int?, val machineProgramId: Int?) :
        ViewCommand<CouponsScanView>("showScanScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showScanScreen(upsellingOptionId, machineProgramId)
        }
    }

    /**
     * Uses its own method name and tag, separate from the showBottomConfirmView overloads, though
     * it takes the same kind of identifier list as the four-argument one.
     */
    override fun showBottomConfirmViewId(store: Store, listOfIdentifierModel: List<Identifier>?) {
        val command = ShowBottomConfirmViewIdCommand(store, listOfIdentifierModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBottomConfirmViewId(store, listOfIdentifierModel)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBottomConfirmViewIdCommand(
        val store: Store,
        val plate: List<Identifier>?
    ) :
        ViewCommand<CouponsScanView>("showBottomConfirmViewId", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showBottomConfirmViewId(store, plate)
        }
    }

    /**
     * One of three showBottomConfirmView overloads, chosen by the static type of the second
     * argument. A literal null there matches both two-argument overloads, so callers need a typed
     * value.
     */
    override fun showBottomConfirmView(store: Store, listOfIdentifierModel: PlateNumber?) {
        val command = ShowBottomConfirmViewCommand(store, listOfIdentifierModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBottomConfirmView(store, listOfIdentifierModel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each overload has its own command class. All three share the tag "showBottomConfirmView",
     * but apply restores the overload the call came from.
     */
    inner class ShowBottomConfirmViewCommand(val store: Store, val plate: PlateNumber?) :
        ViewCommand<CouponsScanView>("showBottomConfirmView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showBottomConfirmView(store, plate)
        }
    }

    override fun showBottomConfirmView(store: Store, listOfIdentifierModel: MutableList<PlateNumber>?) {
        // Carries a list of PlateNumber; a null list is stored and forwarded as null.
        val command = ShowBottomConfirmView2Command(store, listOfIdentifierModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBottomConfirmView(store, listOfIdentifierModel)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBottomConfirmView2Command(val store: Store, val plate: MutableList<PlateNumber>?) :
        ViewCommand<CouponsScanView>("showBottomConfirmView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showBottomConfirmView(store, plate)
        }
    }

    override fun showBottomConfirmView(store: Store, listOfIdentifierModel: List<Identifier>?, canAddIdentifier: Boolean?, message: String?) {
        // canAddIdentifier and message are nullable and are stored as given, with message kept as
        // identifierMessage.
        val command = ShowBottomConfirmView1Command(store, listOfIdentifierModel, canAddIdentifier, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBottomConfirmView(store, listOfIdentifierModel, canAddIdentifier, message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBottomConfirmView1Command(val store: Store, val plates: List<Identifier>?, val canAddIdentifier: Boolean?, val identifierMessage: String?) :
        ViewCommand<CouponsScanView>("showBottomConfirmView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showBottomConfirmView(store, plates, canAddIdentifier, identifierMessage)
        }
    }


    //VIPPS

    override fun goToVipps(userVisitUrl: String?) {
        // Unlike goToRegistration, this navigation uses the one-shot strategy, so a call made
        // while detached is replayed once on the next attach.
        val command = GoToVippsCommand(userVisitUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.goToVipps(userVisitUrl)
        }

        viewCommands.afterApply(command)
    }

    inner class GoToVippsCommand(val userVisitUrl: String?) :
            ViewCommand<CouponsScanView>("goToVipps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.goToVipps(userVisitUrl)
        }
    }

    override fun showCanNotAddIdentifier(message: String) {
        // Queued and replayed once like the other message commands.
        val command = ShowCanNotAddIdentifierCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCanNotAddIdentifier(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCanNotAddIdentifierCommand(val message: String) :
        ViewCommand<CouponsScanView>("showCanNotAddIdentifier", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponsScanView) {
            view.showCanNotAddIdentifier(message)
        }
    }
}
