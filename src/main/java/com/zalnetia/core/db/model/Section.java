/*
 * Holds a section's id and name and moves it through Android Parcels. writeToParcel writes the
 * long id and then the name, and the nested Creator reads them back in that same order into the
 * two-argument constructor, so both sides must change together.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import support.ConstructorMarker;
import bd.Intrinsics;

public final class Section implements Parcelable {
    /**
     * Android finds the creator through this public static field, which must be named CREATOR.
     */
    public static final Parcelable.Creator<Section> CREATOR = new Section.Creator();

    private final long sectionId;

    private final String sectionName;

    public static final class Creator implements Parcelable.Creator<Section> {

        @Override
        public final Section createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            return new Section(parcel.readLong(), parcel.readString());
        }

        @Override
        public final Section[] newArray(int size) {
            return new Section[size];
        }
    }

    public Section(long sectionId, String sectionName) {
        Intrinsics.checkNotNullParameter("sectionName", sectionName);
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    public final long getSectionId() {
        return this.sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        parcel.writeLong(this.sectionId);
        parcel.writeString(this.sectionName);
    }

    // Default-arguments constructor: bit 1 of mask replaces sectionName with ""
    public Section(long sectionId, String sectionName, int mask, ConstructorMarker marker) {
        // Bit 0 is not consulted, so sectionId always comes from the argument; for example, mask 2
        // with any name yields an empty name.
        this(sectionId, (mask & 2) != 0 ? "" : sectionName);
    }
}
