/*
 * Declares the storage operations for shop categories: clear the table, save a list, and load
 * everything either once or as observed data.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import bd.Intrinsics;

import java.util.List;

import io.reactivex.Single;

public abstract class CategoriesDao {
	public abstract void deleteAll();

	public abstract void saveAll(List<ShopCategoryModel> arrayList);

	public abstract Single<List<ShopCategoryModel>> loadAllCategoriesRx();

	public abstract LiveData<List<ShopCategoryModel>> loadAllCategories();

	/**
	 * Deleting first matters, because reversing the order would wipe the rows just saved. An empty
	 * list leaves the table empty.
	 */
	public void deleteAndInsertInTransaction(List<ShopCategoryModel> consents) {
		Intrinsics.f("consents", consents);
		deleteAll();
		saveAll(consents);
	}
}
