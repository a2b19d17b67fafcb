/*
 * Declares the shop-offer screen's calls, which by the class-level annotation run once and are
 * queued while detached. goToRegistration is the exception.
 */
package com.zalnetia.core.screens.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.db.model.StoreId
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import io.reactivex.Single

@StateStrategyType(OneExecutionStateStrategy::class)
interface ShopOfferView : BaseView {

    fun checkPayment(bool: Single<Boolean>)
    fun checkPromoCode(promoCodeVerify: MutableLiveData<GetPromoCodeVerifyResponse>)
    fun getPaymentConfiguration(url: String)
    fun getStoreIdAndSendConfirm(resp: LiveData<List<StoreId>>)
    /**
     * Overridden only to attach SkipStrategy; the body just calls BaseView's implementation, so a
     * registration jump is never queued for later.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun goToRegistration() {
        super.goToRegistration()
    }
    fun initShopOffer(shopOfferModel: LiveData<ShopOfferModel>)
    /**
     * Callers may omit message, in which case null is delivered and queued.
     */
    fun processShopBasket(success: Boolean, message: String? = null)
}
