/*
 * Declares storage for points issues: save a list, clear the table, observe all rows, and a
 * replace step that clears the table and then saves the new list.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import runtime.Intrinsics;

import com.zalnetia.core.db.model.PointsIssue;

import java.util.List;

public abstract class PointsIssuesDao {

    public void deleteAndInsertInTransaction(List<PointsIssue> pointsIssue) {
        Intrinsics.f("pointsIssue", pointsIssue);
        deleteAll();
        saveAll(pointsIssue);
    }

    public abstract void saveAll(List<PointsIssue> pointsIssue);

    public abstract void deleteAll();

    public abstract LiveData<List<PointsIssue>> getAll();
}
