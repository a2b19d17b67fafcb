/*
 * Carries a points amount for a friend, and Gson writes friendMsn under the key FriendUserRef.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class SharePointsRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("PointsAmount") val pointsAmount: Int,
    @SerializedName("FriendUserRef") val friendMsn: String
)
