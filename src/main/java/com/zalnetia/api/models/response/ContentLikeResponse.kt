package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * like is nullable, so a missing value is neither true nor false.
 */
data class ContentLikeResponse(
    @b_2("ContentId") val contentId: String,
    @b_2("ScheduleId") val scheduleId: Int,
    @b_2("Like") val like: Boolean?
)
