package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for a response status with an error code and an optional message.
 */
data class ResponseStatus(
    @SerializedName("ErrorCode") val code: String,
    @SerializedName("Message") val message: String?
)
