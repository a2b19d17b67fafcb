/*
 * Copies the nine fields of a ConsentModel, in constructor order from default state to version,
 * into a new ConsentData.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ConsentModel;

public final class ConsentDataKt {
   public static final ConsentData toConsentData(ConsentModel model) {
      Intrinsics.checkNotNullParameter("<this>", model);
      return new ConsentData(model.getDefaultState(), model.getDescription(), model.getTitle(), model.getId(), model.getMinimumAge(), model.getMinimumAgeText(), model.getPrivacyPolicy(), model.getRevokeWarningText(), model.getVersion());
   }
}
