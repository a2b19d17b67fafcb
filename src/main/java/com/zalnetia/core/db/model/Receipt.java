package com.zalnetia.core.db.model;

import bd.Intrinsics;

/**
 * Pairs a required id with optional receipt data. setId null-checks like the constructor;
 * setReceipt accepts null.
 */
public final class Receipt {

    private String id;

    private ReceiptData receipt;

    public Receipt(String id, ReceiptData receipt) {
        Intrinsics.checkNotNullParameter("id", id);
        this.id = id;
        this.receipt = receipt;
    }

    public final String getId() {
        return this.id;
    }

    public final ReceiptData getReceipt() {
        return this.receipt;
    }

    /** The id of the sale the receipt records (its data's receipt id), as the receipt list forwards it. */
    public final String getTransactionId() {
        return this.receipt == null ? null : this.receipt.getReceiptId();
    }

    /** The amount the receipt's sale came to (its data's total to pay), as the receipt screen shows it. */
    public final Double getTotal() {
        return this.receipt == null ? null : this.receipt.getTotalToPay();
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter("<set-?>", id);
        this.id = id;
    }

    public final void setReceipt(ReceiptData receipt) {
        this.receipt = receipt;
    }
}
