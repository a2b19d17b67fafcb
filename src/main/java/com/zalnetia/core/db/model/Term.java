/*
 * Holds an id, an optional version and a shown flag, all changeable through setters.
 */
package com.zalnetia.core.db.model;

import support.ConstructorMarker;

public final class Term {
    private long id;

    private boolean isShown;

    /**
     * A boxed Long, so the version can be null, which is also its default.
     */
    private Long version;

    public Term(long id, Long version, boolean isShown) {
        this.id = id;
        this.version = version;
        this.isShown = isShown;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getVersion() {
        return this.version;
    }

    public final boolean isShown() {
        return this.isShown;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setShown(boolean isShown) {
        this.isShown = isShown;
    }

    public final void setVersion(Long version) {
        this.version = version;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default
    public Term(long id, Long version, boolean isShown, int mask, ConstructorMarker marker) {
        // marker is never read; for example, mask 2 keeps id and isShown from the arguments but
        // sets version to null.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? false : isShown);
    }

    public Term() {
        // 7 sets bits 0, 1 and 2, so all three arguments are replaced: id 0, version null, isShown
        // false. These equal the values passed anyway.
        this(0L, null, false, 7, null);
    }
}
