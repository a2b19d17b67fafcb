/*
 * Maps an API JustShopCategory to ShopCategoryModel; a missing name becomes "-", and the Spanish
 * name falls back to categoryName first.
 */
package com.zalnetia.core.db

import com.zalnetia.api.models.JustShopCategory

fun JustShopCategory.toCategoriesDB(lang: String = "") = ShopCategoryModel(
    categoryId = id,
    categoryName = categoryName ?: "-",
    categoryNameSpain = nameCultureData?.сultureData?.esUS
        ?: categoryName ?: "-",
)
