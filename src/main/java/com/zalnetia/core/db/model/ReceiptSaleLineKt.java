/*
 * Maps one API sale line to a ReceiptSaleLine by passing its fifteen values positionally, from
 * description through total line price, in the order the ReceiptSaleLine constructor expects.
 * Prices, rebates and tax values pass through without calculation, so the line total is the
 * source's own figure.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.ReceiptModel;

public final class ReceiptSaleLineKt {
    public static final ReceiptSaleLine toReceiptSaleLine(ReceiptModel.SaleslinesModel saleslinesModel) {
        Intrinsics.checkNotNullParameter("<this>", saleslinesModel);
        return new ReceiptSaleLine(saleslinesModel.getDescription(), saleslinesModel.getEan(), saleslinesModel.getProductCode(), saleslinesModel.getPlu(), saleslinesModel.getQuantity(), saleslinesModel.getUnit(), saleslinesModel.getBrand(), saleslinesModel.getSalesPrice(), saleslinesModel.getRebate(), saleslinesModel.getTender(), saleslinesModel.getRebatedPrice(), saleslinesModel.getTaxAmount(), saleslinesModel.getTaxPercentage(), saleslinesModel.getComment(), saleslinesModel.getTotalLinePrice());
    }
}
