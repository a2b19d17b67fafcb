/*
 * Wraps the "ResponseStatus" object of a JSON error body for Gson.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("ResponseStatus") val status: ResponseStatus,
)
