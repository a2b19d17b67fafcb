package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Upselling option
 */
data class UpsellingOptionsResponse(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("MachineProgramId") val machineProgramId: Int? = null,
    @SerializedName("Name") val name: String,
    @SerializedName("Price") val price: Double? = null,
    @SerializedName("PriceWithoutTax") val priceWithoutTax: Double? = null,
    @SerializedName("UpsellingConfirmationMessage") val upsellingConfirmationMessage: String? = null
)
