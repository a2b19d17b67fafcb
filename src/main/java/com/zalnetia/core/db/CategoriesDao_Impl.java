/*
 * Implements the categories store over the shopcategories table. Inserts and the bulk delete each
 * run inside their own database transaction. deleteAndInsertInTransaction wraps both steps in an
 * outer transaction so they commit or roll back together. Both loaders map cursor rows into
 * ShopCategoryModel objects the same way; one returns a Single and the other returns LiveData tied
 * to the table.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.db.invalidation.SharedSQLiteStatement;

import a1.g0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl extends CategoriesDao {
	// The database that every statement and transaction below runs against.
	private final RoomDatabase __db;

	// Holds the insert SQL and the bind logic that copies one ShopCategoryModel into statement
	// parameters.
	private final EntityInsertionAdapter<ShopCategoryModel> __insertionAdapterOfShopCategoryModel;

	// One reusable DELETE statement, taken before each use and handed back after it.
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	public CategoriesDao_Impl(final RoomDatabase __db) {
		super();
		this.__db = __db;
		__insertionAdapterOfShopCategoryModel = new EntityInsertionAdapter<ShopCategoryModel>(__db) {
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL, so an unsaved model is written without
				// that id, while a nonzero id such as 7 is kept. INSERT OR REPLACE overwrites any
				// existing row that clashes on a unique key.
				return "INSERT OR REPLACE INTO `shopcategories` (`id`,`categoryId`,`categoryName`,`categoryNameSpain`) VALUES (nullif(?, 0),?,?,?)";
			}

			public void bind(SupportSQLiteStatement stmt, ShopCategoryModel value) {
				// Parameter positions 1 to 4 must follow the column order in the INSERT text
				// above.
				stmt.L(1, value.getId());
				stmt.L(2, value.getCategoryId());
				// Nullable strings take a separate branch, so a null name is bound without a value
				// rather than passed as a string.
				if (value.getCategoryName() == null) {
					stmt.t(3);
				} else {
					stmt.o(3, value.getCategoryName());
				}
				if (value.getCategoryNameSpain() == null) {
					stmt.t(4);
				} else {
					stmt.o(4, value.getCategoryNameSpain());
				}
			}
		};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			public String createQuery() {
				return "DELETE FROM shopcategories";
			}
		};
	}

	// Needs no type converters, because every column is either a long or a String.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	public void deleteAll() {
		this.__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
		this.__db.beginTransaction();
		try {
			_stmt.r();
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
			// The statement is released in finally, so it returns for reuse even when the delete
			// throws.
			this.__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	public void saveAll(List<ShopCategoryModel> categories) {
		this.__db.assertNotSuspendingTransaction();
		this.__db.beginTransaction();
		try {
			// The whole list goes in one transaction. If any row fails, success is never marked
			// and the rows already inserted are rolled back.
			this.__insertionAdapterOfShopCategoryModel.insert(categories);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	public void deleteAndInsertInTransaction(final List<ShopCategoryModel> consents) {
		this.__db.beginTransaction();
		try {
			// The inner deleteAll and saveAll open nested transactions. If saveAll throws, the
			// delete is undone as well.
			super.deleteAndInsertInTransaction(consents);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	public Single<List<ShopCategoryModel>> loadAllCategoriesRx() {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, "SELECT * FROM shopcategories");
		return RxRoom.b(new Callable<List<ShopCategoryModel>>() {
			public List<ShopCategoryModel> call() {
				Cursor _cursor = z0_2.G(CategoriesDao_Impl.this.__db, _statement);
				try {
					// Column indexes are looked up by name, so the physical column order of the
					// table does not affect the mapping.
					int _cursorIndexOfId = g0_2.l(_cursor, "id");
					int _cursorIndexOfCategoryId = g0_2.l(_cursor, "categoryId");
					int _cursorIndexOfCategoryName = g0_2.l(_cursor, "categoryName");
					int _cursorIndexOfCategoryNameSpain = g0_2.l(_cursor, "categoryNameSpain");
					ArrayList result;
					// The list is presized to the row count, and rows are read until the cursor
					// runs out. An empty table gives an empty list.
					for (result = new ArrayList(_cursor.getCount()); _cursor.moveToNext(); ) {
						long tmpId;
						tmpId = _cursor.getLong(_cursorIndexOfId);
						long tmpCategoryId;
						tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
						String tmpCategoryName;
						// Null name columns stay null in the model instead of being read as
						// strings.
						if (_cursor.isNull(_cursorIndexOfCategoryName)) {
							tmpCategoryName = null;
						} else {
							tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
						}
						String tmpCategoryNameSpain;
						if (_cursor.isNull(_cursorIndexOfCategoryNameSpain)) {
							tmpCategoryNameSpain = null;
						} else {
							tmpCategoryNameSpain = _cursor.getString(_cursorIndexOfCategoryNameSpain);
						}
						result.add(
								new ShopCategoryModel(tmpId, tmpCategoryId, tmpCategoryName, tmpCategoryNameSpain));
					}
					return result;
				} finally {
					// The cursor is closed even if mapping a row throws.
					_cursor.close();
				}
			}

			// Runs when the callable is garbage collected, not after each query.
			protected void finalize() {
				_statement.i();
			}
		});
	}

	public LiveData<List<ShopCategoryModel>> loadAllCategories() {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, "SELECT * FROM shopcategories");
		// The table-name array names shopcategories, the only table this query reads.
		return this.__db.getInvalidationTracker()
				.b(new String[]{"shopcategories"}, new Callable<List<ShopCategoryModel>>() {
					public List<ShopCategoryModel> call() {
						Cursor _cursor = z0_2.G(CategoriesDao_Impl.this.__db, _statement);
						try {
							int _cursorIndexOfId = g0_2.l(_cursor, "id");
							int _cursorIndexOfCategoryId = g0_2.l(_cursor, "categoryId");
							int _cursorIndexOfCategoryName = g0_2.l(_cursor, "categoryName");
							int _cursorIndexOfCategoryNameSpain = g0_2.l(_cursor, "categoryNameSpain");
							ArrayList result;
							for (result = new ArrayList(_cursor.getCount()); _cursor.moveToNext(); ) {
								long tmpId;
								tmpId = _cursor.getLong(_cursorIndexOfId);
								long tmpCategoryId;
								tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
								String tmpCategoryName;
								if (_cursor.isNull(_cursorIndexOfCategoryName)) {
									tmpCategoryName = null;
								} else {
									tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
								}
								String tmpCategoryNameSpain;
								if (_cursor.isNull(_cursorIndexOfCategoryNameSpain)) {
									tmpCategoryNameSpain = null;
								} else {
									tmpCategoryNameSpain = _cursor.getString(_cursorIndexOfCategoryNameSpain);
								}
								result.add(new ShopCategoryModel(tmpId, tmpCategoryId, tmpCategoryName,
										tmpCategoryNameSpain));
							}
							return result;
						} finally {
							_cursor.close();
						}
					}

					protected void finalize() {
						_statement.i();
					}
				});
	}
}
