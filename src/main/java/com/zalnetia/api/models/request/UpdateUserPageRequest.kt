/*
 * Carries a user's page edits for Gson to send as a JSON object. Name, gender, birth date and
 * store may be null, while culture, emails and the approved and revoked consent id lists must
 * always be given.
 */
package com.zalnetia.api.models.request

import com.zalnetia.api.models.UserModel
import com.google.gson.annotations.SerializedName

/**
 * The store property goes out under the plural key SelectedPreferredStores as a single string.
 * External identifiers default to null, so callers may leave them out.
 */
data class UpdateUserPageRequest (
    @SerializedName("UserId")
    val userId: String,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Gender")
    val gender: String?,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("Culture")
    val culture: String,

    @SerializedName("Emails")
    val emails: List<String>,

    @SerializedName("ApprovedConsents")
    val approvedConsents: List<Long>,

    @SerializedName("RevokedConsents")
    val revokedConsents: List<Long>,

    @SerializedName("SelectedPreferredStores")
    val store: String?,

    @SerializedName("ExternalIdentifiers")
    val externalIdentifier: List<UserModel.ExternalIdentifierModel>? = null
)
