/*
 * Converts a list of CouponTags to a JSON string with Gson and back, so the whole list can be
 * handled as a single string value.
 */
package com.zalnetia.core.db;

import bd.j_2;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.CouponTags;

import java.util.ArrayList;

public final class CouponTagsArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<CouponTags> arrayList) {
        ArrayCouponTagsConverter.Companion companion = ArrayCouponTagsConverter.Companion;
        // A null list is passed straight to Gson, which writes the text null rather than an empty
        // array.
        String json = this.gson.toJson(arrayList);
        j_2.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<CouponTags> toArray(String str) {
        j_2.f("value", str);
        ArrayCouponTagsConverter.Companion companion = ArrayCouponTagsConverter.Companion;
        // Gson builds the elements from the type returned by getType(); the cast to ArrayList is
        // unchecked and adds no element check.
        return (ArrayList) this.gson.fromJson(str, new ArrayCouponTagsConverter$Companion$toArray$listType$1().getType());
    }
}
