package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Kept as Long, so leading zeros are not preserved.
 */
data class WashCode (
    @b_2("WashCode")
    val washCode: Long
)
