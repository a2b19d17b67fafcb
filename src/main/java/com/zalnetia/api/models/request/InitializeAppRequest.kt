/*
 * Carries a device id and a culture string, both required.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class InitializeAppRequest(
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("Culture") val culture: String
)
