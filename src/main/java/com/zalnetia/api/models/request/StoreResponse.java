/*
 * Store record whose 17 fields Gson maps from capitalised JSON keys. The no-argument constructor
 * goes through the mask constructor into the full constructor, so a new instance starts with zero
 * ids, zero coordinates and "" in every string. Because a no-argument constructor exists, Gson
 * starts from these defaults and overwrites only the keys present in the JSON, so absent keys keep
 * 0 or "". Setters allow later edits, and each String setter goes through j_2.f just as the full
 * constructor does.
 */
package com.zalnetia.api.models.request;

import bd.e_2;
import bd.j_2;

import com.google.gson.annotations.SerializedName;

public final class StoreResponse {
    @SerializedName("Address")
    private String address;
    @SerializedName("City")
    private String city;
    @SerializedName("CurrentState")
    private String currentState;
    @SerializedName("Email")
    private String email;
    @SerializedName("ExternalId")
    private long externalId;
    @SerializedName("Id")
    private long id;
    /**
     * Latitude and longitude are floats. Near 45 degrees the gap between adjacent float values is
     * about 0.000004, so coordinates keep roughly five decimal places.
     */
    @SerializedName("Latitude")
    private float latitude;
    @SerializedName("Logo")
    private String logo;
    @SerializedName("Longitude")
    private float longitude;
    @SerializedName("Metadata")
    private String metadata;
    @SerializedName("Name")
    private String name;
    @SerializedName("Note")
    private String note;
    @SerializedName("OpeningHours")
    private String openingHours;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("ServerId")
    private long serverId;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("Zip")
    private String zip;

    /**
     * 131071 is 0x1FFFF, which sets the lowest 17 bits, one for each field. Every argument here is
     * therefore replaced by its default, and the null strings never reach the full constructor.
     */
    public StoreResponse() {
        this(0L, 0L, 0L, null, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, 131071, null);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCurrentState() {
        return this.currentState;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getExternalId() {
        return this.externalId;
    }

    public final long getId() {
        return this.id;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final String getMetadata() {
        return this.metadata;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getOpeningHours() {
        return this.openingHours;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final long getServerId() {
        return this.serverId;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getZip() {
        return this.zip;
    }

    /**
     * Each String setter passes its value to j_2.f under the name "<set-?>" before storing it. The
     * long and float setters store their value directly.
     */
    public final void setAddress(String address) {
        j_2.f("<set-?>", address);
        this.address = address;
    }

    public final void setCity(String city) {
        j_2.f("<set-?>", city);
        this.city = city;
    }

    public final void setCurrentState(String currentState) {
        j_2.f("<set-?>", currentState);
        this.currentState = currentState;
    }

    public final void setEmail(String email) {
        j_2.f("<set-?>", email);
        this.email = email;
    }

    public final void setExternalId(long externalId) {
        this.externalId = externalId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public final void setLogo(String logo) {
        j_2.f("<set-?>", logo);
        this.logo = logo;
    }

    public final void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public final void setMetadata(String metadata) {
        j_2.f("<set-?>", metadata);
        this.metadata = metadata;
    }

    public final void setName(String name) {
        j_2.f("<set-?>", name);
        this.name = name;
    }

    public final void setNote(String note) {
        j_2.f("<set-?>", note);
        this.note = note;
    }

    public final void setOpeningHours(String openingHours) {
        j_2.f("<set-?>", openingHours);
        this.openingHours = openingHours;
    }

    public final void setPhone(String phone) {
        j_2.f("<set-?>", phone);
        this.phone = phone;
    }

    public final void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public final void setShortName(String shortName) {
        j_2.f("<set-?>", shortName);
        this.shortName = shortName;
    }

    public final void setZip(String zip) {
        j_2.f("<set-?>", zip);
        this.zip = zip;
    }

    /**
     * The parameter order (id, serverId, externalId, name, shortName, …, city) differs from the
     * field declaration order, and the mask bits follow this parameter order. All twelve String
     * parameters go to j_2.f before any field is assigned. The five primitive parameters are
     * assigned directly.
     */
    public StoreResponse(long id, long serverId, long externalId, String name, String shortName, String address, String phone, float latitude, float longitude, String currentState, String openingHours, String note, String metadata, String logo, String email, String zip, String city) {
        j_2.f("name", name);
        j_2.f("shortName", shortName);
        j_2.f("address", address);
        j_2.f("phone", phone);
        j_2.f("currentState", currentState);
        j_2.f("openingHours", openingHours);
        j_2.f("note", note);
        j_2.f("metadata", metadata);
        j_2.f("logo", logo);
        j_2.f("email", email);
        j_2.f("zip", zip);
        j_2.f("city", city);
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
        this.email = email;
        this.zip = zip;
        this.city = city;
    }

    // Default-argument constructor: each set bit of the mask replaces the matching argument with its default
    public StoreResponse(long id, long serverId, long externalId, String name, String shortName, String address, String phone, float latitude, float longitude, String currentState, String openingHours, String note, String metadata, String logo, String email, String zip, String city, int mask, e_2 marker) {
        // Bit n of the mask stands for parameter n in the full constructor's order: 1 is id, 8 is
        // name, 64 is phone, 256 is longitude and 65536 is city. Example: a mask of 72 (8 + 64)
        // keeps every argument except name and phone, which become "". The phone and longitude
        // tests are written with == 0 and the branches swapped, which has the same effect as the
        // other tests.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : serverId, (mask & 4) != 0 ? 0L : externalId, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : shortName, (mask & 32) != 0 ? "" : address, (mask & 64) == 0 ? phone : "", (mask & 128) != 0 ? 0.0f : latitude, (mask & 256) == 0 ? longitude : 0.0f, (mask & 512) != 0 ? "" : currentState, (mask & 1024) != 0 ? "" : openingHours, (mask & 2048) != 0 ? "" : note, (mask & 4096) != 0 ? "" : metadata, (mask & 8192) != 0 ? "" : logo, (mask & 16384) != 0 ? "" : email, (mask & 32768) != 0 ? "" : zip, (mask & 65536) != 0 ? "" : city);
    }
}
