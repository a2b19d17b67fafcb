/*
 * Holds the points balance for one period, read from JSON through SerializedName key mappings.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON keys Earned, Used and Expired fill earnedPoints, usedPoints and expiredPoints, and
 * every count is an Int.
 */
data class PointsProgramModel(
        @SerializedName("PeriodType")
        val periodType: String,
        @SerializedName("PointsBalance")
        val pointsBalance: Int,
        @SerializedName("Timestamp")
        val timestamp: Date,
        @SerializedName("Earned")
        val earnedPoints: Int,
        @SerializedName("Used")
        val usedPoints: Int,
        @SerializedName("Expired")
        val expiredPoints: Int)
