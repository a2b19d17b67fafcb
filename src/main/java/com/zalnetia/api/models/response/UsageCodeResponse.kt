/*
 * Carries one usage-code result that Gson reads from PascalCase JSON keys, with three identifying
 * fields non-null and all other fields nullable.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * timestamp stays a raw String, so callers parse it, and triggerJobId shares its key with
 * UsageCodeStatusResponse.
 */
data class UsageCodeResponse (
    @SerializedName("LiquidLogRef") val liquidLogRef:String,
    @SerializedName("UniqueCode") val uniqueCode:String,
    @SerializedName("Timestamp") val timestamp:String,
    @SerializedName("Value") val value:String?,
    @SerializedName("SuccessCode") val successCode:String?,
    @SerializedName("SuccessMessage") val successMessage:String?,
    @SerializedName("SuccessModel") val successModel:String?,
    @SerializedName("RejectCode") val rejectCode:String?,
    @SerializedName("RejectMessage") val rejectMessage:String?,
    @SerializedName("TriggerJobId") val triggerJobId:String?,
    @SerializedName("UserVisitUrl") val userVisitUrl:String?
)
