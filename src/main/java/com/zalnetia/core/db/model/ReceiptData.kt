/*
 * Holds one receipt's totals, timestamp and currency, together with its store, sale lines and
 * payments.
 */
package com.zalnetia.core.db.model

/**
 * Store, sale lines and payments are var, so they can be set after construction.
 */
data class ReceiptData(
    val receiptId: String,
    val subTotal: Double,
    val transactionDateTime: Long,
    val rebateOnSubTotal: Double,
    val tenderOnSubTotal: Double,
    val taxAmount: Double,
    val totalToPay: Double,
    val currency: String?,
    val metadata: String?,
    var store: ReceiptStore?,
    var salesLines: ArrayList<ReceiptSaleLine>,
    var payments: ArrayList<ReceiptPayment>
)
