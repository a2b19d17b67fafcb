package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * The receipt body is nullable and held as a plain String next to its format. Nothing in this file
 * ties it to the typed ReceiptDataModel below.
 */
data class ReceiptModel(
    @b_2("ReceiptId") val id: String,
    @b_2("Format") val format: String,
    @b_2("Receipt") val receipt: String?
) {

    /**
     * Money fields are Double, so summed line prices can differ from totalToPay by binary
     * rounding. Saleslines and customer are non-nullable, while store and payments may be null.
     */
    data class ReceiptDataModel(
        @b_2("ReceiptId") val receiptId: String,
        @b_2("SubTotal") val subTotal: Double,
        @b_2("RebateOnSubTotal") val rebateOnSubTotal: Double,
        @b_2("TenderOnSubTotal") val tenderOnSubTotal: Double,
        @b_2("TaxSetupId") val taxSetupId: Double,
        @b_2("TaxAmount") val taxAmount: Double,
        @b_2("TotalToPay") val totalToPay: Double,
        @b_2("Currency") val currency: String?,
        @b_2("TransactionDateTime") val transactionDateTime: String,
        @b_2("Metadata") val metadata: String?,
        @b_2("Store") val store: StoreModel?,
        @b_2("Saleslines") val saleslines: List<SaleslinesModel>,
        @b_2("Payments") val payments: List<PaymentsModel>?,
        @b_2("Customer") val customer: CustomerModel
    )

    /**
     * employeeId is a non-null Long, while every other store field is nullable.
     */
    data class StoreModel(
        @b_2("StoreId") val storeId: String?,
        @b_2("ExternalStoreId") val externalStoreId: String?,
        @b_2("StoreName") val storeName: String?,
        @b_2("GLN") val gln: String?,
        @b_2("OrganizationNumber") val organizationNumber: String?,
        @b_2("POSId") val posId: String?,
        @b_2("EmployeeId") val employeeId: Long,
        @b_2("EmployeeName") val employeeName: String?
    )

    /**
     * taxPercentage is a nullable Int, so a fractional rate cannot be held here.
     */
    data class SaleslinesModel(
        @b_2("Description") val description: String,
        @b_2("EAN") val ean: String?,
        @b_2("ProductCode") val productCode: String?,
        @b_2("PLU") val plu: String?,
        @b_2("Quantity") val quantity: Double,
        @b_2("Unit") val unit: String,
        @b_2("Brand") val brand: String?,
        @b_2("SalesPrice") val salesPrice: Double,
        @b_2("TotalLinePrice") val totalLinePrice: Double,
        @b_2("Rebate") val rebate: Double,
        @b_2("Tender") val tender: Double,
        @b_2("RebatedPrice") val rebatedPrice: Double,
        @b_2("TaxAmount") val taxAmount: Double,
        @b_2("TaxPercentage") val taxPercentage: Int?,
        @b_2("Comment") val comment: String?
    )

    /**
     * These keys are snake_case, unlike the PascalCase keys elsewhere. processingFee is an Int,
     * while amount and tipAmount are Double.
     */
    data class PaymentsModel(
        @b_2("type") val type: String,
        @b_2("card_issuer") val cardIssuer: String?,
        @b_2("card_issuer_country") val cardIssuerCountry: String?,
        @b_2("terminal_id") val terminalId: String?,
        @b_2("terminal_print") val terminalPrint: String?,
        @b_2("transaction_id") val transactionId: String?,
        @b_2("ref_auth") val refAuth: String?,
        @b_2("ref") val ref: String?,
        @b_2("auth") val auth: String?,
        @b_2("bax") val bax: String?,
        @b_2("censored_card_number") val censoredCardNumber: String?,
        @b_2("card_token") val cardToken: String?,
        @b_2("amount") val amount: Double,
        @b_2("tip_amount") val tipAmount: Double,
        @b_2("processing_fee") val processingFee: Int,
        @b_2("currency") val currency: String
    )

    data class CustomerModel(
        @b_2("id") val id: String?,
        @b_2("loyalty_id") val loyaltyId: String?,
        @b_2("msn") val msn: String?,
        @b_2("name") val name: String?,
        @b_2("gender") val gender: String?,
        @b_2("birthdate") val birthdate: String?
    )
}
