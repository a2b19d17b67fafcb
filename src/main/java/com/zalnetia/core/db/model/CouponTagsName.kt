/*
 * Pairs a coupon tag's numeric id with its display name.
 */
package com.zalnetia.core.db.model

data class CouponTagsName(
    val tagId: Int,
    val name: String
)
