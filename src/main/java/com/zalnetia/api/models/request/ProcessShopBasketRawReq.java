/*
 * Carries a shop-basket request in the form it is first built: user id, optional store id, payment
 * provider, basket total, offer list and optional return URL. Every field is fixed at construction
 * except userId, which setUserId can replace later. ProcessShopBasketReqKt.toProcessShopBasketReq
 * reads the getters to build a ProcessShopBasketReq. The mask constructor settles returnUrl and
 * then delegates to the full constructor.
 */
package com.zalnetia.api.models.request;

import bd.e_2;
import bd.j_2;

import java.util.List;

public final class ProcessShopBasketRawReq {
    /**
     * userId is the only non-final field, so it is the only value that can change after
     * construction.
     */
    private String userId;
    private final Long storeId;
    private final String paymentProviderId_;
    private final double totalBasketValue;
    private final List<ShopOfferReq> shopOffers;
    private final String returnUrl;

    // Default-argument constructor: bit 0x20 of the mask means returnUrl was omitted
    public ProcessShopBasketRawReq(String userId, Long storeId, String paymentProviderId_, double totalBasketValue, List shopOffers, String returnUrl, int mask, e_2 marker) {
        // Example: a mask of 32 turns any returnUrl given into null. No other bit is read, so the
        // other five arguments always pass through unchanged.
        this(userId, storeId, paymentProviderId_, totalBasketValue, shopOffers, (mask & 32) != 0 ? null : returnUrl);
    }

    public final String getPaymentProviderId_() {
        return this.paymentProviderId_;
    }

    public final String getReturnUrl() {
        return this.returnUrl;
    }

    public final List<ShopOfferReq> getShopOffers() {
        return this.shopOffers;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final double getTotalBasketValue() {
        return this.totalBasketValue;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        j_2.f("<set-?>", userId);
        this.userId = userId;
    }

    /**
     * storeId and returnUrl skip j_2.f and may be stored as null. totalBasketValue is a primitive
     * double, so it always has a value.
     */
    public ProcessShopBasketRawReq(String userId, Long storeId, String paymentProviderId_, double totalBasketValue, List<ShopOfferReq> shopOffers, String returnUrl) {
        j_2.f("userId", userId);
        j_2.f("paymentProviderId_", paymentProviderId_);
        j_2.f("shopOffers", shopOffers);
        this.userId = userId;
        this.storeId = storeId;
        this.paymentProviderId_ = paymentProviderId_;
        this.totalBasketValue = totalBasketValue;
        this.shopOffers = shopOffers;
        this.returnUrl = returnUrl;
    }
}
