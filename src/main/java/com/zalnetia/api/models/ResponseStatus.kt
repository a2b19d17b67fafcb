package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data transfer object for a response status with an error code and an optional message.
 */
data class ResponseStatus(
    @b_2("ErrorCode") val code: String,
    @b_2("Message") val message: String?
)
