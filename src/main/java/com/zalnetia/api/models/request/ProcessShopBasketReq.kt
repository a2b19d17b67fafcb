/*
 * Gathers a basket for a user; store id and return URL are nullable, while offers travel as a list
 * of ShopOfferReq beside the total value.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ProcessShopBasketReq(
    @SerializedName("UserId") val userId: String,
    @SerializedName("StoreId") val storeId: Long?,
    @SerializedName("PaymentProviderId") val paymentProviderId: String,
    @SerializedName("TotalBasketValue") val totalBasketValue: Double,
    @SerializedName("ShopOffers") val shopOffers: List<ShopOfferReq>,
    @SerializedName("ReturnUrl") val returnUrl: String?
)
