/*
 * Holds a transaction id together with a reject code and message and a success code and message.
 * Gson maps all five strings from capitalised JSON keys. Nothing in the class decides which pair
 * applies, so callers must inspect the getters themselves.
 */
package com.zalnetia.api.models.response;

import bd.j_2;

import com.google.gson.annotations.SerializedName;

public final class GetShopTransactionStatusResponse {
    @SerializedName("RejectCode")
    private final String rejectCode;
    @SerializedName("RejectMessage")
    private final String rejectMessage;
    @SerializedName("SuccessCode")
    private final String successCode;
    @SerializedName("SuccessMessage")
    private final String successMessage;
    @SerializedName("TransactionId")
    private final String transactionId;

    public final String getRejectCode() {
        return this.rejectCode;
    }

    public final String getRejectMessage() {
        return this.rejectMessage;
    }

    public final String getSuccessCode() {
        return this.successCode;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    /**
     * All five parameters go to j_2.f before any field is assigned. The class has no no-argument
     * constructor, so Gson, unless an instance creator is registered, builds instances without
     * calling this constructor. When that happens, these calls do not run on parsed JSON, and a
     * key missing from the JSON leaves its field null.
     */
    public GetShopTransactionStatusResponse(String transactionId, String rejectCode, String rejectMessage, String successCode, String successMessage) {
        j_2.f("transactionId", transactionId);
        j_2.f("rejectCode", rejectCode);
        j_2.f("rejectMessage", rejectMessage);
        j_2.f("successCode", successCode);
        j_2.f("successMessage", successMessage);
        this.transactionId = transactionId;
        this.rejectCode = rejectCode;
        this.rejectMessage = rejectMessage;
        this.successCode = successCode;
        this.successMessage = successMessage;
    }
}
