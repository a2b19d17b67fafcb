/*
 * Holds one points change entry: a time, the points and bonus points changed, an optional
 * expiration date, a description and a type, with an id that can be set later. It is Parcelable,
 * so writeToParcel and the nested Creator must agree on field order and on how the two nullable
 * Long fields are encoded.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

public final class PointsIssue implements Parcelable {
   public static final android.os.Parcelable.Creator<PointsIssue> CREATOR = new PointsIssue.Creator();
   private long id;
   /**
    * timestamp and expirationDate are epoch milliseconds when built by PointsIssueKt from a Date,
    * and null when the source has none.
    */
   private final Long timestamp;
   private final double pointsChange;
   private final double bonusPoints;
   private final Long expirationDate;
   private final String description;
   private final String type;

   public PointsIssue(long id, Long timestamp, double pointsChange, double bonusPoints, Long expirationDate, String description, String type) {
      // Only type passes the not-null check; description and both Longs may be null.
      Intrinsics.checkNotNullParameter("type", type);
      this.id = id;
      this.timestamp = timestamp;
      this.pointsChange = pointsChange;
      this.bonusPoints = bonusPoints;
      this.expirationDate = expirationDate;
      this.description = description;
      this.type = type;
   }

   // Bit 1 of mask replaces id with its default value.
   public PointsIssue(long id, Long timestamp, double pointsChange, double bonusPoints, Long expirationDate, String description, String type, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : id, timestamp, pointsChange, bonusPoints, expirationDate, description, type);
   }

   public final long getId() {
      return this.id;
   }

   public final Long getTimestamp() {
      return this.timestamp;
   }

   public final double getPointsChange() {
      return this.pointsChange;
   }

   public final double getBonusPoints() {
      return this.bonusPoints;
   }

   public final Long getExpirationDate() {
      return this.expirationDate;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getType() {
      return this.type;
   }

   public final void setId(long id) {
      this.id = id;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter("out", parcel);
      parcel.writeLong(this.id);
      Long timestamp = this.timestamp;
      // A nullable Long is written as a presence int, 0 for null or 1 followed by the value, so a
      // null leaves no long in the parcel for the reader to skip.
      if (timestamp == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(timestamp);
      }

      parcel.writeDouble(this.pointsChange);
      parcel.writeDouble(this.bonusPoints);
      Long expirationDate = this.expirationDate;
      if (expirationDate == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(expirationDate);
      }

      parcel.writeString(this.description);
      parcel.writeString(this.type);
   }

   public static final class Creator implements android.os.Parcelable.Creator<PointsIssue> {
      @Override
      public final PointsIssue createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter("parcel", parcel);
         // Arguments are evaluated left to right, so each flag is read just before its optional
         // long. With timestamp null, the reader sees 0, reads no long, and the next readDouble
         // gets pointsChange.
         return new PointsIssue(parcel.readLong(), (parcel.readInt() == 0) ? null : Long.valueOf(parcel.readLong()), parcel.readDouble(), parcel.readDouble(), (parcel.readInt() == 0) ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString());
      }

      @Override
      public final PointsIssue[] newArray(int size) {
         return new PointsIssue[size];
      }
   }
}
