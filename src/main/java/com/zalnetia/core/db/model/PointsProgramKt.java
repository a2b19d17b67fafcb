/*
 * Converts an API points-program model into a PointsProgram, taking the timestamp from the model
 * timestamp's getTime() value and passing mask 1 so the id ends up 0 whatever id argument is
 * given.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.PointsProgramModel;

public final class PointsProgramKt {
    public static final PointsProgram toPoints(PointsProgramModel pointsProgramModel) {
        Intrinsics.checkNotNullParameter("<this>", pointsProgramModel);
        return new PointsProgram(0L, pointsProgramModel.getPeriodType(), pointsProgramModel.getPointsBalance(), pointsProgramModel.getTimestamp().getTime(), pointsProgramModel.getEarnedPoints(), pointsProgramModel.getUsedPoints(), pointsProgramModel.getExpiredPoints(), 1, null);
    }
}
