package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Being a data class, two instances are equal only when every field, including the whole
 * shopOffers list, is equal.
 */
data class ShopCategoryPreviewModel(
    @b_2("Id") val id: Long,
    @b_2("Name") val name: String,
    @b_2("ShopOffers") val shopOffers: List<PreviewShopModel>,
) {
    /**
     * Only the ?-typed properties may hold null; tagsData cannot be null but may be empty.
     */
    data class PreviewShopModel(
        @b_2("ShopOfferId") val id: Int,
        @b_2("ScheduleId") val scheduleId: Int,
        @b_2("CategoryId") val categoryId: Int,
        @b_2("PaymentProviderId") val paymentProviderId: String,
        @b_2("MaximumAmount") val maximumAmount: Int,
        @b_2("ThumbUrl") val thumbUrl: String,
        @b_2("Url") val url: String,
        @b_2("BackgroundColour") val backgroundColour: String,
        @b_2("Type") val type: String,
        @b_2("Description") val description: String,
        @b_2("RetailPrice") val retailPrice: Double,
        @b_2("Currency") val currency: String,
        @b_2("ProductDescription") val productDescription: String?,
        @b_2("LikeCounters") val likeCounters: ContentModel.LikeCounters?,
        @b_2("TagsData") val tagsData: List<ContentModel.TagsData>,
        @b_2("DescriptionMarkup") val descriptionMarkup: String?,
        @b_2("AdditionalInfo1") val additionalInfo1: String?,
        @b_2("AdditionalInfo2") val additionalInfo2: String?,
        @b_2("AdditionalInfo3") val additionalInfo3: String?,
        @b_2("Featured") val featured: Boolean,
        @b_2("New") val new: Boolean,
    )
}
