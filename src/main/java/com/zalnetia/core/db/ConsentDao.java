/*
 * Declares the storage operations for consent records: save one or many, read all once or as a
 * Flowable stream, and clear them.
 */
package com.zalnetia.core.db;

import bd.Intrinsics;

import com.zalnetia.core.db.model.Consent;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Flowable;

public abstract class ConsentDao {
	public abstract void saveConsent(Consent model);

	public abstract Single<List<Consent>> getAll();

	public abstract void saveAll(List<Consent> arrayList);

	public abstract Flowable<List<Consent>> loadAll();

	public abstract void deleteAll();

	/**
	 * Clears the table before saving, so the result holds only the given consents. Swapping the
	 * calls would delete the new rows.
	 */
	public void deleteAndInsertInTransaction(List<Consent> consents) {
		Intrinsics.f("consents", consents);
		deleteAll();
		saveAll(consents);
	}
}
