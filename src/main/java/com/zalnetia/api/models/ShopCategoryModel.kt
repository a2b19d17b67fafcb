/*
 * Gson-mapped data classes for a shop category response: a category holds its offers, and each
 * offer may carry local pickup data. The JSON keys come from the SerializedName strings, not from
 * the Kotlin property names, so renaming a property keeps the wire format but editing an
 * annotation string changes it. Gson fills these classes by reflection, so a key missing from the
 * payload can leave null even in a property declared non-null.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A category and its offers; offerTokensExpiration stays a raw String and is not parsed into a
 * Date.
 */
data class ShopCategoryModel(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("Name")
    val name: String,

    @SerializedName("ShopOffers")
    val shopOffers: List<ShopModel>,

    @SerializedName("OfferTokensExpiration")
    val offerTokensExpiration: String
) {
    /**
     * One offer. Its id is read from the "ShopOfferId" key, the personal prices come from the
     * "PersonalCalculatedPrice" keys, and hasAvailablePromoCodes is kept as a String rather than a
     * Boolean.
     */
    data class ShopModel(
        @SerializedName("ShopOfferId")
        val id: Int,

        @SerializedName("PaymentProviderId")
        val paymentProviderId: String,

        @SerializedName("MaximumAmount")
        val maximumAmount: Int,

        @SerializedName("ThumbUrl")
        val thumbUrl: String,

        @SerializedName("Url")
        val url: String,

        @SerializedName("BackgroundColour")
        val backgroundColour: String,

        @SerializedName("Type")
        val type: String,

        @SerializedName("Description")
        val description: String,

        @SerializedName("ExpiryDate")
        val expiryDate: Date,

        @SerializedName("RetailPrice")
        val retailPrice: Double,

        @SerializedName("RetailPriceWithoutTax")
        val retailPriceWithoutTax: Double,

        @SerializedName("PersonalCalculatedPrice")
        val personalPrice: Double,

        @SerializedName("PersonalCalculatedPriceWithoutTax")
        val personalPriceWithoutTax: Double,

        @SerializedName("Currency")
        val currency: String,

        @SerializedName("OfferToken")
        val offerToken: String?,

        @SerializedName("OfferInstanceId")
        val offerInstanceId: String,

        @SerializedName("ProductDescription")
        val productDescription: String?,

        @SerializedName("PurchaseConfirmationDescription")
        val purchaseConfirmationDescription: String?,

        @SerializedName("PurchaseConfirmationMessage")
        val purchaseConfirmationMessage: String?,

        @SerializedName("AdditionalInfo1")
        val additionalInfo1: String?,

        @SerializedName("AdditionalInfo2")
        val additionalInfo2: String?,

        @SerializedName("AdditionalInfo3")
        val additionalInfo3: String?,

        @SerializedName("HasAvailablePromoCodes")
        val hasAvailablePromoCodes: String,

        @SerializedName("LocalData")
        val localData: LocalDataModel?
    )

    /**
     * Pickup details nested under an offer's "LocalData" key, with the pickup window given by two
     * Dates.
     */
    data class LocalDataModel(
        @SerializedName("StoreId")
        val storeId: String,

        @SerializedName("RemainingOffers")
        val remainingOffers: Int,

        @SerializedName("PickupStartDateTime")
        val pickupStartDateTime: Date,

        @SerializedName("PickupEndDateTime")
        val pickupEndDateTime: Date
    )
}
