/*
 * Writes, clears and reads the token rows through Room. updateToken and deleteAll each run one
 * write inside a transaction on __db, while getToken runs its query only when the returned Maybe
 * is subscribed. The constructor builds the insert adapter and the delete statement once, and
 * later calls reuse them.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import a1.g0_2;

import androidx.fragment.app.z0_2;

import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import app.db.invalidation.SharedSQLiteStatement;

import com.zalnetia.api.models.Token;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k1.SupportSQLiteStatement;

/**
 * Room data access for the tokens table. The device id is the key, so updateToken replaces the
 * token this device holds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl extends TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Token> __insertionAdapterOfToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToken = new EntityInsertionAdapter<Token>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose unique key clashes with a stored one overwrite it instead
        // of failing, so repeated updateToken calls don't throw on conflict.
        return "INSERT OR REPLACE INTO `tokens` (`token`,`refreshToken`,`expiresIn`,`createdAt`,`userId`,`deviceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Token value) {
        // Indexes 1 to 6 follow the column order of the INSERT above; changing one without the
        // other stores values in the wrong columns.
        stmt.bindString(1, value.getToken());
        stmt.bindString(2, value.getRefreshToken());
        stmt.bindLong(3, value.getExpiresIn());
        stmt.bindLong(4, value.getCreatedAt());
        stmt.bindString(5, value.getUserId());
        stmt.bindString(6, value.getDeviceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tokens";
        return _query;
      }
    };
  }

  @Override
  public void updateToken(final Token token) {
    __db.assertNotSuspendingTransaction();
    // The success mark is set only after insert returns; if insert throws, endTransaction runs
    // without it and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /** Emits the stored token, or completes empty when none is stored. */
  @Override
  public Maybe<Token> getToken() {
    // LIMIT 1 means that when several rows exist, SQLite picks which one becomes the Token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM tokens LIMIT 1");
    return new MaybeFromCallable<Token>(new Callable<Token>() {
      @Override
      public Token call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // An empty table gives null, which MaybeFromCallable turns into an empty completion
          // rather than an error.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new Token(_cursor.getString(g0_2.l(_cursor, "token")), _cursor.getString(g0_2.l(_cursor, "refreshToken")),
              _cursor.getLong(g0_2.l(_cursor, "expiresIn")), _cursor.getLong(g0_2.l(_cursor, "createdAt")),
              _cursor.getString(g0_2.l(_cursor, "userId")), _cursor.getString(g0_2.l(_cursor, "deviceId")));
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as this callable, so each new subscription reruns call on
        // the same statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
