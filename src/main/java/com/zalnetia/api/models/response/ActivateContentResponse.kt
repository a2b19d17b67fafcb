/*
 * Wraps the ContentModel that a reply carries under its "Content" key.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.ContentModel
import com.google.gson.annotations.SerializedName

data class ActivateContentResponse(
    @SerializedName("Content") val coupon: ContentModel
)
