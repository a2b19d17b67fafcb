/*
 * Maps a list of PaymentMethod values to JSON text and back with the caller's Gson. Values stored
 * through fromArray are read back through toArray.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import com.zalnetia.core.db.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayPaymentMethodConverter {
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
		 * Elements always come back as PaymentMethod, because the type token sets them regardless
		 * of T.
		 */
		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A null input returns an empty list, so callers can iterate without a null check.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			return (ArrayList) gson.fromJson(stringjson, new TypeToken<List<? extends PaymentMethod>>() {
			}.getType());
		}
	}
}
