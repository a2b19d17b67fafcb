/*
 * Describes one payment on a receipt; every field is nullable.
 */
package com.zalnetia.core.db.model

data class ReceiptPayment(
    val cardIssuer: String?,
    val censoredCardNumber: String?,
    val type: String?
)
