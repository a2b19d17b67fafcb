/*
 * All three share reply fields are nullable strings, so Kotlin readers must null-check the
 * message, result code and result message.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class ShareContentResponse(
    @SerializedName(value = "Message")
    val message: String?,
    @SerializedName(value = "ResultCode")
    val resultCode: String?,
    @SerializedName(value = "ResultMessage")
    val resultMessage: String?
)
