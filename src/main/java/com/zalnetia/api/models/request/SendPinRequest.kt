/*
 * Pairs a user id and msn, which Gson serializes as UserId and Msn.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class SendPinRequest(
    @SerializedName("UserId") val userId: String,
    @SerializedName("Msn") val msn: String
)
