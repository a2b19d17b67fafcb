/*
 * Turns a list of ExternalIdentifier values into a JSON string through one Gson instance and
 * parses such a string back into a list.
 */
package com.zalnetia.core.db;

import bd.j_2;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.ExternalIdentifier;

import java.util.ArrayList;

public final class ExternalIdentifierArrayConverter {
    private final Gson gson = new Gson();

    public final String fromArray(ArrayList<ExternalIdentifier> arrayList) {
        ArrayExternalIdentifierConverter.Companion companion = ArrayExternalIdentifierConverter.Companion;
        // Gson writes a null list as the text null, which toArray later parses back to null
        // instead of an empty list.
        String json = this.gson.toJson(arrayList);
        j_2.e("gson.toJson(values)", json);
        return json;
    }

    public final ArrayList<ExternalIdentifier> toArray(String str) {
        j_2.f("value", str);
        ArrayExternalIdentifierConverter.Companion companion = ArrayExternalIdentifierConverter.Companion;
        // The element type comes from the getType() result handed to Gson, not from the unchecked
        // cast to ArrayList.
        return (ArrayList) this.gson.fromJson(str, new ArrayExternalIdentifierConverter$Companion$toArray$listType$1().getType());
    }
}
