/*
 * Describes one content item received as JSON. Gson reads each property from the PascalCase key
 * named in its @SerializedName annotation, and the nested classes hold the like tallies and the
 * grouped tags that the item carries.
 */
package com.zalnetia.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without running its constructor, so a key missing from the JSON leaves
 * even a non-null property such as topText holding null. Only the properties typed with ? let
 * Kotlin code check for that. The key BackgroundColour is spelled differently from
 * backgroundColor, so the annotation string, not the property name, must match the payload.
 */
data class ContentModel(
    @SerializedName("ScheduleId") val scheduleId: Int,
    @SerializedName("ContentId") val contentId: Long,
    @SerializedName("TopImageUrl") val topImageUrl: String?,
    @SerializedName("TopText") val topText: String,
    @SerializedName("BarcodeNumber") val barcodeNumber: String,
    @SerializedName("BarcodeUrl") val barcodeUrl: String,
    @SerializedName("BottomText") val bottomText: String,
    @SerializedName("BackUrl") val backUrl: String,
    @SerializedName("ThumbUrl") val thumbUrl: String?,
    @SerializedName("BackgroundColour") val backgroundColor: String,
    @SerializedName("Type") val type: String,
    @SerializedName("ExpiryDate") val expiryDate: String,
    @SerializedName("IssueDate") val issueDate: String,
    @SerializedName("RatingsCategory") val ratingsCategory: String,
    @SerializedName("ShareType") val shareType: String,
    @SerializedName("ValidForStoreTags") val validForStoreTags: List<String>,
    @SerializedName("Activated") val activated: Boolean?,
    @SerializedName("IsPointsCard") val isPointsCard: Boolean,
    @SerializedName("IsSubscription") val isSubscription: Boolean,
    @SerializedName("Featured") val featured: Boolean,
    @SerializedName("New") val new: Boolean,
    @SerializedName("LikeCounters") val likeCounters: LikeCounters?,
    @SerializedName("TagsData") val tagsData: List<TagsData>,
    @SerializedName("AvailableStamps") val availableStamps: Int?,
    @SerializedName("ContentUrl") val contentUrl: String?,
    @SerializedName("AdditionalInfo1") val additionalInfo1: String,
    @SerializedName("AdditionalInfo2") val additionalInfo2: String,
    @SerializedName("AdditionalInfo3") val additionalInfo3: String,
    @SerializedName("Description") val description: String,
    @SerializedName("SubText") val subText: String,
    @SerializedName("DescriptionMarkup") val descriptionMarkup: String,
    @SerializedName("GiftCardBalance") val giftCardBalance: Double,
    @SerializedName("Like") val like: Boolean?
) {
    // Holds two separate counts from the LikeCounters object. The outer likeCounters property is
    // nullable, so the whole object can be absent.
    data class LikeCounters(
        @SerializedName("Likes") val likes: Int,
        @SerializedName("Dislikes") val dislikes: Int
    )

    // Holds one group of tags under a single Type string, with each tag given as a TagsDataName
    // entry.
    data class TagsData(
        @SerializedName("Type") val type: String,
        @SerializedName("Tags") val tags: List<TagsDataName>
    )

    // Holds a single tag as its numeric TagId together with its Name.
    data class TagsDataName(
        @SerializedName("TagId") val tagId: Int,
        @SerializedName("Name") val name: String
    )
}
