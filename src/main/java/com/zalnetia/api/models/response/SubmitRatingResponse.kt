/*
 * Reports whether a submitted rating earned a bonus, plus the backlog as an integer.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class SubmitRatingResponse(
    @SerializedName("Bonus")
    val bonus: Boolean,
    @SerializedName("Backlog")
    val backlog: Int
)
