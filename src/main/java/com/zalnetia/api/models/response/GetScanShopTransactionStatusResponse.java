package com.zalnetia.api.models.response;

import bd.j_2;

import sa.b_2;

/**
 * Immutable. The UseCodeResponse key maps to the usageCodeResponse field.
 */
public final class GetScanShopTransactionStatusResponse {
    @b_2("UseCodeResponse")
    private final UsageCodeResponse usageCodeResponse;
    @b_2("TransactionId")
    private final String transactionId;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final UsageCodeResponse getUsageCodeResponse() {
        return this.usageCodeResponse;
    }

    /**
     * usageCodeResponse is the only argument without a j_2.f call and may be null.
     */
    public GetScanShopTransactionStatusResponse(String transactionId, UsageCodeResponse usageCodeResponse) {
        j_2.f("transactionId", transactionId);
        this.transactionId = transactionId;
        this.usageCodeResponse = usageCodeResponse;
    }
}
