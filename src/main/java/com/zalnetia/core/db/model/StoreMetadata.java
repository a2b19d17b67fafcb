/*
 * Holds a key and value pair of strings, both changeable through setters.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

public final class StoreMetadata {

    private String key;

    private String value;

    public StoreMetadata(String key, String value) {
        // The constructor checks both values here, and the setters repeat the same check under the
        // name <set-?>, so every path that assigns key or value runs the null check.
        Intrinsics.checkNotNullParameter("key", key);
        Intrinsics.checkNotNullParameter("value", value);
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter("<set-?>", key);
        this.key = key;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter("<set-?>", value);
        this.value = value;
    }
}
