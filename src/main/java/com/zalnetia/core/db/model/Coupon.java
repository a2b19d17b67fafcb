/*
 * Holds one piece of section content as a coupon: where it sits (section id and name, schedule and
 * content ids), what to show (images, texts, colours, barcode, tags, markup), its dates, counters
 * and flags, and a gift card balance. Almost every field is final; only id, activated and isLiked
 * have setters, so those are the only values that can change after a coupon is built. CouponKt
 * creates instances from a ContentModel via the mask constructor with id 0. The nested ShareType
 * enum names three share modes.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import java.util.ArrayList;

public final class Coupon {
   /**
    * Starts at 0 from toCoupon; setId is the only way to change it afterwards.
    */
   private long id;
   private final long sectionId;
   private final String sectionName;
   private final int scheduleId;
   private final long contentId;
   private final String topImageUrl;
   private final String topText;
   private final String thumbUrl;
   private final String contentUrl;
   private final String backgroundColor;
   private final String type;
   private final String description;
   /**
    * Built by toCoupon from the model's string expiry date through Utils.convertStringDateToLong;
    * may be null.
    */
   private final Long expiryDate;
   /**
    * Kept as the model's string, unlike expiryDate, and must not be null.
    */
   private final String issueDate;
   /**
    * Nullable and mutable through setActivated, so null is a third state beside true and false.
    */
   private Boolean activated;
   /**
    * isPointsCard, featured and isNew are primitive booleans, so unlike activated or
    * isSubscription they always hold true or false.
    */
   private final boolean isPointsCard;
   private final boolean featured;
   private final boolean isNew;
   /**
    * toCoupon sets likes and dislikes to 0 when the model has no like counters.
    */
   private final int likes;
   private final int dislikes;
   private final String barcodeNumber;
   private final String barcodeUrl;
   private final String bottomText;
   private final String backUrl;
   /**
    * toCoupon always passes null here.
    */
   private final String ratingsCategory;
   private final String shareType;
   private final Boolean isSubscription;
   /**
    * Must not be null; getTagsData returns this same list rather than a copy, so changes made
    * through it show in the coupon.
    */
   private final ArrayList<CouponTags> tagsData;
   /**
    * toCoupon always passes null here.
    */
   private final Integer availableStamps;
   private final String additionalInfo1;
   private final String additionalInfo2;
   private final String additionalInfo3;
   private final String subText;
   private final String descriptionMarkup;
   /**
    * Primitive double copied straight from the model's getGiftCardBalance, so it is never null.
    */
   private final double giftCardBalance;
   /**
    * Nullable and mutable through setLiked.
    */
   private Boolean isLiked;

   /**
    * Only sectionName, backgroundColor, type, issueDate and tagsData pass the not-null check;
    * every other reference parameter may be null.
    */
   public Coupon(long id, long sectionId, String sectionName, int scheduleId, long contentId, String topImageUrl, String topText, String thumbUrl, String contentUrl, String backgroundColor, String type, String description, Long expiryDate, String issueDate, Boolean activated, boolean isPointsCard, boolean featured, boolean isNew, int likes, int dislikes, String barcodeNumber, String barcodeUrl, String bottomText, String backUrl, String ratingsCategory, String shareType, Boolean isSubscription, ArrayList<CouponTags> tagsData, Integer availableStamps, String additionalInfo1, String additionalInfo2, String additionalInfo3, String subText, String descriptionMarkup, double giftCardBalance, Boolean isLiked) {
      Intrinsics.checkNotNullParameter("sectionName", sectionName);
      Intrinsics.checkNotNullParameter("backgroundColor", backgroundColor);
      Intrinsics.checkNotNullParameter("type", type);
      Intrinsics.checkNotNullParameter("issueDate", issueDate);
      Intrinsics.checkNotNullParameter("tagsData", tagsData);
      this.id = id;
      this.sectionId = sectionId;
      this.sectionName = sectionName;
      this.scheduleId = scheduleId;
      this.contentId = contentId;
      this.topImageUrl = topImageUrl;
      this.topText = topText;
      this.thumbUrl = thumbUrl;
      this.contentUrl = contentUrl;
      this.backgroundColor = backgroundColor;
      this.type = type;
      this.description = description;
      this.expiryDate = expiryDate;
      this.issueDate = issueDate;
      this.activated = activated;
      this.isPointsCard = isPointsCard;
      this.featured = featured;
      this.isNew = isNew;
      this.likes = likes;
      this.dislikes = dislikes;
      this.barcodeNumber = barcodeNumber;
      this.barcodeUrl = barcodeUrl;
      this.bottomText = bottomText;
      this.backUrl = backUrl;
      this.ratingsCategory = ratingsCategory;
      this.shareType = shareType;
      this.isSubscription = isSubscription;
      this.tagsData = tagsData;
      this.availableStamps = availableStamps;
      this.additionalInfo1 = additionalInfo1;
      this.additionalInfo2 = additionalInfo2;
      this.additionalInfo3 = additionalInfo3;
      this.subText = subText;
      this.descriptionMarkup = descriptionMarkup;
      this.giftCardBalance = giftCardBalance;
      this.isLiked = isLiked;
   }

   // Each bit set in mask (first 32 parameters) or mask2 (the rest) replaces the matching argument with its default value.
   public Coupon(long id, long sectionId, String sectionName, int scheduleId, long contentId, String topImageUrl, String topText, String thumbUrl, String contentUrl, String backgroundColor, String type, String description, Long expiryDate, String issueDate, Boolean activated, boolean isPointsCard, boolean featured, boolean isNew, int likes, int dislikes, String barcodeNumber, String barcodeUrl, String bottomText, String backUrl, String ratingsCategory, String shareType, Boolean isSubscription, ArrayList tagsData, Integer availableStamps, String additionalInfo1, String additionalInfo2, String additionalInfo3, String subText, String descriptionMarkup, double giftCardBalance, Boolean isLiked, int mask, int mask2, DefaultConstructorMarker marker) {
      // A bit's value is 1 shifted left by the parameter's position: 0x80 is position 7, thumbUrl,
      // and -2147483648, the sign bit, is position 31, additionalInfo3. Bits for parameters
      // without a default, such as 2 for sectionId, are never tested and leave the argument as
      // passed.
      this((mask & 1) != 0 ? 0L : id, sectionId, (mask & 4) != 0 ? "" : sectionName, scheduleId, contentId, topImageUrl, topText, (mask & 128) != 0 ? null : thumbUrl, (mask & 256) != 0 ? null : contentUrl, backgroundColor, type, (mask & 2048) != 0 ? null : description, expiryDate, issueDate, activated, isPointsCard, featured, isNew, likes, dislikes, (mask & 1048576) != 0 ? null : barcodeNumber, (mask & 2097152) != 0 ? null : barcodeUrl, (mask & 4194304) != 0 ? null : bottomText, (mask & 8388608) != 0 ? null : backUrl, (mask & 16777216) != 0 ? null : ratingsCategory, (mask & 33554432) != 0 ? null : shareType, (mask & 67108864) != 0 ? null : isSubscription, tagsData, (mask & 268435456) != 0 ? null : availableStamps, (mask & 536870912) != 0 ? null : additionalInfo1, (mask & 1073741824) != 0 ? null : additionalInfo2, (mask & -2147483648) != 0 ? null : additionalInfo3, (mask2 & 1) != 0 ? null : subText, (mask2 & 2) != 0 ? null : descriptionMarkup, giftCardBalance, isLiked);
   }

   public final long getId() {
      return this.id;
   }

   public final long getSectionId() {
      return this.sectionId;
   }

   public final String getSectionName() {
      return this.sectionName;
   }

   public final int getScheduleId() {
      return this.scheduleId;
   }

   public final long getContentId() {
      return this.contentId;
   }

   public final String getTopImageUrl() {
      return this.topImageUrl;
   }

   public final String getTopText() {
      return this.topText;
   }

   public final String getThumbUrl() {
      return this.thumbUrl;
   }

   public final String getContentUrl() {
      return this.contentUrl;
   }

   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   public final String getType() {
      return this.type;
   }

   public final String getDescription() {
      return this.description;
   }

   public final Long getExpiryDate() {
      return this.expiryDate;
   }

   public final String getIssueDate() {
      return this.issueDate;
   }

   public final Boolean getActivated() {
      return this.activated;
   }

   /**
    * Named isPointsCard rather than getPointsCard; isNew, isSubscription and isLiked follow the
    * same form.
    */
   public final boolean isPointsCard() {
      return this.isPointsCard;
   }

   public final boolean getFeatured() {
      return this.featured;
   }

   public final boolean isNew() {
      return this.isNew;
   }

   public final int getLikes() {
      return this.likes;
   }

   public final int getDislikes() {
      return this.dislikes;
   }

   public final String getBarcodeNumber() {
      return this.barcodeNumber;
   }

   public final String getBarcodeUrl() {
      return this.barcodeUrl;
   }

   public final String getBottomText() {
      return this.bottomText;
   }

   public final String getBackUrl() {
      return this.backUrl;
   }

   public final String getRatingsCategory() {
      return this.ratingsCategory;
   }

   public final String getShareType() {
      return this.shareType;
   }

   public final Boolean isSubscription() {
      return this.isSubscription;
   }

   public final ArrayList<CouponTags> getTagsData() {
      return this.tagsData;
   }

   public final Integer getAvailableStamps() {
      return this.availableStamps;
   }

   public final String getAdditionalInfo1() {
      return this.additionalInfo1;
   }

   public final String getAdditionalInfo2() {
      return this.additionalInfo2;
   }

   public final String getAdditionalInfo3() {
      return this.additionalInfo3;
   }

   public final String getSubText() {
      return this.subText;
   }

   public final String getDescriptionMarkup() {
      return this.descriptionMarkup;
   }

   public final double getGiftCardBalance() {
      return this.giftCardBalance;
   }

   public final Boolean isLiked() {
      return this.isLiked;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setActivated(Boolean activated) {
      this.activated = activated;
   }

   /**
    * The setter is named setLiked though the field and getter use isLiked; it accepts null.
    */
   public final void setLiked(Boolean isLiked) {
      this.isLiked = isLiked;
   }

   /**
    * Three share modes with ordinals 0, 1 and 2 in the order declared; the shareType field itself
    * is stored as a plain String.
    */
   public static enum ShareType {
      Shareable,
      ShareAndCare,
      NotShareable;
   }
}
