/*
 * Reads the "Languages" object as a map from string keys to string values.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class GetLanguagesResponse(
    @SerializedName("Languages") val languages: Map<String, String>
)
