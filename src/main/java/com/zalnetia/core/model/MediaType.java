/*
 * A single media type, Email, whose getMediaType returns the same text.
 */
package com.zalnetia.core.model;

public enum MediaType {
    Email("Email");

    private final String mediaType;

    MediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final String getMediaType() {
        return this.mediaType;
    }
}
