package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * pendingRating is the only nullable field. Check it before reading its store or time to live.
 */
data class RatingCategoryStateModel(
        @b_2("Id")
        val id: Int,
        @b_2("Name")
        val name: String,
        @b_2("RatingsSinceReward")
        val ratingsSinceReward: Int,
        @b_2("RatingsUntilReward")
        val ratingsUntilReward: Int,
        @b_2("RatingsPending")
        val ratingsPending: Int,
        @b_2("PendingRating")
        val pendingRating: PendingRatingOpportunityModel?) {
    /**
     * Rating and store ids are Long, while the category id is Int.
     */
    data class PendingRatingOpportunityModel(
            @b_2("RatingId")
            val ratingId: Long,
            @b_2("TimeToLive")
            val timeToLive: Date,
            @b_2("Store")
            val store: RatingStoreModel) {
        data class RatingStoreModel(
                @b_2("Id")
                val id: Long,
                @b_2("Name")
                val name: String
        )
    }
}
