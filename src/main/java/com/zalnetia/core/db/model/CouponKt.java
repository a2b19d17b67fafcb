/*
 * Maps API content responses into the coupon and section models. toCouponsList walks every section
 * of a GetContentResponse and turns each ContentModel into a Coupon carrying that section's id and
 * name. It does this via toCoupon, which copies the model's fields, converts the expiry date to a
 * Long, derives the like counts and maps the tags through CouponTagsKt. toSectionsList does the
 * same walk but makes one Section per section through SectionKt.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ContentModel;
import com.zalnetia.api.models.SectionModel;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import qc.CollectionsUtils;

public final class CouponKt {
   public static final Coupon toCoupon(ContentModel model, long sectionId, String sectionName) {
      Intrinsics.checkNotNullParameter("<this>", model);
      Intrinsics.checkNotNullParameter("sectionName", sectionName);
      int scheduleId = model.getScheduleId();
      long contentId = model.getContentId();
      String topImageUrl = model.getTopImageUrl();
      String topText = model.getTopText();
      String thumbUrl = model.getThumbUrl();
      String backgroundColor = model.getBackgroundColor();
      String type = model.getType();
      String description = model.getDescription();
      Long expiryDate = Utils.INSTANCE.convertStringDateToLong(model.getExpiryDate());
      String issueDate = model.getIssueDate();
      Boolean activated = model.getActivated();
      boolean isPointsCard = model.isPointsCard();
      boolean featured = model.getFeatured();
      boolean isNew = model.getNew();
      int likes;
      // With no like counters both counts are 0. When counters exist, a null likes count fails the
      // not-null check instead of falling back to 0.
      if (model.getLikeCounters() != null) {
         ContentModel.LikeCounters counters = model.getLikeCounters();
         Integer likesValue;
         if (counters != null) {
            likesValue = counters.getLikes();
         } else {
            likesValue = null;
         }

         Intrinsics.checkNotNull(likesValue);
         likes = likesValue;
      } else {
         likes = 0;
      }

      int dislikes;
      // Dislikes follow the same rule as likes.
      if (model.getLikeCounters() != null) {
         ContentModel.LikeCounters counters = model.getLikeCounters();
         Integer dislikesValue = null;
         if (counters != null) {
            dislikesValue = counters.getDislikes();
         }

         Intrinsics.checkNotNull(dislikesValue);
         dislikes = dislikesValue;
      } else {
         dislikes = 0;
      }

      String barcodeUrl = model.getBarcodeUrl();
      String bottomText = model.getBottomText();
      String backUrl = model.getBackUrl();
      String barcodeNumber = model.getBarcodeNumber();
      String contentUrl = model.getContentUrl();
      String shareType = model.getShareType();
      String subText = model.getSubText();
      String descriptionMarkup = model.getDescriptionMarkup();
      // A primitive boolean boxed into the Coupon's Boolean field, so isSubscription is never null
      // for coupons built here.
      boolean isSubscription = model.isSubscription();
      double giftCardBalance = model.getGiftCardBalance();
      Boolean isLiked = model.getLike();
      String additionalInfo1 = model.getAdditionalInfo1();
      String additionalInfo2 = model.getAdditionalInfo2();
      String additionalInfo3 = model.getAdditionalInfo3();
      Iterable<ContentModel.TagsData> tagsData = model.getTagsData();
      // The value from collectionSizeOrDefault is only the initial capacity; one CouponTags is
      // added per TagsData, in iteration order.
      Collection collection = (Collection)(new ArrayList(CollectionsUtils.collectionSizeOrDefault((Iterable<?>)tagsData, 10)));

      for (ContentModel.TagsData tag : tagsData) {
         collection.add(CouponTagsKt.toTags(tag));
      }

      // Copied into a fresh ArrayList so the Coupon gets the ArrayList type its constructor takes.
      ArrayList tagsList = new ArrayList(collection);
      // ratingsCategory and availableStamps are passed as null. Mask 285212673 is 268435456 +
      // 16777216 + 1, which defaults id to 0L and those two fields to null anyway. mask2 0 keeps
      // subText and descriptionMarkup as passed.
      return new Coupon(0L, sectionId, sectionName, scheduleId, contentId, topImageUrl, topText, thumbUrl, contentUrl, backgroundColor, type, description, expiryDate, issueDate, activated, isPointsCard, featured, isNew, likes, dislikes, barcodeNumber, barcodeUrl, bottomText, backUrl, null, shareType, isSubscription, tagsList, null, additionalInfo1, additionalInfo2, additionalInfo3, subText, descriptionMarkup, giftCardBalance, isLiked, 285212673, 0, null);
   }

   /**
    * Coupons come out section by section, in the response's order. A section with empty content
    * adds nothing, and a response with no sections gives an empty list.
    */
   public static final ArrayList<Coupon> toCouponsList(GetContentResponse response) {
      Intrinsics.checkNotNullParameter("<this>", response);
      ArrayList<Coupon> list = new ArrayList<>();
      for (SectionModel section : response.getSections()) {
         Iterator<ContentModel> iterator = section.getContent().iterator();
         while (iterator.hasNext()) {
            list.add(toCoupon(iterator.next(), section.getId(), section.getName()));
         }
      }

      return list;
   }

   public static final ArrayList<Section> toSectionsList(GetContentResponse response) {
      Intrinsics.checkNotNullParameter("<this>", response);
      ArrayList list = new ArrayList();
      Iterator iterator = (response.getSections()).iterator();
      while (iterator.hasNext()) {
         SectionModel section = (SectionModel) iterator.next();
         // Each section supplies its own id and name as the extra arguments.
         list.add((Section) SectionKt.toSection(section, section.getId(), section.getName()));
      }

      return list;
   }
}
