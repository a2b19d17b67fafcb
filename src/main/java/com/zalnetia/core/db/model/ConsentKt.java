/*
 * Turns a ConsentSituationModel into a Consent, taking the id, title and ConsentData from its
 * current version and only the id from its last approved version.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ConsentModel;
import com.zalnetia.api.models.ConsentSituationModel;

public final class ConsentKt {
   public static final Consent toConsent(ConsentSituationModel model) {
      Intrinsics.checkNotNullParameter("<this>", model);
      String name = model.getName();
      String state = model.getState();
      boolean mandatory = model.getMandatory();
      // Stays null when the model has no last approved version.
      Long lastApprovedIdValue = null;
      ConsentModel lastApproved = model.getLastApproved();
      if (lastApproved != null) {
         lastApprovedIdValue = lastApproved.getId();
      }

      long currentVersionId = model.getCurrentVersion().getId();
      String currentVersionTitle = model.getCurrentVersion().getTitle();
      ConsentData data = ConsentDataKt.toConsentData(model.getCurrentVersion());

      // Mask 1 replaces the id argument with 0L, the same value that is passed.
      return new Consent(0L, name, state, mandatory, currentVersionId, currentVersionTitle, lastApprovedIdValue, data, 1, null);
   }
}
