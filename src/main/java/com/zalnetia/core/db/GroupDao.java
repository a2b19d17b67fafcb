/*
 * Declares the group storage operations: clearing the table, observing all rows and saving one
 * group.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.Group;

import java.util.List;

import io.reactivex.Flowable;

public abstract class GroupDao {
    public abstract void deleteAll();

    public abstract Flowable<List<Group>> getAll();

    public abstract void saveGroup(Group group);
}
