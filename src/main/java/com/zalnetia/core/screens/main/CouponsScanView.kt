/*
 * Declares what the coupon-scan screen can be told to show, with Moxy deciding how each call is
 * queued when no view is attached. The interface-level annotation makes OneExecutionStateStrategy
 * the default, and goToRegistration is overridden only to switch it to SkipStrategy. Members with
 * empty bodies let a view implement just what it uses.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.api.models.response.Identifier
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PlateNumber
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation inherit this one-shot strategy.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface   CouponsScanView : BaseView {

    fun showSectionName(sectionName: LiveData<String>)
    fun showSectionData(section: LiveData<MutableList<Coupon>>)
    fun showCouldNotShareAlert(template: String?)
    fun showAlreadySharedAlert(coupon: Coupon)
    fun showShareAlert(template: String?)

    /**
     * The override keeps BaseView's behaviour through super and only changes the strategy.
     */
    @StateStrategyType(value = SkipStrategy::class)
    public override fun goToRegistration() {
        super.goToRegistration()
    }

    fun showBottomUpgradeView(upsellingOptions: List<UpsellingOptionsResponse>, storeId: Long)
    /**
     * An empty body makes a call a no-op on views that do not override it.
     */
    fun showSuccessDialog(storeName: String, beverageName: String, date: String) {}
    /**
     * limit defaults to false for callers that omit it.
     */
    fun showErrorDialog(message: String?, limit: Boolean = false)
    fun showServerErrorDialog() {}
    fun showConfirmationDialog(storeName: String, beverageName: String, date: String, machineProgramId: String?) {}
    fun showWashCodeDialog(upsellingProgramId: String?) {}
    fun clickStayInSide(storeId: Long, upSelling: UpsellingOptionsResponse?) {}
    fun showScanScreen(upsId: Int?, programId: Int?) {}
    fun showNoUpsellingError() {}
    fun goToVipps(userVisitUrl: String?){}
    fun showShareAlertResultMessage(resultMessage :String){}
    fun showSharePanel(coupon: Coupon)
    fun showBottomConfirmView(store: Store, listOfIdentifierModel: MutableList<PlateNumber>?){}
    fun showBottomConfirmView(store: Store, listOfIdentifierModel: List<Identifier>?, canAddIdentifier: Boolean?, message: String?){}
    fun showBottomConfirmViewId(store: Store, listOfIdentifierModel: List<Identifier>?){}
    fun showBottomConfirmView(store: Store, listOfIdentifierModel: PlateNumber?){}
    fun showCanNotAddIdentifier(message: String) {}
}
