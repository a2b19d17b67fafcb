/*
 * Drives a shop offer view by passing it StoreRepository results. Several methods hand the view
 * the repository's value directly and leave its handling to the view. getPaymentConfiguration and
 * confirmPurchase subscribe here and deliver on the main thread. confirmPurchase first loads the
 * user profile and writes its userId into the raw request. It then converts and submits the
 * request and reports success as a non-null successCode together with rejectMessage.
 */
package com.zalnetia.core.screens.shop

import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.toProcessShopBasketReq
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class ShopOfferPresenter(val storeRepository: StoreRepository, val authRepository: AuthRepository) : BasePresenter<ShopOfferView>() {

	fun getAllOffer(shopOfferId: Int) {
		// The repository's return value goes to the view as is. The presenter neither subscribes
		// nor shows progress for it.
		viewState.initShopOffer(storeRepository.getShopOffer(shopOfferId))
	}

	fun getStoreIdFromBdAndSendAccept() {
		viewState.getStoreIdAndSendConfirm(storeRepository.storeIds)
	}

	fun sendRequestUrlGetPromoCodes(id: Int, promoCode: String) {
		viewState.checkPromoCode(storeRepository.sendRequestUrlGetPromoCodes(id, promoCode))
	}

	fun getPaymentConfiguration() {
		// Each emitted value reaches the view as a url. Errors go to defaultErrorHandler, and the
		// subscription is tied to disposeOnStop.
		storeRepository.paymentConfiguration.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ url -> viewState.getPaymentConfiguration(url) }, defaultErrorHandler).disposeOnStop()
	}

	fun checkConfig() {
		viewState.checkPayment(storeRepository.userCheckConfig())
	}

	fun confirmPurchase(reqRaw: ProcessShopBasketRawReq) {
		// Progress is shown before the profile load so that it covers both requests. It is hidden
		// only in the basket response callback.
		viewState.showProgress(true)

		authRepository.userProfile
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				// userId must be set before toProcessShopBasketReq builds the request from reqRaw.
				// If the profile has no userId, the !! throws inside the subscriber.
				reqRaw.userId = it.userId!!
				storeRepository.processShopBasket(reqRaw.toProcessShopBasketReq())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ response ->
						viewState.showProgress(false)
						// Success means a non-null successCode. For example, a response with a
						// null successCode and a rejectMessage yields processShopBasket(false,
						// thatMessage).
						viewState.processShopBasket(response.successCode != null, response.rejectMessage)
					}, defaultErrorHandler)
			}, defaultErrorHandler).disposeOnStop()
	}

	/**
	 * Used by the static onUserLoadedForPurchase. It repeats the hide-then-report steps of
	 * confirmPurchase's inner callback.
	 */
	fun onProcessBasketResponse(response: GetProcessShopBasketResponse) {
		viewState.showProgress(false)
		viewState.processShopBasket(response.successCode != null, response.rejectMessage)
	}

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        @JvmStatic
        fun onPaymentUrlReceived(presenter: ShopOfferPresenter, url: String) = presenter.viewState.getPaymentConfiguration(url)
        @JvmStatic
        fun onUserLoadedForPurchase(presenter: ShopOfferPresenter, reqRaw: ProcessShopBasketRawReq, user: User) {
            // Mirrors confirmPurchase's profile step: the userId is written before conversion, and
            // the response is routed through onProcessBasketResponse.
            reqRaw.userId = user.userId!!
            presenter.storeRepository.processShopBasket(reqRaw.toProcessShopBasketReq())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> presenter.onProcessBasketResponse(response) }, presenter.defaultErrorHandler)
        }
        /**
         * These generic helpers only call callback with item. For example, onConfirmError(cb, x)
         * equals cb(x).
         */
        @JvmStatic
        fun <T> onConfirmPurchaseFailed(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onPaymentConfigurationFailed(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> onConfirmError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
