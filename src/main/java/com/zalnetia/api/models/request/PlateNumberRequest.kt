/*
 * Plate number is required; title defaults to null, so callers may omit it.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class PlateNumberRequest(
    @SerializedName("PlateNumber") val plateNumber: String,
    @SerializedName("Title") val title: String? = null
)
