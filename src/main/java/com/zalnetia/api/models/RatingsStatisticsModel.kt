package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data transfer object for the rating statistics of a store.
 */
data class RatingsStatisticsModel(
    @b_2("StoreId") val storeId: Long,
    @b_2("StoreName") val storeName: String,
    @b_2("Av2MonthRating") val av2MonthRating: Double,
    @b_2("Tot2MonthRatings") val tot2MonthRatings: Int,
    @b_2("AvRating") val avRating: Double,
    @b_2("TotRatings") val totRatings: Int,
    @b_2("Latitude") val latitude: Float,
    @b_2("Longitude") val longitude: Float,
    @b_2("Address") val address: String?
)
