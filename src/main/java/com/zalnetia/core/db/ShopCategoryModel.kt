/*
 * Holds a shop category's ids and names, all defaulted; the mapper leaves id at 0L.
 */
package com.zalnetia.core.db

data class ShopCategoryModel(
    var id: Long = 0L,
    var categoryId: Long = 0L,
    var categoryName: String = "",
    var categoryNameSpain: String = ""
)
