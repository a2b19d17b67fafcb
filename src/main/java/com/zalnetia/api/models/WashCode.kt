/*
 * Wraps one Long read by Gson from the JSON key WashCode.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class WashCode (
    @SerializedName("WashCode")
    val washCode: Long
)
