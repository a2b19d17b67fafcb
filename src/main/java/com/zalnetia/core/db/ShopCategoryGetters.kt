package com.zalnetia.core.db

/*
 * ShopCategoryModel's values under the getter names ShopFragment calls (the Java form of the
 * properties).
 */

fun ShopCategoryModel.getCategoryId() = categoryId

fun ShopCategoryModel.getCategoryName() = categoryName

fun ShopCategoryModel.getCategoryNameSpain() = categoryNameSpain
