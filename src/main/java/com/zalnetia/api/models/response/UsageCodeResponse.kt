package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only liquidLogRef, uniqueCode and timestamp are non-null; the value and all success and reject
 * fields may be absent.
 */
data class UsageCodeResponse (
    @b_2("LiquidLogRef") val liquidLogRef:String,
    @b_2("UniqueCode") val uniqueCode:String,
    @b_2("Timestamp") val timestamp:String,
    @b_2("Value") val value:String?,
    @b_2("SuccessCode") val successCode:String?,
    @b_2("SuccessMessage") val successMessage:String?,
    @b_2("SuccessModel") val successModel:String?,
    @b_2("RejectCode") val rejectCode:String?,
    @b_2("RejectMessage") val rejectMessage:String?,
    @b_2("TriggerJobId") val triggerJobId:String?,
    @b_2("UserVisitUrl") val userVisitUrl:String?
)
