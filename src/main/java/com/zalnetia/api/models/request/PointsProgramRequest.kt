/*
 * Both period fields are typed as strings, including periods number.
 */
package com.zalnetia.api.models.request

import com.google.gson.annotations.SerializedName

data class PointsProgramRequest(
    @SerializedName("PeriodType") val periodType: String,
    @SerializedName("PeriodsNumber") val periodsNumber: String
)
