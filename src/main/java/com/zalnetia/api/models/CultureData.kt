package com.zalnetia.api.models

import serialization.SerializedName

/**
 * "es-US" is not a valid Kotlin identifier, so the annotation maps it. Other keys are not
 * captured.
 */
data class CultureData(
    @SerializedName("es-US") val esUS: String?,
)
