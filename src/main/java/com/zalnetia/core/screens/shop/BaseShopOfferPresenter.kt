/*
 * Wraps StoreRepository's Rx calls for a shop offer screen and hands each result to a lambda the
 * caller passes in. Most calls subscribe on the io scheduler and deliver on the main thread.
 * Errors go to the defaultErrorHandler inherited from BasePresenter, and every subscription is
 * tied to disposeOnStop. getShopOffer and checkPayment show the view's progress indicator before
 * they start and hide it on success. The companion offers static forms of these callbacks: some
 * hide progress and then forward, and the rest just invoke the callback.
 */
package com.zalnetia.core.screens.shop

import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.translation.objects.AppStrings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class BaseShopOfferPresenter(val storeRepository: StoreRepository) : BasePresenter<BaseShopOfferView>() {
	var isSendConfirmRequest = false

	/**
	 * Verifies promoCode for offer id. On success the progress indicator is hidden before the
	 * response reaches result, so the view should not read the indicator inside result.
	 */
	fun sendRequestUrlGetPromoCodes(id: Int, promoCode: String, result: (GetPromoCodeVerifyResponse) -> Unit) {
		storeRepository.sendRequestUrlGetPromoCodesRx(id, promoCode)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ viewState.showProgress(false); result(it) }, defaultErrorHandler)
			.disposeOnStop()
	}

	/**
	 * No progress handling here, unlike getShopOffer, so the caller manages any loading state
	 * while the configuration loads.
	 */
	fun getPaymentConfiguration(result: (GetPaymentConfigurationResponse) -> Unit) {
		storeRepository.getPaymentConfigurationRx()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ result(it) }, defaultErrorHandler)
			.disposeOnStop()
	}

	/**
	 * Progress is turned on before the request, so it stays visible while the io thread fetches
	 * the offer. Only the success path hides it before handing the model to result.
	 */
	fun getShopOffer(shopOfferId: Int, result: (ShopOfferModel) -> Unit) {
		viewState.showProgress(true)
		storeRepository.getShopOfferRx(shopOfferId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ viewState.showProgress(false); result(it) }, defaultErrorHandler)
			.disposeOnStop()
	}

	fun checkPayment(result: (Boolean) -> Unit) {
		viewState.showProgress(true)
		// No subscribeOn is applied, so the work runs on the subscribing thread or on whatever
		// scheduler the repository stream sets. Only delivery moves to the main thread.
		storeRepository.userCheckConfig().observeOn(AndroidSchedulers.mainThread())
			.subscribe({ viewState.showProgress(false); result(it) }, defaultErrorHandler)
			.disposeOnStop()
	}

	/**
	 * The basket response is passed on unchanged, so result must decide for itself whether the
	 * purchase succeeded.
	 */
	fun confirmPurchase(reqRaw: ProcessShopBasketRawReq, result: (GetProcessShopBasketResponse) -> Unit) {
		storeRepository.processShopBasketRx(reqRaw)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ result(it) }, defaultErrorHandler)
			.disposeOnStop()
	}

    /** The shop's terms for the offer screen's conditions dialog: the pack's terms text and its link. */
    fun getTermsContent(): ShopTerms {
        // The link is looked up under the terms_conditions key.
        val link = AppStrings.getSocialLink("terms_conditions")
        // The same link is both the anchor's href and its visible text, so the user sees the URL
        // itself. The terms string is placed into the first paragraph as is.
        return ShopTerms("<p>${AppStrings.shopTermsConditions}</p><p><a href=\"$link\">$link</a></p>")
    }

    /** The shop's terms as HTML. */
    data class ShopTerms(val termsHTML: String)

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Same success steps as sendRequestUrlGetPromoCodes in static form: the presenter's
         * progress is hidden, then the response is forwarded.
         */
        @JvmStatic
        fun onPromoCodeVerified(presenter: BaseShopOfferPresenter, result: (GetPromoCodeVerifyResponse) -> Unit, response: GetPromoCodeVerifyResponse) {
            presenter.viewState.showProgress(false)
            result(response)
        }
        @JvmStatic
        fun onShopOfferLoaded(presenter: BaseShopOfferPresenter, result: (ShopOfferModel) -> Unit, offer: ShopOfferModel) {
            presenter.viewState.showProgress(false)
            result(offer)
        }
        @JvmStatic
        fun onPaymentChecked(presenter: BaseShopOfferPresenter, result: (Boolean) -> Unit, checked: Boolean) {
            presenter.viewState.showProgress(false)
            result(checked)
        }
        /**
         * This and the generic helpers below only call callback with item, and the name selects
         * nothing. For example, onPromoCodesError(cb, x) is the same as cb(x).
         */
        @JvmStatic
        fun <T> onPromoCodesError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onCheckPaymentError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onPaymentConfigurationError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onShopOfferError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onConfirmPurchaseSuccess(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onPaymentConfigurationLoaded(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onConfirmPurchaseError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
