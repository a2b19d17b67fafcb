/*
 * Maps a like reply to its content id, integer schedule id and a "Like" flag that may be null.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class ContentLikeResponse(
    @SerializedName("ContentId") val contentId: String,
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("Like") val like: Boolean?
)
