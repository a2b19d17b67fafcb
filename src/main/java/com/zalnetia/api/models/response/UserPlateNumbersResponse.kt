package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the message may be null; identifiers and canAddIdentifier are non-null.
 */
data class UserPlateNumbersResponse (
    // Plate numbers
    @b_2("AddSubscriptionIdentifierMessage") val identifierMessage:String?,
    @b_2("Identifiers") val identifiers:List<Identifier>,
    @b_2("CanAddIdentifier") val canAddIdentifier:Boolean
)
