package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only messageCode lacks an annotation; it is nullable yet defaults to empty.
 */
data class CheckIsValidReferralResponse(
    @b_2("SmsTemplate") val smsTemplate: String,
    val messageCode: String? = ""
)
