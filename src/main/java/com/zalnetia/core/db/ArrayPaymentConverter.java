/*
 * Keeps a list of ReceiptPayment objects in one JSON text value by way of a passed-in Gson.
 * toArray undoes fromArray, and both depend on the same Gson field mapping to round-trip
 * correctly.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import com.zalnetia.core.db.model.ReceiptPayment;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayPaymentConverter {
	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final <T> String fromArray(ArrayList<T> arrayList,
				Gson gson) {
			Intrinsics.f("gson", gson);
			String datastoredArray = gson.toJson(arrayList);
			Intrinsics.e("gson.toJson(values)", datastoredArray);
			return datastoredArray;
		}

		/**
		 * Parsing goes through a TypeToken list of ReceiptPayment, and the result is cast to
		 * ArrayList, which is Gson's default List type.
		 */
		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A null value gives a new empty list instead of null.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			Object fromJson = gson.fromJson(stringjson, new TypeToken<List<? extends ReceiptPayment>>() {
			}.getType());
			Intrinsics.e("gson.fromJson(value, listType)", fromJson);
			return (ArrayList) fromJson;
		}
	}
}
