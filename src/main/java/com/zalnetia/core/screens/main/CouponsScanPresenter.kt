/*
 * Runs the coupon redemption screen: it loads section content, shares coupons, finds the store by
 * internal id, by external id or by distance, and fetches upselling options before redeeming a
 * coupon with a usage-code request. The usual path is getStoreById, then upsellingOption, then
 * either an immediate usageCode when exactly one option exists or the upgrade view, after which
 * the no-argument usageCode redeems with the stored coupon, store, upsellingId and
 * machineProgramId. storeName, upsellingName and date are shared state that every success or
 * confirmation dialog reads. Each request is observed on the main thread, sends errors to
 * defaultErrorHandler and is registered with disposeOnStop.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.api.models.response.UsageCodeStatusResponse
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.GetContentResponse
import android.location.Location
import com.google.gson.Gson
import com.zalnetia.api.models.StoreModel
import com.zalnetia.api.models.WashCode
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse
import com.zalnetia.api.models.response.UserPlateNumbersResponse
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PlateNumber
import com.zalnetia.core.db.model.toStore
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Moxy presenter whose view commands go through viewState; sectionId picks the section shown on
 * every attach.
 */
@InjectViewState
class CouponsScanPresenter(
    val sectionId: Long,
    private val contentRepository: ContentRepository,
    private val storeRepository: StoreRepository
) : BasePresenter<CouponsScanView>() {

    /**
     * Shown in the success and confirmation dialogs; set when exactly one upselling option comes
     * back, and public so it can also be set from outside.
     */
    var upsellingName = ""
    /**
     * Nothing in this class assigns it; the no-argument usageCode sends whatever value it holds.
     */
    var upsellingId: Int? = null
    /**
     * Internal store id saved by upsellingOption for the no-argument usageCode; it is store.id,
     * not the external id that getStoreById matches on.
     */
    private var storeId = 0L
    /**
     * Holds the coupon's bottomText, which is sent to the usage-code request as the QR data.
     */
    private var couponId: String? = null
    /**
     * Like upsellingId, only read by the no-argument usageCode.
     */
    var machineProgramId: Int? = null
    /**
     * Set by getStoreNameById and getStoreById; a lookup that finds no store leaves the previous
     * name in place.
     */
    private var storeName = ""
    /**
     * Timestamp of the latest usage-code response, set before any dialog is chosen so that a later
     * poll that reports "done" can still show it.
     */
    private var date = ""

    /**
     * Runs on every attach, so the section data and name are pushed again to a recreated view,
     * while content is loaded only on the first attach.
     */
    override fun attachView(view: CouponsScanView) {
        super.attachView(view)
        viewState.showSectionData(contentRepository.getSection(sectionId))
        viewState.showSectionName(contentRepository.getSectionName(sectionId))
    }

    override fun destroyView(view: CouponsScanView) {
        // BasePresenter's onDestroyView runs before the Moxy detach in super.
        onDestroyView()
        super.destroyView(view)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Content is requested once per presenter here; later loads come only from
        // onRefreshClicked.
        loadContent()
    }

    fun onRefreshClicked() {
        loadContent()
    }

    fun onShareClicked(coupon: Coupon) {
        // Only opens the panel; nothing is sent until onSubmitShareClicked.
        viewState.showSharePanel(coupon)
    }

    /**
     * No progress is shown when the request starts, but the response handler hides it before
     * choosing an alert.
     */
    fun onSubmitShareClicked(coupon: Coupon, phoneNumber: String) {
        contentRepository.shareCoupon(coupon, phoneNumber)
            .observeOn(mainThread())
            .subscribe(
                { response ->
                    viewState.showProgress(false)
                    // "SharedByApp" and "SharedOnSms" both give the already-shared alert,
                    // "SharedByUrl" shows response.message, and "CouldNotShare" or any unknown
                    // code shows resultMessage.
                    when (response.resultCode) {
                        "SharedByApp" -> viewState.showAlreadySharedAlert(
                            coupon
                        )
                        "SharedByUrl" -> viewState.showShareAlert(response.message)
                        "SharedOnSms" -> viewState.showAlreadySharedAlert(
                            coupon
                        )
                        "CouldNotShare" -> viewState.showCouldNotShareAlert(
                            response.resultMessage
                        )
                        else -> viewState.showCouldNotShareAlert(response.resultMessage)
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * First step of redemption: it fetches the upselling options for the coupon at a store and
     * either redeems straight away or asks the view to choose.
     */
    fun upsellingOption(
        coupon: Coupon,
        storeId: Long,
        machinePoId: Long? = null,
        upsellingOr: String? = null
    ) {
        // Progress stays shown through a single-option redemption, because usageCode shows it
        // again before its own request.
        viewState.showProgress(true)
        // Kept for usageCode(stayInCar, driveIn), once an option is picked.
        couponId = coupon.bottomText
        this.storeId = storeId
        // machinePoId is passed through as given, including null.
        contentRepository.upsellingOption(
            coupon.contentId,
            coupon.scheduleId,
            storeId,
            machinePoId
        )
            .observeOn(mainThread())
            .subscribe(
                { options ->
                    viewState.showProgress(false)
                    // For example, one option redeems at once with its id and machineProgramId,
                    // three options open the upgrade view, and an empty list shows the
                    // no-upselling error.
                    when {
                        options.size == 1 -> {
                            upsellingName = options[0].name
                            this@CouponsScanPresenter.upsellingName = options[0].name
                            // Passing null for stayInCar can only match the overload that takes
                            // Boolean?, so upsellingOr goes to the repository as the raw driveIn
                            // argument, not wrapped in the {"Type"} JSON.
                            usageCode(
                                coupon.bottomText,
                                storeId,
                                options[0].id,
                                options[0].machineProgramId,
                                null,
                                upsellingOr
                            )
                        }
                        options.size > 1 -> viewState.showBottomUpgradeView(
                            options,
                            storeId
                        )
                        else -> viewState.showNoUpsellingError()
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Redemption without job polling: a rejection shows the error dialog, and any other response
     * shows success at once.
     */
    fun usageCode(
        qrData: String?,
        storeId: Long,
        upsellingId: Int?,
        machineProgramId: Int?,
        stayInCar: Boolean? = null,
        driveIn: String? = null
    ) {
        viewState.showProgress(true)
        // stayInCar true is sent as {"StayInCar":true}, false as {"StayInCar":false}, and null
        // sends no such value; driveIn is passed as given.
        contentRepository.usageCode(
            qrData,
            storeId,
            upsellingId,
            machineProgramId,
            if (stayInCar != null) "{\"StayInCar\":$stayInCar}" else null,
            driveIn
        )
            .observeOn(mainThread())
            .subscribe(
                { result ->
                    viewState.showProgress(false)
                    this.date = result.timestamp
                    // The second dialog argument is true only when rejectCode is exactly
                    // "DailyValidationsExceeded".
                    if (result.rejectCode != null) {
                        viewState.showErrorDialog(
                            result.rejectMessage,
                            result.rejectCode == "DailyValidationsExceeded"
                        )
                    } else {
                        viewState.showSuccessDialog(storeName, upsellingName, date)
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Chosen over the overload above whenever stayInCar is a non-null Boolean, as in the
     * no-argument usageCode; it can poll a trigger job and read a wash code from the response.
     */
    fun usageCode(
        qrData: String?,
        storeId: Long,
        upsellingId: Int?,
        machineProgramId: Int?,
        stayInCar: Boolean = false,
        driveIn: String? = null
    ) {
        viewState.showProgress(true)
        // driveIn is wrapped as a JSON object, so a value D is sent as {"Type":"D"} and null sends
        // nothing; stayInCar itself is not sent and only decides whether polling happens.
        contentRepository.usageCode(
            qrData,
            storeId,
            upsellingId,
            machineProgramId,
            if (driveIn != null) "{\"Type\":\"$driveIn\"}" else null
        )
            .observeOn(mainThread())
            .subscribe(
                { result ->
                    viewState.showProgress(false)
                    this.date = result.timestamp
                    when {
                        // A rejection takes priority over both polling and the wash code, even
                        // when a triggerJobId is present.
                        result.rejectCode != null -> viewState.showErrorDialog(
                            result.rejectMessage,
                            result.rejectCode == "DailyValidationsExceeded"
                        )
                        // Polling needs both stayInCar and a triggerJobId; progress was hidden a
                        // line earlier and is shown again until the job status resolves.
                        stayInCar && result.triggerJobId != null -> {
                            viewState.showProgress(true)
                            getUsageCodeStatus(triggerJobId = result.triggerJobId!!)
                        }
                        else -> {
                            // successModel is parsed as a WashCode; if the result or its washCode
                            // field is null, the server error dialog is shown.
                            val washCode =
                                Gson().fromJson(result.successModel, WashCode::class.java)
                            washCode?.washCode?.let { id ->
                                when (id) {
                                    // A wash code of 0 shows plain success; any other value, for
                                    // example 4512, shows the confirmation dialog with "4512".
                                    0L -> viewState.showSuccessDialog(storeName, upsellingName, date)
                                    else -> viewState.showConfirmationDialog(
                                        storeName,
                                        upsellingName,
                                        date,
                                        id.toString()
                                    )
                                }
                            } ?: viewState.showServerErrorDialog()
                        }
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Redeems with the values held by the presenter: the coupon and store of the last
     * upsellingOption, and the upsellingId and machineProgramId of the picked option.
     */
    fun usageCode(stayInCar: Boolean = false, driveIn: String? = null) {
        // Since stayInCar is a non-null Boolean here, this call resolves to the overload with
        // polling and wash-code handling.
        usageCode(couponId, storeId, upsellingId, machineProgramId, stayInCar, driveIn)
    }

    /**
     * Polls the trigger job. The first check runs with no delay, then every 10 seconds while the
     * status is "pending". "done" shows success using the date kept from the usage-code response.
     * Any other status, including a null result, shows a server error. Both hide the progress.
     */
    private fun getUsageCodeStatus(triggerJobId: String, delaySeconds: Long = 0L) {
        // delay holds back the emitted result, not the request, so each poll's status is handled
        // delaySeconds after it arrives; a status compared after lowercasing means "Pending" and
        // "PENDING" also count as pending.
        contentRepository.getUsageCodeStatus(triggerJobId)
            .delay(delaySeconds, TimeUnit.SECONDS)
            .observeOn(mainThread())
            .subscribe(
                { result ->
                    when (result?.jobStatus?.lowercase(Locale.getDefault())) {
                        "pending" -> getUsageCodeStatus(triggerJobId, 10)
                        "done" -> {
                            viewState.showProgress(false)
                            viewState.showSuccessDialog(storeName, upsellingName, date)
                        }
                        else -> {
                            viewState.showProgress(false)
                            viewState.showServerErrorDialog()
                        }
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Only fills storeName for the dialogs; progress is hidden whether or not a store matches.
     */
    fun getStoreNameById(storeId: Long, isExternal: Boolean = false) {
        viewState.showProgress(true)
        storeRepository.singleStores
            .observeOn(mainThread())
            .subscribe(
                {
                    // With isExternal false, storeId is matched against store.id; with true, it is
                    // matched against store.externalId, and the first match wins.
                    val store = it.stores.firstOrNull { store ->
                        if (!isExternal) store.id == storeId else store.externalId == storeId
                    }?.toStore()
                    viewState.showProgress(false)
                    if (store != null) {
                        storeName = store.name
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Starts redemption from an external store id, such as one read from a scanned code.
     */
    fun getStoreById(
        storeId: Long,
        coupon: Coupon,
        machinePoId: Long? = null,
        upsellingOr: String? = null
    ) {
        viewState.showProgress(true)
        storeRepository.singleStores
            .observeOn(mainThread())
            .subscribe(
                {
                    // Only externalId is compared here, whatever kind of id the caller holds.
                    val store = it.stores.firstOrNull { store ->
                        store.externalId == storeId
                    }
                    if (store != null) {
                        storeName = store.toStore().name
                        // The internal store.id is passed on, and that is what upsellingOption
                        // saves; progress stays shown because upsellingOption shows it again.
                        upsellingOption(coupon, store.id, machinePoId, upsellingOr)
                    } else {
                        viewState.showProgress(false)
                        // No store matched, so the error dialog is shown with no message.
                        viewState.showErrorDialog(null)
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Picks the closest store by straight-line distance and offers it only when it lies within 200
     * meters; onError runs when there are no stores or the closest one is too far.
     */
    fun getNearestStore(location: Location, coupon: Coupon? = null, onError: () -> Unit) {
        viewState.showProgress(true)
        storeRepository.singleStores
            .observeOn(mainThread())
            .subscribe(
                { response ->
                    val nearestStore = response.stores
                        .minByOrNull {
                            // distanceTo gives meters between the two coordinates; each store's
                            // latitude and longitude are converted to Double to build a Location.
                            location.distanceTo(
                                Location("").apply {
                                    latitude = it.latitude.toDouble()
                                    longitude = it.longitude.toDouble()
                                })
                        } ?: run {
                            // An empty store list leaves minByOrNull null, so progress is hidden,
                            // onError runs and the rest of the handler is skipped.
                            viewState.showProgress(false)
                            onError.invoke()
                            return@subscribe
                        }

                    // Distance is computed again for the chosen store; for example, 150 m passes
                    // the 200 m check below, while 250 m hides progress and calls onError.
                    val nearestStoreLocation = Location("").apply {
                        latitude = nearestStore.latitude.toDouble()
                        longitude = nearestStore.longitude.toDouble()
                    }

                    // The nearest store is only offered when it is within 200 meters
                    if (location.distanceTo(nearestStoreLocation) <= 200f) {
                        // Progress stays shown while the plate number loads; confirmStoreWithPlate
                        // hides it.
                        contentRepository.getUserPlateNumber()
                            .observeOn(mainThread())
                            .subscribe(
                                { plateNumber ->
                                    confirmStoreWithPlate(nearestStore, plateNumber)
                                },
                                defaultErrorHandler
                            )
                            .disposeOnStop()
                    } else {
                        viewState.showProgress(false)
                        onError.invoke()
                    }
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    private fun confirmStoreWithIdentifiers(storeModel: StoreModel, result: UserPlateNumbersResponse) {
        viewState.showProgress(false)
        viewState.showBottomConfirmView(
            storeModel.toStore(),
            result.identifiers,
            result.canAddIdentifier,
            result.identifierMessage
        )
    }

    /**
     * Hides progress and opens the confirm sheet with the store converted by toStore and the
     * user's plate number.
     */
    private fun confirmStoreWithPlate(storeModel: StoreModel, plateNumber: PlateNumber) {
        viewState.showProgress(false)
        viewState.showBottomConfirmView(
            storeModel.toStore(),
            plateNumber
        )
    }

    private fun confirmStoreWithIdentifierOrMessage(storeModel: StoreModel, result: UserPlateNumbersResponse) {
        viewState.showProgress(false)
        when {
            !result.canAddIdentifier && result.identifiers.isEmpty() -> viewState.showCanNotAddIdentifier(
                result.identifierMessage ?: ""
            )
            else -> viewState.showBottomConfirmViewId(
                storeModel.toStore(),
                result.identifiers
            )
        }
    }

    /**
     * On success, onSuccess is called and progress is not hidden by this method.
     */
    fun updateUserPlateNumber(plateNumber: PlateNumber, onSuccess: () -> Unit) {
        viewState.showProgress(true)
        contentRepository.updateUserPlateNumber(
            plateNumber
        ).observeOn(mainThread())
            .subscribe(
                { onSuccess() },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    fun scanShopTransactionStatus(
        transactionId: String,
        result: (GetScanShopTransactionStatusResponse) -> Unit
    ) {
        // The only request here with an explicit subscribeOn(io); the status goes to the caller's
        // callback on the main thread, and no progress is shown.
        storeRepository.getScanShopTransactionStatus(transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                { result(it) },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * Only hides progress on success; the loaded content itself is not read here.
     */
    private fun loadContent() {
        contentRepository.loadSingleContent()
            .observeOn(mainThread())
            .subscribe(
                {
                    viewState.showProgress(false)
                },
                defaultErrorHandler
            )
            .disposeOnStop()
    }

    /**
     * The same result handling as the non-polling usageCode, for a response obtained outside this
     * presenter: it stores the timestamp, then shows either the error dialog or success.
     */
    fun handleUsageCodeResponse(result: UsageCodeResponse) {
        this.date = result.timestamp
        if (result.rejectCode != null) {
            viewState.showErrorDialog(result.rejectMessage, result.rejectCode == "DailyValidationsExceeded")
        } else {
            viewState.showSuccessDialog(storeName, upsellingName, date)
        }
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun handleContentLoaded(presenter: CouponsScanPresenter, response: GetContentResponse) = presenter.viewState.showProgress(false)
        @JvmStatic
        fun onPlateNumberUpdated(onSuccess: () -> Unit, userModel: UserModel) = onSuccess()
        @JvmStatic
        fun handleShareResponse(presenter: CouponsScanPresenter, coupon: Coupon, response: ShareContentResponse) {
            presenter.viewState.showProgress(false)
            when (response.resultCode) {
                "SharedByApp", "SharedOnSms" -> presenter.viewState.showAlreadySharedAlert(coupon)
                "SharedByUrl" -> presenter.viewState.showShareAlert(response.message)
                else -> presenter.viewState.showCouldNotShareAlert(response.resultMessage)
            }
        }
        @JvmStatic
        fun handleUsageCodeStatus(presenter: CouponsScanPresenter, triggerJobId: String, result: UsageCodeStatusResponse?) {
            when (result?.jobStatus?.lowercase(Locale.getDefault())) {
                "pending" -> presenter.getUsageCodeStatus(triggerJobId, 10)
                "done" -> {
                    presenter.viewState.showProgress(false)
                    presenter.viewState.showSuccessDialog(presenter.storeName, presenter.upsellingName, presenter.date)
                }
                else -> {
                    presenter.viewState.showProgress(false)
                    presenter.viewState.showServerErrorDialog()
                }
            }
        }
        @JvmStatic
        fun onCouponOptionsLoaded(presenter: CouponsScanPresenter, storeId: Long, coupon: Coupon, upsellingOr: String?,
                                  options: List<UpsellingOptionsResponse>) {
            presenter.viewState.showProgress(false)
            when {
                options.size == 1 -> {
                    presenter.upsellingName = options[0].name
                    // null for stayInCar selects the Boolean? overload, so upsellingOr is sent as
                    // the raw driveIn value.
                    presenter.usageCode(coupon.bottomText, storeId, options[0].id, options[0].machineProgramId, null, upsellingOr)
                }
                options.size > 1 -> presenter.viewState.showBottomUpgradeView(options, storeId)
                else -> presenter.viewState.showNoUpsellingError()
            }
        }
        @JvmStatic
        fun <T> reportStoreNameError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportUsageError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleTransactionStatus(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportUsageCodeStatusError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportUpsellingError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportTransactionStatusError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportContentError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportNearestStoreError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportNearestStoreConfirmError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportUsageCodeError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportShareError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportStoreByIdError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> reportPlateUpdateError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
