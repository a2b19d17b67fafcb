package com.zalnetia.api.models.response

import com.zalnetia.api.models.PointsProgramModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation string is Data, which does not match the points property.
 */
data class GetPointsProgramResponse(
    @b_2("Data") val points: List<PointsProgramModel>
)
