/*
 * Maps the "LogData" array to a list of PointsIssuesModel entries named points.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.PointsIssuesModel
import com.google.gson.annotations.SerializedName

data class GetPointsIssuesResponse(
    @SerializedName("LogData") val points: List<PointsIssuesModel>
)
