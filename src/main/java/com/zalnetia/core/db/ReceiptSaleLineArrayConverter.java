/*
 * Turns a list of ReceiptSaleLine into a JSON string with Gson and rebuilds the list from that
 * text, so the list fits one text column.
 */
package com.zalnetia.core.db;

import runtime.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.ReceiptSaleLine;

import java.util.ArrayList;

public final class ReceiptSaleLineArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<ReceiptSaleLine> list) {
        ArrayConverter.Companion companion = ArrayConverter.Companion;
        String json = gson.toJson(list);
        Intrinsics.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<ReceiptSaleLine> toArray(String str) {
        Intrinsics.f("value", str);
        ArrayConverter.Companion companion = ArrayConverter.Companion;
        // Gson builds the result for the Type returned by getType, and the result is then cast to
        // ArrayList.
        Object fromJson = gson.fromJson(str, new ArrayConverter$Companion$toArray$listType$1().getType());
        Intrinsics.e("gson.fromJson(value, listType)", fromJson);
        return (ArrayList) fromJson;
    }
}
