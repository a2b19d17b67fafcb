/*
 * Encodes a list of PlateNumber objects as JSON text and decodes it again with a supplied Gson.
 * This keeps the whole list in one text value, and the two methods act as inverses.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import com.zalnetia.core.db.model.PlateNumber;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayPlateNumberConverter {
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
			String stringj = gson.toJson(arrayList);
			Intrinsics.e("gson.toJson(values)", stringj);
			return stringj;
		}

		/**
		 * The parsed list is cast to ArrayList and holds PlateNumber elements whatever T is.
		 */
		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A null string becomes an empty list.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			return (ArrayList) gson.fromJson(stringjson, new TypeToken<List<? extends PlateNumber>>() {
			}.getType());
		}
	}
}
