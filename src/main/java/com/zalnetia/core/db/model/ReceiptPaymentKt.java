/*
 * Maps one API payment entry to a ReceiptPayment, copying card issuer, censored card number and
 * type in constructor order without change.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ReceiptModel;

public final class ReceiptPaymentKt {
    public static final ReceiptPayment toReceiptPayment(ReceiptModel.PaymentsModel paymentsModel) {
        Intrinsics.checkNotNullParameter("<this>", paymentsModel);
        return new ReceiptPayment(paymentsModel.getCardIssuer(), paymentsModel.getCensoredCardNumber(), paymentsModel.getType());
    }
}
