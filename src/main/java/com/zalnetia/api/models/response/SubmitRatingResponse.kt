package com.zalnetia.api.models.response

import sa.SerializedName

/**
 * Both fields are non-nullable: a bonus flag and an integer backlog count.
 */
data class SubmitRatingResponse(
    @SerializedName("Bonus")
    val bonus: Boolean,
    @SerializedName("Backlog")
    val backlog: Int
)
