package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for the rating statistics of a store.
 */
data class RatingsStatisticsModel(
    @SerializedName("StoreId") val storeId: Long,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("Av2MonthRating") val av2MonthRating: Double,
    @SerializedName("Tot2MonthRatings") val tot2MonthRatings: Int,
    @SerializedName("AvRating") val avRating: Double,
    @SerializedName("TotRatings") val totRatings: Int,
    @SerializedName("Latitude") val latitude: Float,
    @SerializedName("Longitude") val longitude: Float,
    @SerializedName("Address") val address: String?
)
