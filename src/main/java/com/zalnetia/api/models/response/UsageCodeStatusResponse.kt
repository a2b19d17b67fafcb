/*
 * Pairs a job status with its TriggerJobId; Gson may leave either null.
 */
package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName

data class UsageCodeStatusResponse (
    @SerializedName("JobStatus") val jobStatus:String?,
    @SerializedName("TriggerJobId") val triggerJobId:String?
)
