package com.zalnetia.api.models.response

import com.zalnetia.api.models.SectionModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * No default is given, so sections must be supplied on construction.
 */
data class GetContentResponse(
    @b_2("Sections") val sections: List<SectionModel>
)
