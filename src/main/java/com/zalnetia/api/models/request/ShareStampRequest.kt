/*
 * Describes stamps shared with a friend: a stamp count, the content and schedule ids, and a friend
 * reference.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class ShareStampRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("FriendUserRef") val friendMsn: String,
    @SerializedName("StampsCount") val stampsCount: Int
)
