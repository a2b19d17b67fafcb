/*
 * Carries one points history entry read from JSON, with each property bound to its capitalized key
 * by SerializedName.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the two dates are nullable, and both point amounts are Double, so fractional values are
 * kept.
 */
data class PointsIssuesModel(
        @SerializedName("Timestamp")
        val timestamp: Date?,
        @SerializedName("PointsChange")
        val pointsChange: Double,
        @SerializedName("BonusPoints")
        val bonusPoints: Double,
        @SerializedName("ExpirationDate")
        val expirationDate: Date?,
        @SerializedName("Type")
        val type: String,
        @SerializedName("Description")
        val description: String)
