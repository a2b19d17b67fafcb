/*
 * Groups coupon tag names under one type string, in a mutable list.
 */
package com.zalnetia.core.db.model

data class CouponTags(
    val type: String,
    val tags: ArrayList<CouponTagsName>
)
