/*
 * Serialises a list of longs to JSON text and back with the caller's Gson. For example, a list
 * holding 1 and 2 is written as [1,2], and toArray turns that text back into Long elements.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayLongConverter {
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
		 * The type token makes JSON numbers parse as Long rather than Gson's default Double for
		 * untyped numbers.
		 */
		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A null string reads as an empty list.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			Object fromJson = gson.fromJson(stringjson, new TypeToken<List<? extends Long>>() {
			}.getType());
			Intrinsics.e("gson.fromJson(value, listType)", fromJson);
			return (ArrayList) fromJson;
		}
	}
}
