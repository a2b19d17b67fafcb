/*
 * Carries user id, device id and refresh token, each a required non-null string.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class DeleteTokenRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("RefreshToken") val refreshToken: String
)
