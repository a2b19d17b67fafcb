package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Upselling option
 */
data class UpsellingOptionsResponse(
    @b_2("Id") val id: Int? = null,
    @b_2("MachineProgramId") val machineProgramId: Int? = null,
    @b_2("Name") val name: String,
    @b_2("Price") val price: Double? = null,
    @b_2("PriceWithoutTax") val priceWithoutTax: Double? = null,
    @b_2("UpsellingConfirmationMessage") val upsellingConfirmationMessage: String? = null
)
