/*
 * Declares storage for StoreId, read as LiveData or as an RxJava Single. It replaces the stored
 * value by checking the argument, then calling deleteAll followed by saveAll with that single
 * StoreId.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import bd.ParameterChecks;

import com.zalnetia.core.db.model.StoreId;

import java.util.List;

import io.reactivex.Single;

public abstract class StoreIdDao {

    public abstract LiveData<List<StoreId>> loadAll();

    public abstract Single<List<StoreId>> loadAllRx();

    public abstract void saveAll(StoreId store);

    public abstract void deleteAll();

    public void deleteAndInsertInTransaction(final StoreId storeId) {
        ParameterChecks.checkNotNull("store", storeId);

        deleteAll();
        saveAll(storeId);
    }
}
