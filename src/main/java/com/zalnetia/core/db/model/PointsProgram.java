/*
 * Holds one points-program snapshot: period type, balance, timestamp, and earned, used and expired
 * counts. It also moves that snapshot through Android Parcels. writeToParcel and the nested
 * Creator must write and read the seven fields in the same order: long, string, int, long, then
 * three ints. Because the last three are all ints, reordering them on one side would swap their
 * values without any error. Only id can change after construction, through setId.
 */
package com.zalnetia.core.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import support.ConstructorMarker;
import bd.Intrinsics;

public final class PointsProgram implements Parcelable {
    /**
     * Android finds the Parcelable creator through a public static field named CREATOR, so this
     * field must keep that name.
     */
    public static final Parcelable.Creator<PointsProgram> CREATOR = new PointsProgram.Creator();

    private final int earnedPoints;

    private final int expiredPoints;

    /**
     * This is the one non-final field, so setId can assign it after the object is built.
     */
    private long id;

    private final String periodType;

    private final int pointsBalance;

    private final long timestamp;

    private final int usedPoints;

    public static final class Creator implements Parcelable.Creator<PointsProgram> {

        @Override
        public final PointsProgram createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // The reads follow the write order in writeToParcel, and the constructor's parameter
            // order matches that sequence too.
            return new PointsProgram(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final PointsProgram[] newArray(int size) {
            return new PointsProgram[size];
        }
    }

    public PointsProgram(long id, String periodType, int pointsBalance, long timestamp, int earnedPoints, int usedPoints, int expiredPoints) {
        Intrinsics.checkNotNullParameter("periodType", periodType);
        this.id = id;
        this.periodType = periodType;
        this.pointsBalance = pointsBalance;
        this.timestamp = timestamp;
        this.earnedPoints = earnedPoints;
        this.usedPoints = usedPoints;
        this.expiredPoints = expiredPoints;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    public final int getEarnedPoints() {
        return this.earnedPoints;
    }

    public final int getExpiredPoints() {
        return this.expiredPoints;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPeriodType() {
        return this.periodType;
    }

    public final int getPointsBalance() {
        return this.pointsBalance;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getUsedPoints() {
        return this.usedPoints;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        parcel.writeLong(this.id);
        parcel.writeString(this.periodType);
        parcel.writeInt(this.pointsBalance);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.earnedPoints);
        parcel.writeInt(this.usedPoints);
        parcel.writeInt(this.expiredPoints);
    }

    // Default-arguments constructor: bit 0 of mask replaces id with 0
    public PointsProgram(long id, String periodType, int pointsBalance, long timestamp, int earnedPoints, int usedPoints, int expiredPoints, int mask, ConstructorMarker marker) {
        // The marker argument is never read. With mask 1 the id argument is ignored, so id 42 with
        // mask 1 yields id 0.
        this((mask & 1) != 0 ? 0L : id, periodType, pointsBalance, timestamp, earnedPoints, usedPoints, expiredPoints);
    }
}
