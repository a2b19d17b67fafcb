/*
 * Holds tier status read from JSON: the current and next tier by id and name, a rolling day
 * window, and a list of conditions.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Conditions is declared as a non-nullable List of the nested ConditionsModel entries.
 */
data class PointsTierStatusModel(
        @SerializedName("CurrentTierName")
        val currentTierName: String,
        @SerializedName("CurrentTierId")
        val currentTierId: Int,
        @SerializedName("NextTierId")
        val nextTierId: Int,
        @SerializedName("NextTierName")
        val nextTierName: String,
        @SerializedName("RollingDaysPeriod")
        val rollingDaysPeriod: Int,
        @SerializedName("Conditions")
        val conditions: List<ConditionsModel>) {
    /**
     * Each condition pairs a free-form conditionType String with a required and a current value,
     * both Double.
     */
    data class ConditionsModel(
            @SerializedName("ConditionType")
            val conditionType: String,
            @SerializedName("RequiredValue")
            val requiredValue: Double,
            @SerializedName("CurrentValue")
            val currentValue: Double)
}
