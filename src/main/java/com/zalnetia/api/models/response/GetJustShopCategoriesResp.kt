/*
 * Holds the JustShopCategory list that a reply carries under its "Categories" key.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.JustShopCategory
import com.google.gson.annotations.SerializedName

data class GetJustShopCategoriesResp(
    @SerializedName("Categories")
    val categoriesFromInet: List<JustShopCategory>
)
