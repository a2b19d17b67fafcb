/*
 * Describes one receipt line: product identifiers, quantity and unit, prices with rebate and
 * tender, tax, and the line total.
 */
package com.zalnetia.core.db.model

data class ReceiptSaleLine(
    val description: String,
    val ean: String?,
    val productCode: String?,
    val plu: String?,
    val quantity: Double,
    val unit: String,
    val brand: String?,
    val salesPrice: Double,
    val rebate: Double,
    val tender: Double,
    val rebatedPrice: Double,
    val taxAmount: Double,
    val taxPercentage: Int?,
    val comment: String?,
    val totalLinePrice: Double
)
