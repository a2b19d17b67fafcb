/*
 * Maps an API receipt store onto ReceiptStore, copying its eight values in constructor order: the
 * two store ids, name, gln, organization number, POS id, and employee id and name.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ReceiptModel;

public final class ReceiptStoreKt {
    public static final ReceiptStore toReceiptStore(ReceiptModel.StoreModel storeModel) {
        Intrinsics.checkNotNullParameter("<this>", storeModel);
        return new ReceiptStore(storeModel.getStoreId(), storeModel.getExternalStoreId(), storeModel.getStoreName(), storeModel.getGln(), storeModel.getOrganizationNumber(), storeModel.getPosId(), storeModel.getEmployeeId(), storeModel.getEmployeeName());
    }
}
