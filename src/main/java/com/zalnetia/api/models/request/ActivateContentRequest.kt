/*
 * Holds the user, schedule and content identifiers, each non-null, under PascalCase Gson keys.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ActivateContentRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("ContentId") val contentId: Long
)
