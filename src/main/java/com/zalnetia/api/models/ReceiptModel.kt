/*
 * Defines the shapes that Gson reads receipt JSON into and writes it from, with each property
 * bound to its JSON key through SerializedName. ReceiptModel carries an id, a format string and
 * the receipt itself as an optional string. ReceiptDataModel holds the itemized content and nests
 * one store, a list of sales lines, optional payments and one customer. No logic runs here, so all
 * behaviour comes from Gson reflection.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "ReceiptId" fills id, while a key spelled "receiptId"
 * would be skipped and leave the field unset.
 */
data class ReceiptModel(
    @SerializedName("ReceiptId") val id: String,
    @SerializedName("Format") val format: String,
    @SerializedName("Receipt") val receipt: String?
) {

    /**
     * When no no-arg constructor exists, Gson builds these objects without running the Kotlin
     * constructor, so a missing key leaves a non-null type such as saleslines or customer holding
     * null, and numeric fields holding 0.0.
     */
    data class ReceiptDataModel(
        @SerializedName("ReceiptId") val receiptId: String,
        @SerializedName("SubTotal") val subTotal: Double,
        @SerializedName("RebateOnSubTotal") val rebateOnSubTotal: Double,
        @SerializedName("TenderOnSubTotal") val tenderOnSubTotal: Double,
        @SerializedName("TaxSetupId") val taxSetupId: Double,
        @SerializedName("TaxAmount") val taxAmount: Double,
        @SerializedName("TotalToPay") val totalToPay: Double,
        @SerializedName("Currency") val currency: String?,
        @SerializedName("TransactionDateTime") val transactionDateTime: String,
        @SerializedName("Metadata") val metadata: String?,
        @SerializedName("Store") val store: StoreModel?,
        @SerializedName("Saleslines") val saleslines: List<SaleslinesModel>,
        @SerializedName("Payments") val payments: List<PaymentsModel>?,
        @SerializedName("Customer") val customer: CustomerModel
    )

    /**
     * Because employeeId is a non-null Long, an absent key yields 0 rather than null, unlike the
     * string fields beside it.
     */
    data class StoreModel(
        @SerializedName("StoreId") val storeId: String?,
        @SerializedName("ExternalStoreId") val externalStoreId: String?,
        @SerializedName("StoreName") val storeName: String?,
        @SerializedName("GLN") val gln: String?,
        @SerializedName("OrganizationNumber") val organizationNumber: String?,
        @SerializedName("POSId") val posId: String?,
        @SerializedName("EmployeeId") val employeeId: Long,
        @SerializedName("EmployeeName") val employeeName: String?
    )

    /**
     * Because taxPercentage is Int?, a JSON value such as 25.5 fails parsing instead of being
     * rounded, while a null or missing value stays null.
     */
    data class SaleslinesModel(
        @SerializedName("Description") val description: String,
        @SerializedName("EAN") val ean: String?,
        @SerializedName("ProductCode") val productCode: String?,
        @SerializedName("PLU") val plu: String?,
        @SerializedName("Quantity") val quantity: Double,
        @SerializedName("Unit") val unit: String,
        @SerializedName("Brand") val brand: String?,
        @SerializedName("SalesPrice") val salesPrice: Double,
        @SerializedName("TotalLinePrice") val totalLinePrice: Double,
        @SerializedName("Rebate") val rebate: Double,
        @SerializedName("Tender") val tender: Double,
        @SerializedName("RebatedPrice") val rebatedPrice: Double,
        @SerializedName("TaxAmount") val taxAmount: Double,
        @SerializedName("TaxPercentage") val taxPercentage: Int?,
        @SerializedName("Comment") val comment: String?
    )

    /**
     * These keys are snake_case, for example "card_issuer", unlike the PascalCase keys above, so
     * each name must match the JSON exactly, and processingFee, as an Int, rejects fractional
     * fees.
     */
    data class PaymentsModel(
        @SerializedName("type") val type: String,
        @SerializedName("card_issuer") val cardIssuer: String?,
        @SerializedName("card_issuer_country") val cardIssuerCountry: String?,
        @SerializedName("terminal_id") val terminalId: String?,
        @SerializedName("terminal_print") val terminalPrint: String?,
        @SerializedName("transaction_id") val transactionId: String?,
        @SerializedName("ref_auth") val refAuth: String?,
        @SerializedName("ref") val ref: String?,
        @SerializedName("auth") val auth: String?,
        @SerializedName("bax") val bax: String?,
        @SerializedName("censored_card_number") val censoredCardNumber: String?,
        @SerializedName("card_token") val cardToken: String?,
        @SerializedName("amount") val amount: Double,
        @SerializedName("tip_amount") val tipAmount: Double,
        @SerializedName("processing_fee") val processingFee: Int,
        @SerializedName("currency") val currency: String
    )

    /**
     * Every field here is nullable, so a customer object with only "id" set still parses.
     */
    data class CustomerModel(
        @SerializedName("id") val id: String?,
        @SerializedName("loyalty_id") val loyaltyId: String?,
        @SerializedName("msn") val msn: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("birthdate") val birthdate: String?
    )
}
