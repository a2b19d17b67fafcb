/*
 * Gson fills each field from the capitalized JSON key in its @SerializedName, so Kotlin properties
 * can be renamed without changing the wire format; per-week figures arrive as a nested list of
 * WeekRatingsModel entries.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for the rating statistics of a store, broken down by week.
 */
data class RatingsStoreStatisticsModel(
    @SerializedName("StoreId") val storeId: Long,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("Av2MonthRating") val av2MonthRating: Double,
    @SerializedName("Tot2MonthRatings") val tot2MonthRatings: Int,
    @SerializedName("AvRating") val avRating: Double,
    @SerializedName("TotRatings") val totRatings: Int,
    @SerializedName("WeekRatings") val weekRatings: List<WeekRatingsModel>
) {
    /**
     * Each week entry reads its average from the JSON key AvgRating, unlike the store-level
     * AvRating, so the two keys are not interchangeable.
     */
    data class WeekRatingsModel(
        @SerializedName("AvgRating") val avgRating: Double,
        @SerializedName("Count") val count: Int,
        @SerializedName("WeekNr") val weekNr: Int
    )
}
