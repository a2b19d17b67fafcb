/*
 * Pairs a transaction id with a nested UsageCodeResponse. Gson reads that nested value from the
 * JSON key UseCodeResponse, not from the field's own name.
 */
package com.zalnetia.api.models.response;

import bd.j_2;

import com.google.gson.annotations.SerializedName;

public final class GetScanShopTransactionStatusResponse {
    @SerializedName("UseCodeResponse")
    private final UsageCodeResponse usageCodeResponse;
    @SerializedName("TransactionId")
    private final String transactionId;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final UsageCodeResponse getUsageCodeResponse() {
        return this.usageCodeResponse;
    }

    /**
     * Only transactionId is passed to j_2.f. usageCodeResponse is stored exactly as given,
     * including null.
     */
    public GetScanShopTransactionStatusResponse(String transactionId, UsageCodeResponse usageCodeResponse) {
        j_2.f("transactionId", transactionId);
        this.transactionId = transactionId;
        this.usageCodeResponse = usageCodeResponse;
    }
}
