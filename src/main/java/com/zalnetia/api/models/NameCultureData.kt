package com.zalnetia.api.models

import serialization.SerializedName

/**
 * The property name must stay as written. The "CultureData" key maps to it only through the
 * annotation.
 */
data class NameCultureData(
    @SerializedName("DefaultData") val defaultData: String?,
    @SerializedName("CultureData") val сultureData: CultureData?,
)
