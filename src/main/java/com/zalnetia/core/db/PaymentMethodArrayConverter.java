/*
 * Converts a list of PaymentMethod values to a JSON string with Gson and back, using one Gson
 * instance for both directions.
 */
package com.zalnetia.core.db;

import bd.j_2;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.PaymentMethod;

import java.util.ArrayList;

public final class PaymentMethodArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<PaymentMethod> arrayList) {
        ArrayPaymentMethodConverter.Companion companion = ArrayPaymentMethodConverter.Companion;
        // A null list is handed to Gson unchanged, which produces the text null.
        String json = this.gson.toJson(arrayList);
        j_2.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<PaymentMethod> toArray(String str) {
        j_2.f("value", str);
        ArrayPaymentMethodConverter.Companion companion = ArrayPaymentMethodConverter.Companion;
        // The getType() result passed to Gson decides the element type; the cast to ArrayList is
        // unchecked, so a wrong type would surface only when elements are used.
        return (ArrayList) this.gson.fromJson(str, new ArrayPaymentMethodConverter$Companion$toArray$listType$1().getType());
    }
}
