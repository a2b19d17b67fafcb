/*
 * Pairs a mutable id with a mutable store id, both longs with setters.
 */
package com.zalnetia.core.db.model;

import support.ConstructorMarker;

public final class StoreId {

    private long id;

    private long storeId;

    public StoreId(long id, long storeId) {
        this.id = id;
        this.storeId = storeId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getStoreId() {
        return this.storeId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    // Default-arguments constructor: bit 0 of mask replaces id with 0
    public StoreId(long id, long storeId, int mask, ConstructorMarker marker) {
        // marker is never read; mask 1 replaces the id with 0, and storeId always comes from the
        // argument.
        this((mask & 1) != 0 ? 0L : id, storeId);
    }
}
