/*
 * Plain value holder for a store's rating figures, name, coordinates and address, built by
 * RatingsStatisticsKt from an API model. Every field is fixed at construction except id, which
 * setId can change. Only storeName goes through the null check, so address is the one string the
 * constructor does not check.
 */
package com.zalnetia.core.db.model;

import support.ConstructorMarker;
import bd.Intrinsics;

public final class RatingsStatistics {
    private final String address;
    private final double av2MonthRating;
    private final double avRating;

    /**
     * Mutable so the id can be assigned after construction; the mapping code starts it at 0.
     */
    private long id;

    private final float latitude;

    private final float longitude;

    private final long storeId;

    private final String storeName;
    private final int tot2MonthRatings;
    private final int totRatings;

    /**
     * Two doubles and two ints alternate here (av2MonthRating, tot2MonthRatings, avRating,
     * totRatings). A caller that swaps two same-typed arguments still compiles but stores the
     * wrong figures.
     */
    public RatingsStatistics(long id, long storeId, String storeName, double av2MonthRating, int tot2MonthRatings, double avRating, int totRatings, float latitude, float longitude, String address) {
        Intrinsics.checkNotNullParameter("storeName", storeName);
        this.id = id;
        this.storeId = storeId;
        this.storeName = storeName;
        this.av2MonthRating = av2MonthRating;
        this.tot2MonthRatings = tot2MonthRatings;
        this.avRating = avRating;
        this.totRatings = totRatings;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final double getAv2MonthRating() {
        return this.av2MonthRating;
    }

    public final double getAvRating() {
        return this.avRating;
    }

    public final long getId() {
        return this.id;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final long getStoreId() {
        return this.storeId;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final int getTot2MonthRatings() {
        return this.tot2MonthRatings;
    }

    public final int getTotRatings() {
        return this.totRatings;
    }

    public final void setId(long id) {
        this.id = id;
    }

    // Default-arguments constructor: bit 0 of mask replaces id with 0
    public RatingsStatistics(long id, long storeId, String storeName, double av2MonthRating, int tot2MonthRatings, double avRating, int totRatings, float latitude, float longitude, String address, int mask, ConstructorMarker marker) {
        // marker is never read; mask 1 ignores the given id and uses 0.
        this((mask & 1) != 0 ? 0L : id, storeId, storeName, av2MonthRating, tot2MonthRatings, avRating, totRatings, latitude, longitude, address);
    }
}
