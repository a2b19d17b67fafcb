/*
 * Holds a default name plus optional per-culture variants, read by Gson.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class NameCultureData(
    @SerializedName("DefaultData") val defaultData: String?,
    @SerializedName("CultureData") val сultureData: CultureData?,
)
