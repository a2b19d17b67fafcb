package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Timestamp and expiration date may be null. Points are fractional Doubles, unlike the Int totals
 * in PointsProgramModel.
 */
data class PointsIssuesModel(
        @b_2("Timestamp")
        val timestamp: Date?,
        @b_2("PointsChange")
        val pointsChange: Double,
        @b_2("BonusPoints")
        val bonusPoints: Double,
        @b_2("ExpirationDate")
        val expirationDate: Date?,
        @b_2("Type")
        val type: String,
        @b_2("Description")
        val description: String)
