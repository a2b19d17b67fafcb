/*
 * Writes a list of CouponTags to JSON text through the caller's Gson and parses such text back
 * into a list. The two methods of the companion singleton are meant to be used as a round-trip
 * pair.
 */
package com.zalnetia.core.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import com.google.gson.Gson;

import com.zalnetia.core.db.model.CouponTags;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ArrayCouponTagsConverter {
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
		 * The type token fixes the element type to CouponTags, so T must match it at the call
		 * site.
		 */
		public final <T> ArrayList<T> toArray(String stringjson,
				Gson gson) {
			Intrinsics.f("gson", gson);
			// A null input yields an empty, mutable list, so readers never have to handle null.
			if (stringjson == null) {
				return new ArrayList();
			}
			// anonymous subclass keeps the generic list type for Gson
			return (ArrayList) gson.fromJson(stringjson, new TypeToken<List<? extends CouponTags>>() {
			}.getType());
		}
	}
}
