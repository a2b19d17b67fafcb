/*
 * Turns a list of ReceiptPayment into a JSON string with Gson and rebuilds the list from that
 * text, so the list can be kept in one text column.
 */
package com.zalnetia.core.db;

import runtime.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.ReceiptPayment;

import java.util.ArrayList;

public final class ReceiptPaymentArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<ReceiptPayment> list) {
        ArrayPaymentConverter.Companion companion = ArrayPaymentConverter.Companion;
        String json = gson.toJson(list);
        Intrinsics.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<ReceiptPayment> toArray(String str) {
        Intrinsics.f("value", str);
        ArrayPaymentConverter.Companion companion = ArrayPaymentConverter.Companion;
        // Gson builds the result for the Type returned by getType, and the result is then cast to
        // ArrayList.
        Object fromJson = gson.fromJson(str, new ArrayPaymentConverter$Companion$toArray$listType$1().getType());
        Intrinsics.e("gson.fromJson(value, listType)", fromJson);
        return (ArrayList) fromJson;
    }
}
