/*
 * Request body giving one integer rating for a rating id on a user's behalf, in PascalCase JSON.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class SubmitRatingRequest (
    @SerializedName("UserId")
    val userId: String,

    @SerializedName("RatingId")
    val ratingId: Long,

    @SerializedName("Rating")
    val rating: Int
)
