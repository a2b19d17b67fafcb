/*
 * Maps an API ratings model onto RatingsStatistics field by field in constructor order, passing
 * mask 1 so the stored id is always 0 regardless of the first argument. The coordinates stay
 * floats and no value is transformed.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.RatingsStatisticsModel;

public final class RatingsStatisticsKt {
    public static final RatingsStatistics toRatingsStatistics(RatingsStatisticsModel ratingsStatisticsModel) {
        Intrinsics.checkNotNullParameter("<this>", ratingsStatisticsModel);
        return new RatingsStatistics(0L, ratingsStatisticsModel.getStoreId(), ratingsStatisticsModel.getStoreName(), ratingsStatisticsModel.getAv2MonthRating(), ratingsStatisticsModel.getTot2MonthRatings(), ratingsStatisticsModel.getAvRating(), ratingsStatisticsModel.getTotRatings(), ratingsStatisticsModel.getLatitude(), ratingsStatisticsModel.getLongitude(), ratingsStatisticsModel.getAddress(), 1, null);
    }
}
