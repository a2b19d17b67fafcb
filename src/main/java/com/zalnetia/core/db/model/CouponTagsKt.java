/*
 * Converts a content model's tag group into a CouponTags, keeping its type and mapping each tag
 * entry through toTagsName into a CouponTagsName of tag id and name.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ContentModel;

import java.util.ArrayList;
import java.util.Collection;

import qc.CollectionsUtils;

public final class CouponTagsKt {
   public static final CouponTags toTags(ContentModel.TagsData data) {
      Intrinsics.checkNotNullParameter("<this>", data);
      String type = data.getType();
      Iterable<ContentModel.TagsDataName> tags = data.getTags();
      // The size helper's result is only the starting capacity; entries keep their iteration
      // order.
      Collection collection = (Collection)(new ArrayList(CollectionsUtils.collectionSizeOrDefault(tags, 10)));

      for (ContentModel.TagsDataName name : tags) {
         collection.add(CouponTagsKt.toTagsName(name));
      }

      ArrayList list = new ArrayList(collection);
      return new CouponTags(type, list);
   }

   public static final CouponTagsName toTagsName(ContentModel.TagsDataName name) {
      Intrinsics.checkNotNullParameter("<this>", name);
      return new CouponTagsName(name.getTagId(), name.getName());
   }
}
