/*
 * Converts a PointsIssuesModel into a PointsIssue, turning its timestamp and expiration Dates into
 * epoch milliseconds with getTime and keeping null where a date is missing.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.PointsIssuesModel;

import java.util.Date;

public final class PointsIssueKt {
   public static final PointsIssue toPointsIssue(PointsIssuesModel model) {
      Intrinsics.checkNotNullParameter("<this>", model);
      Date date = model.getTimestamp();
      Long timestamp;
      if (date != null) {
         timestamp = date.getTime();
      } else {
         timestamp = null;
      }

      double pointsChange = model.getPointsChange();
      double bonusPoints = model.getBonusPoints();
      date = model.getExpirationDate();
      Long expirationDate;
      if (date != null) {
         expirationDate = date.getTime();
      } else {
         expirationDate = null;
      }

      // Mask 1 makes id 0L; description is passed as given and may be null.
      PointsIssue issue = new PointsIssue(0L, timestamp, pointsChange, bonusPoints, expirationDate, model.getDescription(), model.getType(), 1, null);

      return issue;
   }
}
