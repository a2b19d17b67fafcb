/*
 * Holds a referral check reply: the "SmsTemplate" string plus an optional message code.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class CheckIsValidReferralResponse(
    @SerializedName("SmsTemplate") val smsTemplate: String,
    val messageCode: String? = ""
)
