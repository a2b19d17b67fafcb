package com.zalnetia.api.models.response

import com.zalnetia.api.models.PointsIssuesModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation string is LogData, while the property is named points.
 */
data class GetPointsIssuesResponse(
    @b_2("LogData") val points: List<PointsIssuesModel>
)
