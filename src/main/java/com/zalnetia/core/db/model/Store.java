/*
 * Holds one store's data in final fields that the constructor sets once and plain getters read
 * back. There are no setters, so a changed store means building a new instance. The second
 * constructor forwards to the first after possibly zeroing id, which lets callers leave out the
 * row id. Implementing Serializable lets the whole object, with every field below, go through Java
 * serialization.
 */
package com.zalnetia.core.db.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A store as kept in the stores table. id is the local row id (0 until saved); serverId and externalId
 * come from the server. openingHours holds the server's list of lines as a JSON string.
 */
public final class Store implements Serializable {
    private final long id;
    private final long serverId;
    private final long externalId;
    private final String name;
    private final String shortName;
    private final String address;
    private final String phone;
    /**
     * Boxed Float rather than float, so a store without coordinates can keep null here; callers
     * that unbox the getter values must check for null first.
     */
    private final Float latitude;
    private final Float longitude;
    private final String currentState;
    /**
     * Kept as one string; this class does no parsing, so turning it back into lines is left to
     * whoever reads it.
     */
    private final String openingHours;
    private final String note;
    private final String metadata;
    private final String logo;
    private final String zip;
    private final String city;

    /**
     * Takes all sixteen values in field order and stores them without checks, so any null passed
     * for a String or Float field stays null.
     */
    public Store(long id, long serverId, long externalId, String name, String shortName, String address, String phone, Float latitude, Float longitude, String currentState, String openingHours, String note, String metadata, String logo, String zip, String city) {
        this.id = id;
        this.serverId = serverId;
        this.externalId = externalId;
        this.name = name;
        this.shortName = shortName;
        this.address = address;
        this.phone = phone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentState = currentState;
        this.openingHours = openingHours;
        this.note = note;
        this.metadata = metadata;
        this.logo = logo;
        this.zip = zip;
        this.city = city;
    }

    // Default-arguments constructor: bit 0 of mask replaces id with 0.
    public Store(long id, long serverId, long externalId, String name, String shortName, String address, String phone, Float latitude, Float longitude, String currentState, String openingHours, String note, String metadata, String logo, String zip, String city, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested: with mask 1 and id 42 the store gets id 0, while mask 0 or 2 keeps
        // 42. Every other argument passes through unchanged, and marker is never read.
        this((mask & 1) != 0 ? 0L : id, serverId, externalId, name, shortName, address, phone, latitude, longitude, currentState, openingHours, note, metadata, logo, zip, city);
    }

    public final long getId() {
        return this.id;
    }

    public final long getServerId() {
        return this.serverId;
    }

    public final long getExternalId() {
        return this.externalId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Float getLatitude() {
        return this.latitude;
    }

    public final Float getLongitude() {
        return this.longitude;
    }

    public final String getCurrentState() {
        return this.currentState;
    }

    public final String getOpeningHours() {
        return this.openingHours;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getMetadata() {
        return this.metadata;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getZip() {
        return this.zip;
    }

    public final String getCity() {
        return this.city;
    }
}
