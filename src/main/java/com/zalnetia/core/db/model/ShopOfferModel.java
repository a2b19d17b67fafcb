/*
 * Mutable holder for one shop offer: ids, name, prices, payment provider, links, descriptions and
 * purchase texts. Objects come either from the full constructor, which runs the null check on
 * eight of the nine strings, or from the no-argument constructor. The no-argument path goes
 * through the mask-driven defaults constructor with every bit set. Most fields have setters, but
 * offerInstanceId, purchaseConfirmationMessage and thumbUrl are final and fixed once built.
 */
package com.zalnetia.core.db.model;

import support.ConstructorMarker;
import bd.Intrinsics;

public final class ShopOfferModel {

    private long categoryId;

    private String description;

    /**
     * Kept as text, not a boolean; its default is the empty string.
     */
    private String hasAvailablePromoCode;
    private long id;

    private final String offerInstanceId;

    private String name;

    private String paymentProviderId;

    private double personalPrice;

    private String productDescription;

    /**
     * The only string the constructors accept as null, and its default is null, so
     * getPurchaseConfirmationMessage can return null.
     */
    private final String purchaseConfirmationMessage;

    private double retailPrice;

    /**
     * An int, separate from the long id; both default to 0.
     */
    private int shopOfferId;

    private final String thumbUrl;

    private String url;

    public ShopOfferModel() {
        // 16383 is 2^14 - 1, which sets bits 0 through 13 and so matches every mask from 1 to
        // 8192. All fourteen arguments are therefore replaced: numbers become 0, strings become
        // empty and purchaseConfirmationMessage becomes null. The nulls passed here never reach
        // the null checks.
        this(0L, null, 0L, 0, 0.0d, 0.0d, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Argument order matters: retailPrice and personalPrice are both doubles and most of the
     * strings sit side by side, so swapped arguments still compile.
     */
    public ShopOfferModel(long id, String name, long categoryId, int shopOfferId, double retailPrice, double personalPrice, String paymentProviderId, String url, String description, String productDescription, String hasAvailablePromoCode, String offerInstanceId, String purchaseConfirmationMessage, String thumbUrl) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("paymentProviderId", paymentProviderId);
        Intrinsics.checkNotNullParameter("url", url);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("productDescription", productDescription);
        Intrinsics.checkNotNullParameter("hasAvailablePromoCode", hasAvailablePromoCode);
        Intrinsics.checkNotNullParameter("offerInstanceId", offerInstanceId);
        Intrinsics.checkNotNullParameter("thumbUrl", thumbUrl);
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.shopOfferId = shopOfferId;
        this.retailPrice = retailPrice;
        this.personalPrice = personalPrice;
        this.paymentProviderId = paymentProviderId;
        this.url = url;
        this.description = description;
        this.productDescription = productDescription;
        this.hasAvailablePromoCode = hasAvailablePromoCode;
        this.offerInstanceId = offerInstanceId;
        // Not checked above, so a null here is stored as is.
        this.purchaseConfirmationMessage = purchaseConfirmationMessage;
        this.thumbUrl = thumbUrl;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHasAvailablePromoCode() {
        return this.hasAvailablePromoCode;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOfferInstanceId() {
        return this.offerInstanceId;
    }

    public final String getPaymentProviderId() {
        return this.paymentProviderId;
    }

    public final double getPersonalPrice() {
        return this.personalPrice;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final String getPurchaseConfirmationMessage() {
        return this.purchaseConfirmationMessage;
    }

    public final double getRetailPrice() {
        return this.retailPrice;
    }

    public final int getShopOfferId() {
        return this.shopOfferId;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The string setters run the same null check as the constructor under the name <set-?>; the
     * three final fields have no setter.
     */
    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter("<set-?>", description);
        this.description = description;
    }

    public final void setHasAvailablePromoCode(String hasAvailablePromoCode) {
        Intrinsics.checkNotNullParameter("<set-?>", hasAvailablePromoCode);
        this.hasAvailablePromoCode = hasAvailablePromoCode;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter("<set-?>", name);
        this.name = name;
    }

    public final void setPaymentProviderId(String paymentProviderId) {
        Intrinsics.checkNotNullParameter("<set-?>", paymentProviderId);
        this.paymentProviderId = paymentProviderId;
    }

    /**
     * Prices are stored as given; nothing ties personalPrice to retailPrice.
     */
    public final void setPersonalPrice(double personalPrice) {
        this.personalPrice = personalPrice;
    }

    public final void setProductDescription(String productDescription) {
        Intrinsics.checkNotNullParameter("<set-?>", productDescription);
        this.productDescription = productDescription;
    }

    public final void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public final void setShopOfferId(int shopOfferId) {
        this.shopOfferId = shopOfferId;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter("<set-?>", url);
        this.url = url;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default
    public ShopOfferModel(long id, String name, long categoryId, int shopOfferId, double retailPrice, double personalPrice, String paymentProviderId, String url, String description, String productDescription, String hasAvailablePromoCode, String offerInstanceId, String purchaseConfirmationMessage, String thumbUrl, int mask, ConstructorMarker marker) {
        // Each argument's bit is 1 shifted by its position, counting id as position 0. For
        // example, mask 6 (2 + 4) replaces name with an empty string and categoryId with 0 and
        // keeps the rest; marker is never read.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0L : categoryId, (mask & 8) != 0 ? 0 : shopOfferId, (mask & 16) != 0 ? 0.0d : retailPrice, (mask & 32) != 0 ? 0.0d : personalPrice, (mask & 64) != 0 ? "" : paymentProviderId, (mask & 128) != 0 ? "" : url, (mask & 256) != 0 ? "" : description, (mask & 512) != 0 ? "" : productDescription, (mask & 1024) != 0 ? "" : hasAvailablePromoCode, (mask & 2048) != 0 ? "" : offerInstanceId, (mask & 4096) != 0 ? null : purchaseConfirmationMessage, (mask & 8192) != 0 ? "" : thumbUrl);
    }
}
