/*
 * Converts a locally stored Store record into the StoreResponse model, passing the ids and name
 * through and turning every missing optional text field into an empty string and every missing
 * coordinate into 0.0f.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.request.StoreResponse;
import com.zalnetia.core.db.model.Store;

public final class AuthRepositoryKt {
    /**
     * Each nullable getter is read once into a local and then defaulted, so the response never
     * carries null for short name, address, phone, state, hours, note, metadata, logo, zip or
     * city; name alone is passed on exactly as read.
     */
    public static final StoreResponse convertToStoreResponse(Store store) {
        runtime.Intrinsics.f("<this>", store);
        long id = store.getId();
        long serverId = store.getServerId();
        long externalId = store.getExternalId();
        String name = store.getName();
        String shortName = store.getShortName();
        String shortNameOrEmpty = shortName != null ? shortName : "";
        String address = store.getAddress();
        String addressOrEmpty = address != null ? address : "";
        String phone = store.getPhone();
        String phoneOrEmpty = phone != null ? phone : "";
        Float latitude = store.getLatitude();
        // A store with no latitude or longitude is sent as 0.0f, so a receiver cannot tell it
        // apart from a real zero coordinate.
        float latitudeValue = latitude != null ? latitude.floatValue() : 0.0f;
        Float longitude = store.getLongitude();
        float longitudeValue = longitude != null ? longitude.floatValue() : 0.0f;
        String currentState = store.getCurrentState();
        String currentStateOrEmpty = currentState != null ? currentState : "";
        String openingHours = store.getOpeningHours();
        String openingHoursOrEmpty = openingHours != null ? openingHours : "";
        String note = store.getNote();
        String noteOrEmpty = note != null ? note : "";
        String metadata = store.getMetadata();
        String metadataOrEmpty = metadata != null ? metadata : "";
        String logo = store.getLogo();
        String logoOrEmpty = logo != null ? logo : "";
        String zip = store.getZip();
        String zipOrEmpty = zip != null ? zip : "";
        String city = store.getCity();
        return new StoreResponse(id, serverId, externalId, name, shortNameOrEmpty, addressOrEmpty, phoneOrEmpty, latitudeValue, longitudeValue, currentStateOrEmpty, openingHoursOrEmpty, noteOrEmpty, metadataOrEmpty, logoOrEmpty, null, zipOrEmpty, city != null ? city : "", 16384, null);
    }
}
