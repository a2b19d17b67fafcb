/*
 * Gson maps the "es-US" key, which is not a legal Kotlin identifier, onto esUS.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class CultureData(
    @SerializedName("es-US") val esUS: String?,
)
