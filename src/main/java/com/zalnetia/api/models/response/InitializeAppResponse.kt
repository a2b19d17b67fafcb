/*
 * Carries consent situations and the user id from app initialization; implementing Serializable
 * allows Java serialization of the whole object.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.ConsentSituationModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InitializeAppResponse(
    @SerializedName("Consents")
    val consents: List<ConsentSituationModel>,
    @SerializedName("UserId")
    val userId: String
) : Serializable
