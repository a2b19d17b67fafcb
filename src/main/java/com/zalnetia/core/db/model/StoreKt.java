/*
 * Maps an API store model onto Store, with mask 1 forcing its id to 0 and latitude and longitude
 * boxed as Float. A new Gson instance serializes the opening hours to JSON text, and the other
 * values are copied in constructor order.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.api.models.StoreModel;

public final class StoreKt {
    public static final Store toStore(StoreModel storeModel) {
        Intrinsics.checkNotNullParameter("<this>", storeModel);
        return new Store(0L, storeModel.getId(), storeModel.getExternalId(), storeModel.getName(), storeModel.getShortName(), storeModel.getAddress(), storeModel.getTelephone(), Float.valueOf(storeModel.getLatitude()), Float.valueOf(storeModel.getLongitude()), storeModel.getCurrentState(), new Gson().toJson(storeModel.getOpeningHours()), storeModel.getNote(), storeModel.getMetadata(), storeModel.getLogo(), storeModel.getZip(), storeModel.getCity(), 1, null);
    }
}
