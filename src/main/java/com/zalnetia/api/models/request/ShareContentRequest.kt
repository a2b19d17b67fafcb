/*
 * Describes shared content, identified by schedule and content ids, for Gson serialization.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * friendMsn is serialized under the key FriendUserRef.
 */
data class ShareContentRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("FriendUserRef") val friendMsn: String
)
