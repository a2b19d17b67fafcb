/*
 * Holds a promo code check result parsed by Gson from capitalized JSON keys: a validity flag,
 * reject code and message, promo code id, rebated price and success message.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class GetPromoCodeVerifyResponse(
    @SerializedName("IsValidPromoCode")
    val isValidPromoCode: Boolean,
    @SerializedName("RejectCode")
    val rejectCode: String,
    @SerializedName("RejectMessage")
    val rejectMessage: String,
    @SerializedName("PromoCodeId")
    val promoCodeId: String,
    @SerializedName("RebatedPrice")
    val rebatedPrice: Double,
    @SerializedName("SuccessMessage")
    val successMessage: String,
)
