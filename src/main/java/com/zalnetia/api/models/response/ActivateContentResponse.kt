package com.zalnetia.api.models.response

import com.zalnetia.api.models.ContentModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * The property is named coupon although its annotation string is Content.
 */
data class ActivateContentResponse(
    @b_2("Content") val coupon: ContentModel
)
