/*
 * Declares receipt table operations, plus a default replace-all that clears every receipt and then
 * saves the given list.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import runtime.Intrinsics;

import com.zalnetia.core.db.model.Receipt;

import java.util.List;

public abstract class ReceiptsDao {
    public abstract void saveAll(List<Receipt> list);

    public abstract void deleteAll();

    public void deleteAndInsertInTransaction(List<Receipt> list) {
        Intrinsics.f("receipt", list);
        // The delete must come first so that the new rows remain. This method opens no transaction
        // itself, so atomicity depends on the overriding class.
        deleteAll();
        saveAll(list);
    }

    public abstract LiveData<Receipt> getById(String str);

    public abstract LiveData<List<Receipt>> getAll();
}
