/*
 * Gson model of one payment configuration, whose four fields are non-null strings read from
 * capitalized JSON keys.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class PaymentConfigurationModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Url") val url: String,
    @SerializedName("Method") val method: String,
)
