package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only transactionId and timestamp are non-null; timestamp stays a raw string, and the success,
 * reject and URL fields may be null.
 */
data class GetProcessShopBasketResponse(
    @b_2("TransactionId") val transactionId: String,
    @b_2("Timestamp") val timestamp: String,
    @b_2("SuccessCode") val successCode: String?,
    @b_2("SuccessMessage") val successMessage: String?,
    @b_2("RejectCode") val rejectCode: String?,
    @b_2("RejectMessage") val rejectMessage: String?,
    @b_2("UserVisitUrl") val userVisitUrl: String?
)
