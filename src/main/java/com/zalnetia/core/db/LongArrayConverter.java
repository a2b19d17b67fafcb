/*
 * Converts a list of Long values to a JSON string with Gson and back. Unlike the other list
 * converters here, a null list maps to a null string and a null or empty string maps to a null
 * list.
 */
package com.zalnetia.core.db;

import bd.j_2;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class LongArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<Long> arrayList) {
        // Returns null rather than the text null that Gson would write, so a missing list stays a
        // missing value.
        if (arrayList == null) {
            return null;
        }
        ArrayLongConverter.Companion companion = ArrayLongConverter.Companion;
        String json = this.gson.toJson(arrayList);
        j_2.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<Long> toArray(String str) {
        // A null or zero-length string gives null, not an empty list; for example "" returns null
        // while "[]" returns an empty list.
        if (str == null || str.length() == 0) {
            return null;
        }
        ArrayLongConverter.Companion companion = ArrayLongConverter.Companion;
        Gson gson = this.gson;
        if (str == null) {
            return new ArrayList<>();
        }
        Object fromJson = gson.fromJson(str, new ArrayLongConverter$Companion$toArray$listType$1().getType());
        j_2.e("gson.fromJson(value, listType)", fromJson);
        return (ArrayList) fromJson;
    }
}
