/*
 * Registration screen contract that a presenter drives through Moxy. Each method's strategy
 * decides whether its call is kept for views that attach later.
 */
package com.zalnetia.core.screens.registration

import com.hbb20.CCPCountry
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface RegistrationFragmentView : BaseView {

    fun setAgeTitle(title:String)

    /**
     * Skipped calls are never queued, so navigation requested while no view is attached is dropped
     * rather than replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun goToRegistration() {
        super.goToRegistration()
    }

    fun showConsets(initResponse: InitializeAppResponse,
                    birthdayTime: Long,
                    phone: String, list : List<com.zalnetia.core.db.model.Store> = emptyList())

    fun setMinimumAge(minimumAge: Int)

    fun showCountryCodes(codes: List<CCPCountry>)

    fun setCountryCode(countryCodePosition:Int)

    /**
     * Only the latest birthday title is kept, and it stays queued after use, so a re-attached view
     * shows it again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBirthdayTitle(timeInMillis: Long)

    fun showError(error: String)

    fun showDatePickerDialog(initTime: Long)
}
