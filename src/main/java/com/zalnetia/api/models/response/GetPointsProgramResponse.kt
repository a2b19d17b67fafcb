/*
 * Maps the "Data" array of a reply to a list of PointsProgramModel entries.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.PointsProgramModel
import com.google.gson.annotations.SerializedName

data class GetPointsProgramResponse(
    @SerializedName("Data") val points: List<PointsProgramModel>
)
