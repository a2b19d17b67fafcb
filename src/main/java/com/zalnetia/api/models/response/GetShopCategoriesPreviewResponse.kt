/*
 * Gson fills this wrapper from the "Categories" JSON array, giving shop category preview models.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.ShopCategoryPreviewModel
import com.google.gson.annotations.SerializedName

data class GetShopCategoriesPreviewResponse(
    @SerializedName("Categories")
    val categories: List<ShopCategoryPreviewModel>
)
