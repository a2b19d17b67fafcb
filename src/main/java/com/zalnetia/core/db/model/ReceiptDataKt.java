/*
 * Turns a parsed API receipt payload into ReceiptData. toReceiptData copies the scalar totals and
 * converts the transaction time text with convertStringDateToLong. It maps the optional store and
 * each sale line and payment through the sibling mapping classes, then hands the receipt data
 * fresh list copies. A missing store becomes null and a missing payments list becomes an empty
 * list.
 */
package com.zalnetia.core.db.model;

import android.annotation.SuppressLint;

import bd.Intrinsics;

import com.zalnetia.api.models.ReceiptModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import collections.CollectionsUtils;

public final class ReceiptDataKt {
    // Returns 0 when the text is missing or not in the expected format
    @SuppressLint({"SimpleDateFormat"})
    public static final long convertStringDateToLong(String dateText) {
        long result;
        try {
            Intrinsics.checkNotNull(dateText);
            // A new formatter per call means no formatter state is shared between callers. It uses
            // the device's default time zone, and parse(String) may stop before the end of the
            // text, so characters after the seconds are ignored.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateText);
            Object time = date != null ? Long.valueOf(date.getTime()) : null;
            Intrinsics.checkNotNull(time);
            result = ((Number) time).longValue();
        } catch (Exception e) {
            // Any exception thrown in the block lands here, so 0 also stands for a time that could
            // not be read.
            result = 0;
        }
        return result;
    }

    public static final ReceiptData toReceiptData(ReceiptModel.ReceiptDataModel receiptDataModel) {
        ReceiptStore receiptStore;
        Intrinsics.checkNotNullParameter("<this>", receiptDataModel);
        String receiptId = receiptDataModel.getReceiptId();
        double subTotal = receiptDataModel.getSubTotal();
        long transactionTime = convertStringDateToLong(receiptDataModel.getTransactionDateTime());
        double rebateOnSubTotal = receiptDataModel.getRebateOnSubTotal();
        double tenderOnSubTotal = receiptDataModel.getTenderOnSubTotal();
        double taxAmount = receiptDataModel.getTaxAmount();
        double totalToPay = receiptDataModel.getTotalToPay();
        String currency = receiptDataModel.getCurrency();
        String metadata = receiptDataModel.getMetadata();
        ReceiptModel.StoreModel store = receiptDataModel.getStore();
        if (store != null) {
            receiptStore = ReceiptStoreKt.toReceiptStore(store);
        } else {
            receiptStore = null;
        }
        List<ReceiptModel.SaleslinesModel> saleslines = receiptDataModel.getSaleslines();
        // Capacity comes from CollectionsUtils.collectionSizeOrDefault with 10 as the fallback;
        // sale lines keep their source order.
        ArrayList arrayList = new ArrayList(CollectionsUtils.collectionSizeOrDefault(saleslines, 10));
        Iterator<ReceiptModel.SaleslinesModel> it = saleslines.iterator();
        while (it.hasNext()) {
            arrayList.add(ReceiptSaleLineKt.toReceiptSaleLine(it.next()));
        }
        // The sale lines end up in arrayList2; arrayList is then reassigned to hold the payments.
        ArrayList arrayList2 = new ArrayList(arrayList);
        List<ReceiptModel.PaymentsModel> payments = receiptDataModel.getPayments();
        if (payments != null) {
            arrayList = new ArrayList(CollectionsUtils.collectionSizeOrDefault(payments, 10));
            Iterator<ReceiptModel.PaymentsModel> it2 = payments.iterator();
            while (it2.hasNext()) {
                arrayList.add(ReceiptPaymentKt.toReceiptPayment(it2.next()));
            }
        } else {
            // No payments gives an empty list rather than null, so the receipt data gets a list on
            // both paths.
            arrayList = new ArrayList();
        }
        return new ReceiptData(receiptId, subTotal, transactionTime, rebateOnSubTotal, tenderOnSubTotal, taxAmount, totalToPay, currency, metadata, receiptStore, arrayList2, new ArrayList(arrayList));
    }
}
