/*
 * Builds a Receipt from an API model whose receipt field holds JSON text. A new Gson instance
 * parses that text into a ReceiptDataModel, which ReceiptDataKt then maps, while the id is copied
 * unchanged.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.api.models.ReceiptModel;

public final class ReceiptKt {
    public static final Receipt toReceipt(ReceiptModel receiptModel) {
        Intrinsics.checkNotNullParameter("<this>", receiptModel);
        String id = receiptModel.getId();
        Object parsed = new Gson().fromJson(receiptModel.getReceipt(), ReceiptModel.ReceiptDataModel.class);
        Intrinsics.checkNotNullExpressionValue("Gson().fromJson(receipt,\u2026iptDataModel::class.java)", parsed);
        return new Receipt(id, ReceiptDataKt.toReceiptData((ReceiptModel.ReceiptDataModel) parsed));
    }
}
