package com.zalnetia.api.models.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields may be null; jobStatus is kept as a raw string.
 */
data class UsageCodeStatusResponse (
    @b_2("JobStatus") val jobStatus:String?,
    @b_2("TriggerJobId") val triggerJobId:String?
)
