/*
 * Gson maps the JSON "Status" string of a PIN send reply here.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class SendPinResponse(
    @SerializedName("Status")
    val status: String
)
