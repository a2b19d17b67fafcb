/*
 * Converts between a list of ExternalIdentifier values and a single JSON string with a supplied
 * Gson. This lets a whole list live in one stored text value, with toArray reversing what
 * fromArray wrote.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import com.zalnetia.core.db.model.ExternalIdentifier;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayExternalIdentifierConverter {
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
		 * The result is cast to ArrayList, which holds while Gson keeps its default ArrayList for
		 * List targets.
		 */
		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A null column value maps to a fresh empty list.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			return (ArrayList) gson.fromJson(stringjson, new TypeToken<List<? extends ExternalIdentifier>>() {
			}.getType());
		}
	}
}
