/*
 * Holds rating state for one category from JSON: reward progress counts, a pending count and an
 * optional pending rating tied to a store.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RatingCategoryStateModel(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Name")
        val name: String,
        @SerializedName("RatingsSinceReward")
        val ratingsSinceReward: Int,
        @SerializedName("RatingsUntilReward")
        val ratingsUntilReward: Int,
        @SerializedName("RatingsPending")
        val ratingsPending: Int,
        @SerializedName("PendingRating")
        val pendingRating: PendingRatingOpportunityModel?) {
    /**
     * pendingRating is nullable, so this nested object may be absent, and its ids are Long, unlike
     * the Int category id.
     */
    data class PendingRatingOpportunityModel(
            @SerializedName("RatingId")
            val ratingId: Long,
            @SerializedName("TimeToLive")
            val timeToLive: Date,
            @SerializedName("Store")
            val store: RatingStoreModel) {
        /**
         * Holds the store bound to the pending rating, keyed by a Long id.
         */
        data class RatingStoreModel(
                @SerializedName("Id")
                val id: Long,
                @SerializedName("Name")
                val name: String
        )
    }
}
