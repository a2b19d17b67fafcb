/*
 * Checks with plain Gson, without Robolectric, that request models serialize to the API's JSON
 * field names and that a stores response parses and converts to a local Store through
 * StoreKt.toStore.
 */
package com.zalnetia.api.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnetia.api.models.request.PromoCodeVerifyReq;
import com.zalnetia.api.models.request.RegisterUserWithPinRequest;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.StoreKt;
import java.util.Arrays;
import org.junit.Test;

/** The models speak the API's JSON names, and a stored store is built from the server's. */
public class ModelJsonTest {
    /**
     * Default Gson leaves null fields out of its output, which the missing DateOfBirth key relies
     * on.
     */
    private final Gson gson = new Gson();

    @Test
    public void requestsWriteTheApiNames() {
        JsonObject pin = gson.toJsonTree(new RegisterUserWithPinRequest("u1", "1234", "4512345678", null, "da-DK", Arrays.asList(7L), null)).getAsJsonObject();
        assertEquals("u1", pin.get("UserId").getAsString());
        assertEquals("1234", pin.get("Pin").getAsString());
        assertEquals("4512345678", pin.get("Msn").getAsString());
        // The approved consent ids are written as a JSON array of numbers.
        assertEquals(7L, pin.getAsJsonArray("ApprovedConsents").get(0).getAsLong());
        assertFalse(pin.has("DateOfBirth"));

        JsonObject promo = gson.toJsonTree(new PromoCodeVerifyReq("u1", 5)).getAsJsonObject();
        assertEquals(5, promo.get("ShopOfferId").getAsInt());
        assertEquals("u1", promo.get("UserId").getAsString());
    }

    @Test
    public void storesResponseReadsBackAndMapsToStore() {
        String json = "{\"Stores\":[{\"Id\":12,\"ExternalId\":3400,\"Name\":\"Central\",\"ShortName\":\"C\","
                + "\"Address\":\"Main st 1\",\"Telephone\":\"+4511\",\"Latitude\":55.5,\"Longitude\":12.25,"
                + "\"CurrentState\":\"Open\",\"OpeningHours\":[\"Mon 7-22\"],\"Zip\":\"1000\",\"City\":\"Town\"}]}";
        StoreModel model = gson.fromJson(json, GetStoresResponse.class).getStores().get(0);

        Store store = StoreKt.toStore(model);

        // The server's Id goes to serverId, while the local id is left at 0.
        assertEquals(0L, store.getId());
        assertEquals(12L, store.getServerId());
        assertEquals(3400L, store.getExternalId());
        assertEquals("Central", store.getName());
        assertEquals("+4511", store.getPhone());
        assertEquals(55.5f, store.getLatitude(), 0f);
        // The opening hours array is kept as its JSON text.
        assertEquals("[\"Mon 7-22\"]", store.getOpeningHours());
        assertEquals("Town", store.getCity());
    }
}
