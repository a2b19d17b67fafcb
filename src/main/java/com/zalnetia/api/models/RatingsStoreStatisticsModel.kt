package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data transfer object for the rating statistics of a store, broken down by week.
 */
data class RatingsStoreStatisticsModel(
    @b_2("StoreId") val storeId: Long,
    @b_2("StoreName") val storeName: String,
    @b_2("Av2MonthRating") val av2MonthRating: Double,
    @b_2("Tot2MonthRatings") val tot2MonthRatings: Int,
    @b_2("AvRating") val avRating: Double,
    @b_2("TotRatings") val totRatings: Int,
    @b_2("WeekRatings") val weekRatings: List<WeekRatingsModel>
) {
    /**
     * One element of weekRatings: the average rating and the number of ratings for the week
     * identified by weekNr.
     */
    data class WeekRatingsModel(
        @b_2("AvgRating") val avgRating: Double,
        @b_2("Count") val count: Int,
        @b_2("WeekNr") val weekNr: Int
    )
}
