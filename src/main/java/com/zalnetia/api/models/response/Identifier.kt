/*
 * Pairs a required identifier string with a title that may be null.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class Identifier(
    @SerializedName("Identifier")
    val identifier: String,
    @SerializedName("Title")
    val title: String?,
)
