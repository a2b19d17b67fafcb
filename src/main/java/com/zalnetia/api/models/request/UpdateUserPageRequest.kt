package com.zalnetia.api.models.request

import com.zalnetia.api.models.UserModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only externalIdentifier has a default (null), so callers must pass every other field; emails and
 * the consent lists may be empty.
 */
data class UpdateUserPageRequest (
    @b_2("UserId")
    val userId: String,

    @b_2("Name")
    val name: String?,

    @b_2("Gender")
    val gender: String?,

    @b_2("DateOfBirth")
    val dateOfBirth: String?,

    @b_2("Culture")
    val culture: String,

    @b_2("Emails")
    val emails: List<String>,

    @b_2("ApprovedConsents")
    val approvedConsents: List<Long>,

    @b_2("RevokedConsents")
    val revokedConsents: List<Long>,

    @b_2("SelectedPreferredStores")
    val store: String?,

    @b_2("ExternalIdentifiers")
    val externalIdentifier: List<UserModel.ExternalIdentifierModel>? = null
)
