/*
 * Stores a list of receipt sale lines as one JSON text value and reads it back, using a Gson
 * instance that the caller passes in. fromArray and toArray form a pair, so text written by one
 * should be read by the other with a Gson set up the same way.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import com.zalnetia.core.db.model.ReceiptSaleLine;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayConverter {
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

		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A missing stored value comes back as a new empty list, not null.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			Object fromJson = gson.fromJson(stringjson, new TypeToken<List<? extends ReceiptSaleLine>>() {
			}.getType());
			Intrinsics.e("gson.fromJson(value, listType)", fromJson);
			// By default Gson fills a List target with an ArrayList, and this cast relies on that.
			// Elements are built as ReceiptSaleLine whatever T the caller names.
			return (ArrayList) fromJson;
		}
	}
}
