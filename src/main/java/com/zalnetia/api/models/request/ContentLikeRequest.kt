/*
 * Links user, content and schedule; the nullable like field allows null besides true or false.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ContentLikeRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("Like") val like: Boolean?
)
