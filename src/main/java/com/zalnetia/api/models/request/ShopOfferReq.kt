/*
 * Holds a shop request for an offer instance and amount, where offerPromoCodeId may be null.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ShopOfferReq(
    @SerializedName("OfferInstanceId") val offerInstanceId: String,
    @SerializedName("Amount") val amount: Int,
    @SerializedName("OfferPromoCodeId") val offerPromoCodeId: String?
)
