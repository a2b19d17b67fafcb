package com.zalnetia.api.models.response

import com.zalnetia.api.models.JustShopCategory
import com.google.gson.annotations.SerializedName as b_2

/**
 * The property name differs from its Categories annotation string; keep both when renaming.
 */
data class GetJustShopCategoriesResp(
    @b_2("Categories")
    val categoriesFromInet: List<JustShopCategory>
)
