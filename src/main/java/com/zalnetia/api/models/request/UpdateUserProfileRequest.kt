package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except dateOfBirth is non-null, so userGroups must always be passed, even if empty.
 */
data class UpdateUserProfileRequest (
    @b_2("UserId")
    val userId: String,

    @b_2("Msn")
    val msn: String,

    @b_2("DateOfBirth")
    val dateOfBirth: String?,

    @b_2("Culture")
    val culture: String,

    @b_2("ApprovedConsents")
    val approvedConsents: List<Long>,

    @b_2("RevokedConsents")
    val revokedConsents: List<Long>,

    @b_2("UserGroups")
    val userGroups: List<UpdateUserGroupModel>,
) {
    /**
     * isUserMember is typed as String, not Boolean.
     */
    data class UpdateUserGroupModel (
        @b_2("GroupId")
        val groupId: String,

        @b_2("IsUserMember")
        val isUserMember: String,

        @b_2("UserCode")
        val userCode: String
    )
}
