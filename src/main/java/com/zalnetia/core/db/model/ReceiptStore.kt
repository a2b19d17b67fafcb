/*
 * Identifies the store, point of sale and employee behind a receipt.
 */
package com.zalnetia.core.db.model

/**
 * storeName is the only field that can be reassigned.
 */
data class ReceiptStore(
    val storeId: String?,
    val externalStoreId: String?,
    var storeName: String?,
    val gln: String?,
    val organizationNumber: String?,
    val posId: String?,
    val employeeId: Long,
    val employeeName: String?
)
