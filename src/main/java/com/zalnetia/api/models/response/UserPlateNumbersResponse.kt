/*
 * Wraps a list of Identifier values together with an optional message string and the
 * CanAddIdentifier flag.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class UserPlateNumbersResponse (
    // Plate numbers
    @SerializedName("AddSubscriptionIdentifierMessage") val identifierMessage:String?,
    @SerializedName("Identifiers") val identifiers:List<Identifier>,
    @SerializedName("CanAddIdentifier") val canAddIdentifier:Boolean
)
