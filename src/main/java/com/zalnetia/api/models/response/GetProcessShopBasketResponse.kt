/*
 * Carries the result of processing a shop basket: a transaction id and timestamp, both strings.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Beside the id and timestamp, every field may be null: success code and message, reject code and
 * message, and a visit URL.
 */
data class GetProcessShopBasketResponse(
    @SerializedName("TransactionId") val transactionId: String,
    @SerializedName("Timestamp") val timestamp: String,
    @SerializedName("SuccessCode") val successCode: String?,
    @SerializedName("SuccessMessage") val successMessage: String?,
    @SerializedName("RejectCode") val rejectCode: String?,
    @SerializedName("RejectMessage") val rejectMessage: String?,
    @SerializedName("UserVisitUrl") val userVisitUrl: String?
)
