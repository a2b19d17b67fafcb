/*
 * Declares storage for points programs, read whole or filtered by a period type string, plus a
 * replace step. The replace step clears the table before saving, because saving first and then
 * clearing would delete the fresh rows.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import runtime.Intrinsics;

import com.zalnetia.core.db.model.PointsProgram;

import java.util.List;

/**
 * DAO for [PointsProgram] entities, queried by their period type.
 */
public abstract class PointsProgramDao {

    public void deleteAndInsertInTransaction(List<PointsProgram> pointsProgram) {
        Intrinsics.f("pointsProgram", pointsProgram);
        deleteAll();
        saveAll(pointsProgram);
    }

    public abstract LiveData<List<PointsProgram>> getAll();

    public abstract LiveData<PointsProgram> getFirst(String periodType);

    public abstract LiveData<List<PointsProgram>> getAllByPeriod(String periodType);

    public abstract void saveAll(List<PointsProgram> pointsProgram);

    public abstract void deleteAll();
}
