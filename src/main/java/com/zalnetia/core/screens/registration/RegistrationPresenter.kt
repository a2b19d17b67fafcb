/*
 * Drives a registration screen: it loads an app-initialization response, shows the minimum age
 * from its consent named "Master", builds a list of calling-code countries, and records the chosen
 * code, phone, birthday and store. The response is fetched on first attach and cached in
 * initResponse, and each later attach refreshes the age fields from that cache. A register request
 * passes the cached response and the selected fields to the view's consent display, fetching the
 * response first if none is cached. onCountryCodeSelected must run before any register request,
 * because the phone is built from selectedCode.
 */
package com.zalnetia.core.screens.registration

import android.annotation.SuppressLint
import com.google.gson.internal.h
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CCPCountry
import com.zalnetia.api.models.ConsentSituationModel
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.core.utils.CountryProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import moxy.InjectViewState

@InjectViewState
class RegistrationPresenter(
    private var registrationInteractor: RegistrationInteractor,
    val countryProvider: CountryProvider
) : BasePresenter<RegistrationFragmentView>() {

    private var isDefaultCodeSelected: Boolean = false
    private var initResponse: InitializeAppResponse? = null
    private lateinit var items: List<CCPCountry>
    private lateinit var selectedCode: CCPCountry
    private lateinit var selectedPhone: String
    private lateinit var selectedStore: Store

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        isDefaultCodeSelected = false
        registrationInteractor.silentInitialize()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                initResponse = it
                setDataForMinimumAge()
            }
            .subscribe({ }, defaultErrorHandler)
            .disposeOnStop()

    }

    fun sendRegisterUserRequest(phone: String) {
        this.selectedPhone = phone
        // With a cached response, consents are shown at once and the fetch below is skipped;
        // otherwise the response is fetched, cached and then shown.
        val initResponseVal = initResponse?.apply {
            showConsets(this)
        }

        if (initResponseVal == null) {
            registrationInteractor.silentInitialize()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    initResponse = it
                    showConsets(it)
                }
                .subscribe({ }, defaultErrorHandler)
                .disposeOnStop()
        }
    }

    override fun attachView(view: RegistrationFragmentView) {
        super.attachView(view)
        // Runs on every attach, so a recreated view gets the age again; before the first response
        // arrives this sends 0 and an empty title.
        setDataForMinimumAge()
    }

    fun onBirthdayChanged(birthdayTime: Long) {
        this.birthdayTime = birthdayTime
        viewState.showBirthdayTitle(birthdayTime)
    }

    fun onBirthdayClicked() {
        viewState.showDatePickerDialog(INITIAL_BIRTHDAY_TIME)
    }

    private var birthdayTime: Long = 0L

    fun onCountryCodeSelected(i: Int) {
        // The index refers to the list built by onViewCreated, so calling this before that list
        // exists fails.
        selectedCode = items[i]
    }

    fun onViewCreated() {
        // Only calling codes that the provider can resolve are kept, sorted by English name before
        // buildCodes reorders them.
        val countries = PhoneNumberUtil.getInstance().supportedCallingCodes
            .toList()
            .filter { countryProvider.getCountryByCode(it.toString()) != null }
            .map { countryProvider.getCountryByCode(it.toString())!! }
            .sortedBy { it.englishName }
        items = buildCodes(countries)

        viewState.showCountryCodes(items)
        if (!isDefaultCodeSelected) {
            // Reselects the earlier choice after the list is rebuilt, matching by phone code;
            // setCountryCode is called for every entry that matches.
            items.forEachIndexed { i, kCountry ->
                if (::selectedCode.isInitialized &&
                    kCountry.phoneCode == selectedCode.phoneCode) {
                    viewState.setCountryCode(i)
                }
            }
        }
    }

    /**
     * The store is recorded before delegating so showConsets can include it; without it, an empty
     * store list is sent.
     */
    fun sendRegisterUserRequest(phone: String, store: Store) {
        this.selectedStore = store
        sendRegisterUserRequest(phone)
    }

    fun handleRegisterResponse(response: InitializeAppResponse) {
        initResponse = response
        showConsets(response)
    }

    companion object {
        @JvmStatic
        fun handleInitialResponseForPresenter(presenter: RegistrationPresenter, response: InitializeAppResponse) {
            presenter.initResponse = response
            presenter.setDataForMinimumAge()
        }
        @JvmStatic
        fun ignoreRegisterResponse(response: InitializeAppResponse) {}
        @JvmStatic
        fun onAppInitialized(response: InitializeAppResponse) {}
        @JvmStatic
        fun <T> handleInitialError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleRegisterError(callback: (T) -> Unit, item: T) = callback(item)

        @SuppressLint("SimpleDateFormat")
        val INITIAL_BIRTHDAY_TIME = SimpleDateFormat("yyyy").parse("2002").time
        val INITIAL_COUNTRY_CODE = "372"
        val firstCodes = listOf("372", "370", "371", "358")
    }

    // Puts the preferred calling codes at the head of the list, in their given order.
    private fun buildCodes(list: List<CCPCountry>): List<CCPCountry> {
        val filtered = list.filter {
            // Drops every country whose phone code appears in h.y().b(), so those codes are not
            // listed twice.
            !h.y().b().contains(it.phoneCode)
        }
        val countryInit = mutableListOf<CCPCountry>()
        countryInit.addAll(filtered)
        // Walking the reversed list and inserting each entry at index 0 keeps the original order:
        // for [x, y], y goes in first and x is then placed before it, giving [x, y, ...]. The !!
        // throws if the provider cannot resolve one of these codes.
        h.y().b().reversed()
            .forEach { countryInit.add(0, countryProvider.getCountryByCode(it)!!) }
        return countryInit
    }

    private fun setDataForMinimumAge(response: InitializeAppResponse? = initResponse) {
        // Without a cached response or a consent named "Master", the age falls back to 0 and the
        // title to an empty string.
        val master: ConsentSituationModel? = response?.consents?.firstOrNull { it.name == "Master" }
        val minimumAge = master?.currentVersion?.minimumAge ?: 0
        val minimumAgeText = master?.currentVersion?.minimumAgeText ?: ""

        viewState.setMinimumAge(minimumAge)
        viewState.setAgeTitle(minimumAgeText)
    }

    private fun showConsets(response: InitializeAppResponse) {
        val birthday = this.birthdayTime
        // The code and number are joined with no separator: "372" and "5551234" give "3725551234".
        val phone = "${selectedCode.phoneCode}$selectedPhone"
        val stores = if (::selectedStore.isInitialized) listOf(selectedStore) else emptyList<Store>()
        viewState.showConsets(response, birthday, phone, stores)
    }
}
