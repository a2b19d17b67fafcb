/*
 * Gson models for a shop category preview: a category's id and name plus its list of offer
 * entries, each carrying price, currency, display, schedule, payment and tag data, read from the
 * capitalised JSON keys named in each SerializedName.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Only the SerializedName strings tie these properties to the JSON, so renaming a Kotlin property
 * is harmless, but changing a key string stops that field from being filled.
 */
data class ShopCategoryPreviewModel(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("ShopOffers") val shopOffers: List<PreviewShopModel>,
) {
    /**
     * Offer entry, where the JSON key ShopOfferId fills id; the nullable properties are the ones
     * the model lets the payload omit, and likeCounters and tagsData reuse ContentModel types.
     */
    data class PreviewShopModel(
        @SerializedName("ShopOfferId") val id: Int,
        @SerializedName("ScheduleId") val scheduleId: Int,
        @SerializedName("CategoryId") val categoryId: Int,
        @SerializedName("PaymentProviderId") val paymentProviderId: String,
        @SerializedName("MaximumAmount") val maximumAmount: Int,
        @SerializedName("ThumbUrl") val thumbUrl: String,
        @SerializedName("Url") val url: String,
        @SerializedName("BackgroundColour") val backgroundColour: String,
        @SerializedName("Type") val type: String,
        @SerializedName("Description") val description: String,
        @SerializedName("RetailPrice") val retailPrice: Double,
        @SerializedName("Currency") val currency: String,
        @SerializedName("ProductDescription") val productDescription: String?,
        @SerializedName("LikeCounters") val likeCounters: ContentModel.LikeCounters?,
        @SerializedName("TagsData") val tagsData: List<ContentModel.TagsData>,
        @SerializedName("DescriptionMarkup") val descriptionMarkup: String?,
        @SerializedName("AdditionalInfo1") val additionalInfo1: String?,
        @SerializedName("AdditionalInfo2") val additionalInfo2: String?,
        @SerializedName("AdditionalInfo3") val additionalInfo3: String?,
        @SerializedName("Featured") val featured: Boolean,
        @SerializedName("New") val new: Boolean,
    )
}
