/*
 * Wraps the "Categories" JSON array as a list of full shop category models.
 */
package com.zalnetia.api.models.response

import com.zalnetia.api.models.ShopCategoryModel
import com.google.gson.annotations.SerializedName

data class GetShopCategoriesResponse(
    @SerializedName("Categories")
    val categories: List<ShopCategoryModel>
)
