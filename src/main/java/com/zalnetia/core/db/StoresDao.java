/*
 * Declares store persistence: LiveData queries for observers, blocking single-store lookups, and a
 * bulk save and delete that the one concrete method combines to replace the whole table.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Store;

import java.util.ArrayList;
import java.util.List;

public abstract class StoresDao {
    /**
     * The delete has to come first, because saving before deleting would wipe the new list along
     * with the old rows.
     */
    public void deleteAndInsertInTransaction(List<Store> list) {
        deleteAll();
        saveAll(list);
    }

    public abstract LiveData<List<Store>> getStoresByIds(ArrayList<Long> ids);

    public abstract LiveData<List<Store>> loadAll();

    public abstract LiveData<List<Store>> loadAllWhere(String filter);

    public abstract Store loadByExternalId(long externalId);

    public abstract LiveData<Store> loadById(long id);

    public abstract LiveData<List<Store>> loadBySearch(String search);

    public abstract Store loadStoreById(long id);

    public abstract void saveAll(List<Store> list);

    public abstract void deleteAll();
}
