/*
 * Holds one group as an id, description, configurable string and membership flag, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the four values in a
 * fixed order, and the nested Creator reads them back in that same order to rebuild the Group.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

public final class Group implements Parcelable {
   /**
    * Parcelable requires this static CREATOR field for reading Groups back from a Parcel.
    */
   public static final android.os.Parcelable.Creator<Group> CREATOR = new Group.Creator();
   private final String id;
   private final String description;
   private final String configurable;
   private final boolean isUserMember;

   public Group(String id, String description, String configurable, boolean isUserMember) {
      Intrinsics.checkNotNullParameter("id", id);
      Intrinsics.checkNotNullParameter("description", description);
      Intrinsics.checkNotNullParameter("configurable", configurable);
      this.id = id;
      this.description = description;
      this.configurable = configurable;
      this.isUserMember = isUserMember;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public Group(String id, String description, String configurable, boolean isUserMember, int mask, DefaultConstructorMarker marker) {
      // id has no default (bit 1 is not tested), so it must always be given; description and
      // configurable default to empty strings.
      this(id, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : configurable, (mask & 8) != 0 ? false : isUserMember);
   }

   public final boolean isUserMember() {
      return this.isUserMember;
   }

   public final String getConfigurable() {
      return this.configurable;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getId() {
      return this.id;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter("out", parcel);
      parcel.writeString(this.id);
      parcel.writeString(this.description);
      parcel.writeString(this.configurable);
      // The flag is written as 1 or 0; the reader treats any non-zero int as true.
      parcel.writeInt(this.isUserMember ? 1 : 0);
   }

   public static final class Creator implements android.os.Parcelable.Creator<Group> {
      @Override
      public final Group createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter("parcel", parcel);
         // Java evaluates arguments left to right, so the three reads happen in the order
         // writeToParcel wrote id, description and configurable.
         return new Group(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      }

      @Override
      public final Group[] newArray(int size) {
         return new Group[size];
      }
   }
}
