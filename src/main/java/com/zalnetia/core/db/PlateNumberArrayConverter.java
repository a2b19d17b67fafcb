package com.zalnetia.core.db;

import runtime.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.PlateNumber;

import java.util.ArrayList;

/**
 * A Gson converter to convert the list of plate numbers stored as a JSON string to
 * an [ArrayList]<[PlateNumber]> and vice versa.
 */
public final class PlateNumberArrayConverter {
    private final Gson gson = new Gson();

    /**
     * Gson writes a null list as the JSON text "null" and an empty list as "[]".
     */
    public final String fromArray(ArrayList<PlateNumber> values) {
        ArrayPlateNumberConverter.Companion companion = ArrayPlateNumberConverter.Companion;
        String json = gson.toJson(values);
        Intrinsics.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<PlateNumber> toArray(String value) {
        Intrinsics.f("value", value);
        // The list type from the companion carries the element type, so Gson builds PlateNumber
        // objects and not generic maps.
        ArrayPlateNumberConverter.Companion companion = ArrayPlateNumberConverter.Companion;
        return (ArrayList) gson.fromJson(value, new ArrayPlateNumberConverter$Companion$toArray$listType$1().getType());
    }
}
