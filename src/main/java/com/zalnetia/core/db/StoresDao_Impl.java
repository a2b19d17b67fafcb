/*
 * Maps Store objects to and from rows of the stores table. One insertion adapter writes rows with
 * insert-or-replace, and a shared prepared statement empties the table. The queries either read
 * once on the caller's thread through first or return LiveData that reruns whenever the stores
 * table is invalidated, through liveList and loadById. Every read goes through
 * __entityCursorConverter_Store, which finds columns by name, so the column order of SELECT * does
 * not matter.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import a1.g0_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import app.db.invalidation.SharedSQLiteStatement;

import com.zalnetia.core.db.model.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

/**
 * Room data access for the stores table. The ids the other layers pass to loadById, loadStoreById
 * and getStoresByIds are the server's store ids (a user's preferred stores, a receipt's store), so
 * those queries match serverId; id is the local row key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoresDao_Impl extends StoresDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused by every saveAll call.
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoresDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new AUTOINCREMENT key. Any
        // other id replaces the row with that key, because of OR REPLACE. Two saves of one store
        // with id 0 therefore leave two rows with the same serverId.
        return "INSERT OR REPLACE INTO `stores` (`id`,`serverId`,`externalId`,`name`,`shortName`,`address`,`phone`,`latitude`,`longitude`,`currentState`,`openingHours`,`note`,`metadata`,`logo`,`zip`,`city`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // The indexes follow the column list: 1 to 3 are the three longs, 4 to 7 are name to
        // phone, 8 and 9 are the coordinates, and 10 to 16 are currentState to city.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getExternalId());
        // Null strings are bound as NULL, and the offset of 4 maps the loop index so that name
        // goes to 4 and phone to 7.
        final String[] _texts = {value.getName(), value.getShortName(), value.getAddress(), value.getPhone()};
        for (int _i = 0; _i < _texts.length; _i++) {
          if (_texts[_i] == null) {
            stmt.bindNull(4 + _i);
          } else {
            stmt.bindString(4 + _i, _texts[_i]);
          }
        }
        // The coordinates are optional, and a missing one is stored as NULL rather than 0.
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        // The seven remaining texts bind at 10 + i, from currentState at 10 to city at 16.
        final String[] _moreTexts = {value.getCurrentState(), value.getOpeningHours(), value.getNote(), value.getMetadata(), value.getLogo(), value.getZip(), value.getCity()};
        for (int _i = 0; _i < _moreTexts.length; _i++) {
          if (_moreTexts[_i] == null) {
            stmt.bindNull(10 + _i);
          } else {
            stmt.bindString(10 + _i, _moreTexts[_i]);
          }
        }
      }
    };
    // Compiled once and shared. deleteAll acquires the statement and releases it for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stores";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<Store> list) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows are written in one transaction, so if any insert throws, none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStore.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block after the transaction ends, so the statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertInTransaction(final List<Store> list) {
    __db.beginTransaction();
    try {
      // The abstract class's implementation runs inside this transaction, so everything it writes
      // is committed together or rolled back together when it throws.
      super.deleteAndInsertInTransaction(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Store>> getStoresByIds(final ArrayList<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM stores WHERE serverId IN (");
    final int _inputSize = ids.size();
    // There is one placeholder per id. For ids [12, 40] the SQL becomes IN (?,?), with 12 bound to
    // 1 and 40 to 2. An empty list gives IN (), which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_inputSize, _sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        // A null id binds NULL, which matches no row, since comparing with NULL is never true.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement stays alive with the LiveData and is released only when its Callable is
    // finalized.
    return liveList(_statement);
  }

  @Override
  public LiveData<List<Store>> loadAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM stores");
    return liveList(_statement);
  }

  /** Stores whose metadata holds the filter text. */
  @Override
  public LiveData<List<Store>> loadAllWhere(final String filter) {
    // The LIKE pattern is built in SQL, so the filter is bound as data. Any % or _ in it still act
    // as wildcards, and a null filter makes the pattern NULL, which matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM stores WHERE metadata LIKE '%' || ? || '%'");
    bindText(_statement, 1, filter);
    return liveList(_statement);
  }

  @Override
  public Store loadByExternalId(final long externalId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM stores WHERE externalId = ? LIMIT 1");
    _statement.bindLong(1, externalId);
    // first releases the statement after its single read.
    return first(_statement);
  }

  @Override
  public LiveData<Store> loadById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM stores WHERE serverId = ? LIMIT 1");
    _statement.bindLong(1, id);
    // Unlike the list queries, this one maps only the first row and yields null when no store has
    // that serverId. It reruns on every change to the stores table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stores"}, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_Store(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Stores whose name, address or city holds the search text. */
  @Override
  public LiveData<List<Store>> loadBySearch(final String search) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(3, "SELECT * FROM stores WHERE name LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%' OR city LIKE '%' || ? || '%'");
    for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
      // The same text binds to all three placeholders. SQLite's LIKE ignores ASCII case, so "main"
      // also finds "Main".
      bindText(_statement, _argIndex, search);
    }
    return liveList(_statement);
  }

  @Override
  public Store loadStoreById(final long id) {
    // The same query as loadById, but read once on the caller's thread instead of observed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM stores WHERE serverId = ? LIMIT 1");
    _statement.bindLong(1, id);
    return first(_statement);
  }

  // No type converters are needed, because every column maps to a long, a boxed number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindText(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /** Reads the first row on the caller's thread, or null when no row matches. */
  private Store first(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = z0_2.G(__db, _statement);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_Store(_cursor) : null;
    } finally {
      _cursor.close();
      // Released right after the read, unlike the LiveData queries, whose statement lives as long
      // as their Callable.
      _statement.release();
    }
  }

  /** Every row, read again whenever the stores table changes. */
  private LiveData<List<Store>> liveList(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"stores"}, new Callable<List<Store>>() {
      @Override
      public List<Store> call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // The list is sized from the row count so it does not grow while it fills.
          final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Store(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Store __entityCursorConverter_Store(Cursor cursor) {
    final String[] _texts = new String[11];
    // The array order, not the table order, decides which Store argument each text fills: indexes
    // 0 to 3 hold name to phone and 4 to 10 hold currentState to city.
    final String[] _textColumns = {"name", "shortName", "address", "phone", "currentState", "openingHours", "note", "metadata", "logo", "zip", "city"};
    for (int _i = 0; _i < _textColumns.length; _i++) {
      final int _index = g0_2.l(cursor, _textColumns[_i]);
      _texts[_i] = cursor.isNull(_index) ? null : cursor.getString(_index);
    }
    final int _cursorIndexOfLatitude = g0_2.l(cursor, "latitude");
    final int _cursorIndexOfLongitude = g0_2.l(cursor, "longitude");
    // NULL coordinates stay null instead of becoming 0.
    final Float _tmpLatitude = cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getFloat(_cursorIndexOfLatitude);
    final Float _tmpLongitude = cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getFloat(_cursorIndexOfLongitude);
    // The argument order follows the Store constructor: id, serverId and externalId, then four
    // texts, the two coordinates and seven more texts.
    return new Store(cursor.getLong(g0_2.l(cursor, "id")), cursor.getLong(g0_2.l(cursor, "serverId")), cursor.getLong(g0_2.l(cursor, "externalId")),
        _texts[0], _texts[1], _texts[2], _texts[3], _tmpLatitude, _tmpLongitude, _texts[4], _texts[5], _texts[6], _texts[7], _texts[8], _texts[9], _texts[10]);
  }
}
