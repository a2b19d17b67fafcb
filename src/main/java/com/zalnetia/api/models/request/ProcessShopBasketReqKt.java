/*
 * Static helpers that take a shop-basket request model as their first parameter and pass it to
 * j_2.f before use. One copies a ProcessShopBasketRawReq into a ProcessShopBasketReq. The other
 * concatenates fields of a ProcessShopBasketReq and its first offer into a single source string.
 */
package com.zalnetia.api.models.request;

import bd.j_2;

public final class ProcessShopBasketReqKt {
    public static final String getSignatureSource(ProcessShopBasketReq processShopBasketReq) {
        j_2.f("<this>", processShopBasketReq);
        // Only the first offer contributes, and any further offers are ignored. An empty list
        // makes get(0) throw IndexOutOfBoundsException.
        ShopOfferReq shopOfferReq = processShopBasketReq.getShopOffers().get(0);
        String offerPromoCodeId = shopOfferReq.getOfferPromoCodeId();
        // A null or empty promo code takes the five-part path below; any other value is appended
        // as a sixth part. Parts are joined with no separator, so userId "ab" with provider "c"
        // gives the same prefix as "a" with "bc".
        if (offerPromoCodeId != null && offerPromoCodeId.length() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(processShopBasketReq.getUserId());
            sb.append(processShopBasketReq.getPaymentProviderId());
            sb.append(processShopBasketReq.getTotalBasketValue());
            sb.append(shopOfferReq.getOfferInstanceId());
            sb.append(shopOfferReq.getAmount());
            sb.append(shopOfferReq.getOfferPromoCodeId());
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(processShopBasketReq.getUserId());
        sb2.append(processShopBasketReq.getPaymentProviderId());
        sb2.append(processShopBasketReq.getTotalBasketValue());
        sb2.append(shopOfferReq.getOfferInstanceId());
        sb2.append(shopOfferReq.getAmount());
        return sb2.toString();
    }

    /**
     * Copies each getter in constructor order, with getPaymentProviderId_ supplying the third
     * argument. storeId and returnUrl pass through even when they are null.
     */
    public static final ProcessShopBasketReq toProcessShopBasketReq(ProcessShopBasketRawReq processShopBasketRawReq) {
        j_2.f("<this>", processShopBasketRawReq);
        return new ProcessShopBasketReq(processShopBasketRawReq.getUserId(), processShopBasketRawReq.getStoreId(), processShopBasketRawReq.getPaymentProviderId_(), processShopBasketRawReq.getTotalBasketValue(), processShopBasketRawReq.getShopOffers(), processShopBasketRawReq.getReturnUrl());
    }
}
