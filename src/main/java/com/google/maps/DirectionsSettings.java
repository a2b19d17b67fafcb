package com.google.maps;

import com.google.gson.internal.Secrets;

/**
 * The Directions client the map screens build, pointed at the base-URL setting (secrets.properties)
 * instead of Google's host; the builder's base-URL override is package-private, hence this helper in
 * the client's package.
 */
public final class DirectionsSettings {
    private DirectionsSettings() {
    }

    /** A GeoApiContext builder whose requests go to {base_url}/maps/api/... */
    public static GeoApiContext.Builder builder() {
        return new GeoApiContext.Builder().baseUrlOverride(Secrets.getInstance().getBaseUrl().replaceAll("/+$", ""));
    }
}
