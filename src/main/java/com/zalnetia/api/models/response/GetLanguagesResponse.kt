package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Being a map, each language key holds exactly one string value.
 */
data class GetLanguagesResponse(
    @b_2("Languages") val languages: Map<String, String>
)
