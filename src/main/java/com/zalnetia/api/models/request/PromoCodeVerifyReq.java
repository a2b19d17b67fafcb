/*
 * Request body holding a user id and an integer shop offer id, which Gson writes under the keys
 * UserId and ShopOfferId.
 */
package com.zalnetia.api.models.request;

import bd.j_2;

import com.google.gson.annotations.SerializedName;

public final class PromoCodeVerifyReq {
    @SerializedName("ShopOfferId")
    private final int shopOfferId;
    @SerializedName("UserId")
    private final String userId;

    /**
     * Takes userId before shopOfferId, the reverse of the field order. Only userId is passed to
     * j_2.f.
     */
    public PromoCodeVerifyReq(String userId, int shopOfferId) {
        j_2.f("userId", userId);
        this.userId = userId;
        this.shopOfferId = shopOfferId;
    }

    public final int getShopOfferId() {
        return this.shopOfferId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
