/*
 * Request body for a user profile update, naming the fields to send under PascalCase JSON keys.
 * Every group entry in userGroups is itself serialized as a nested object with its own keys.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class UpdateUserProfileRequest (
    @SerializedName("UserId")
    val userId: String,

    @SerializedName("Msn")
    val msn: String,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("Culture")
    val culture: String,

    @SerializedName("ApprovedConsents")
    val approvedConsents: List<Long>,

    @SerializedName("RevokedConsents")
    val revokedConsents: List<Long>,

    @SerializedName("UserGroups")
    val userGroups: List<UpdateUserGroupModel>,
) {
    /**
     * One group entry carries a group id, a user code and a membership flag. The flag is held as a
     * String rather than a Boolean, so Gson writes it as a JSON string.
     */
    data class UpdateUserGroupModel (
        @SerializedName("GroupId")
        val groupId: String,

        @SerializedName("IsUserMember")
        val isUserMember: String,

        @SerializedName("UserCode")
        val userCode: String
    )
}
