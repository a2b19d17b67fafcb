package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds rating as a plain Int, and no range is checked here.
 */
data class SubmitRatingRequest (
    @b_2("UserId")
    val userId: String,

    @b_2("RatingId")
    val ratingId: Long,

    @b_2("Rating")
    val rating: Int
)
