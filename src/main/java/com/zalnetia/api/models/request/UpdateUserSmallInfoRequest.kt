/*
 * A smaller user update than the page request, with consent id lists and culture always required.
 * Emails, store, plate number and birth date are optional.
 */
package com.zalnetia.api.models.request

import com.zalnetia.api.models.UserModel
import com.google.gson.annotations.SerializedName

/**
 * The optional fields default to null, so Kotlin callers can build a request without naming them.
 */
data class UpdateUserSmallInfoRequest (
    @SerializedName("UserId")
    val userId: String,

    @SerializedName("Emails")
    val emails: List<String>? = null,

    @SerializedName("Culture")
    val culture: String,

    @SerializedName("ApprovedConsents")
    val approvedConsents: List<Long>,

    @SerializedName("RevokedConsents")
    val revokedConsents: List<Long>,

    @SerializedName("SelectedPreferredStores")
    val store: String? = null,

    @SerializedName("PlateNumber")
    val plateNumber: UserModel.PlateNumberModel? = null,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String? = null
)
