/*
 * Declares storage for ratings statistics. Readers observe all rows, one row by id, or rows
 * matching a search string. Writers save a list, clear the table, or replace the contents by
 * clearing first and then saving, so only the new list remains.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import runtime.Intrinsics;

import com.zalnetia.core.db.model.RatingsStatistics;

import java.util.List;

/**
 * Dao for [RatingsStatistics] table
 */
public abstract class RatingsStatisticsDao {

    public void deleteAndInsertInTransaction(List<RatingsStatistics> ratings) {
        Intrinsics.f("ratings", ratings);
        deleteAll();
        saveAll(ratings);
    }

    public abstract void saveAll(List<RatingsStatistics> ratings);

    public abstract LiveData<List<RatingsStatistics>> loadAll();

    public abstract LiveData<RatingsStatistics> loadById(long id);

    public abstract LiveData<List<RatingsStatistics>> loadBySearch(String search);

    public abstract void deleteAll();
}
