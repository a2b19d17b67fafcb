/*
 * Gson model of a category: its id, plain name and optional per-culture name data.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

data class JustShopCategory(
    @SerializedName("CategoryId") val id: Long,
    @SerializedName("CategoryName") val categoryName: String?,
    @SerializedName("NameCultureData") val nameCultureData: NameCultureData?,
)
