/*
 * Pairs a payment method's integer id with its title.
 */
package com.zalnetia.core.db.model

data class PaymentMethod(
    val id: Int,
    val title: String,
)
