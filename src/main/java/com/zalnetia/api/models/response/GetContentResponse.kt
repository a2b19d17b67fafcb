/*
 * Holds the list of SectionModel entries read from a reply's "Sections" key.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.SectionModel
import com.google.gson.annotations.SerializedName

data class GetContentResponse(
    @SerializedName("Sections") val sections: List<SectionModel>
)
