/*
 * Describes for Gson the JSON object holding a user's profile, access and refresh tokens, store
 * lists, consents and linked records, each @SerializedName tying a PascalCase key to a camelCase
 * property. The nested classes model list elements and the plate-number object, and are filled in
 * the same parse. Gson sets fields by reflection, so the nullable and non-null types here state
 * what the payload should hold rather than being checked.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Text fields such as dateOfBirth and gender stay raw strings, so any parsing of their format
 * happens in calling code.
 */
data class UserModel(
    @SerializedName("UserId")
    val userId: String,

    @SerializedName("Msn")
    val msn: String,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Surname")
    val surname: String?,

    @SerializedName("Address")
    val address: String?,

    @SerializedName("DeviceId")
    val deviceId: String,

    @SerializedName("PostCode")
    val postCode: String?,

    @SerializedName("City")
    val city: String?,

    @SerializedName("Emails")
    val emails: List<String>,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("Gender")
    val gender: String?,

    @SerializedName("PreferredStores")
    val preferredStores: List<Long>,

    @SerializedName("SelectedPreferredStores")
    val selectedPreferredStores: List<Long>,

    @SerializedName("UserGroups")
    val userGroups: List<UserGroupModel>,

    @SerializedName("PaymentMethods")
    val paymentMethods: List<PaymentMethodModel>?,

    @SerializedName("AccessToken")
    val accessToken: String,

    @SerializedName("AccessTokenExpiresInSeconds")
    val accessTokenExpiresInSeconds: Long,

    @SerializedName("RefreshToken")
    val refreshToken: String,

    @SerializedName("Culture")
    val culture: String?,

    @SerializedName("Consents")
    val consents: List<ConsentSituationModel>,

    @SerializedName("UserMyPage")
    val userMyPage: String,

    @SerializedName("PlateNumber")
    val plateNumber: PlateNumberModel?,

    @SerializedName("ExternalIdentifiers")
    val externalIdentifiers: List<ExternalIdentifierModel>
) {
    // userConfigurable is typed as String, not Boolean, so it is compared as text.
    data class UserGroupModel(
        @SerializedName("GroupId")
        val groupId: String,

        @SerializedName("GroupDescription")
        val groupDescription: String?,

        @SerializedName("IsUserMember")
        val isUserMember: Boolean,

        @SerializedName("UserConfigurable")
        val userConfigurable: String
    )

    // Its id is an Int, unlike the Long store values above.
    data class PaymentMethodModel(
        @SerializedName("Id")
        val id: Int,

        @SerializedName("Title")
        val title: String
    )

    // Only plateNumber is non-null; id and title may be absent.
    data class PlateNumberModel(
        @SerializedName("Id")
        val id: Long?,

        @SerializedName("PlateNumber")
        val plateNumber: String,

        @SerializedName("Title")
        val title: String?
    )

    // Every field is nullable, so callers must handle each one missing.
    data class ExternalIdentifierModel(
        @SerializedName("Identifier")
        val identifier: String?,

        @SerializedName("Type")
        val type: String?,

        @SerializedName("Name")
        val name: String?
    )
}
