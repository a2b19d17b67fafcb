/*
 * Stores and reads the app's user rows in the SQLite table `users` through Room, turning each row
 * into a User that carries an optional PlateNumber and three list fields. The list fields are
 * saved as text by converter objects. Writes go through an INSERT OR REPLACE adapter, an UPDATE
 * adapter keyed on id, and one shared DELETE statement, and each write runs in its own Room
 * transaction. Every read selects at most one row and repeats the same row-to-User mapping. The
 * reads are offered as blocking calls, LiveData, Flowable, Single and Maybe. The LiveData and
 * Flowable forms run their query again whenever Room reports that `users` changed, so writes made
 * here push fresh values to them. The three converter fields are shared by both binders and every
 * reader, so the text that fromArray writes has to be text that toArray can read back.
 */
package com.zalnetia.core.db;

import a1.g0_2;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnetia.core.db.model.ExternalIdentifier;
import com.zalnetia.core.db.model.PaymentMethod;
import com.zalnetia.core.db.model.PlateNumber;
import com.zalnetia.core.db.model.User;

import app.db.invalidation.w;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the users table. Each instance is tied to the one RoomDatabase given to its
 * constructor and owns its own adapters, converters and shared delete statement. Two instances
 * therefore never share a prepared statement.
 */
public final class AuthDao_Impl extends AuthDao {
  /**
   * Database that every method here runs against. The adapters and the shared delete statement are
   * built on this same instance, so their writes join the transactions opened on this field and
   * are seen by its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole User as one row with INSERT OR REPLACE. Only saveUser uses it.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Turns the selectedPreferredStores list into the text stored in column 16 and back again. Both
   * binders and every read method call this one instance, so any change to its format affects rows
   * that are already stored.
   */
  private final LongArrayConverter __longArrayConverter = new LongArrayConverter();

  /**
   * Converts the payment-method list to and from the text in column 17. It is shared the same way
   * as the long-list converter, so writing and reading must agree on one format.
   */
  private final PaymentMethodArrayConverter __paymentMethodArrayConverter = new PaymentMethodArrayConverter();

  /**
   * Converts the external-identifier list to and from the text in column 18. It is created per DAO
   * instance together with the other two converters.
   */
  private final ExternalIdentifierArrayConverter __externalIdentifierArrayConverter = new ExternalIdentifierArrayConverter();

  /**
   * Rewrites every column of the row whose id equals the User's id. Only updateUser uses it.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * One compiled DELETE statement shared by deleteAll and deleteUsers through acquire and release,
   * so it is not compiled again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three statement holders against the given database. Nothing is compiled or run
   * here: Room calls each createQuery only when that statement is first acquired.
   */
  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert binder fills 21 placeholders in the exact column order of the query text. Adding
    // or moving a column means changing the SQL, these bind positions, the update binder and every
    // reader together.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a User built with id 0 is never stored with
        // the literal key 0. Any other id, say 42, passes through unchanged. OR REPLACE then swaps
        // out a row that clashes with it on a unique key, where a plain INSERT would fail.
        return "INSERT OR REPLACE INTO `users` (`id`,`userId`,`authorized`,`phoneNumber`,`birthday`,`deviceId`,`firstEmail`,`name`,`surname`,`emails`,`address`,`city`,`gender`,`culture`,`userMyPage`,`selectedPreferredStores`,`paymentMethods`,`externalIdentifiers`,`plateId`,`plateNumber`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Position 1 is the argument to nullif, so binding 0 here is the one case that becomes
        // NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable text column follows this pattern. A null getter result is bound with
        // bindNull, because Android's bindString rejects null.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final int _tmp;
        // The flag is stored as 1 for true and 0 for false. The reads below filter on authorized =
        // 1, which matches exactly the rows written here with true.
        _tmp = value.getAuthorized() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        // birthday is a primitive long and is always bound as a number, so rows written here never
        // hold NULL in that column. A value of 0 is stored as 0, not as NULL.
        stmt.bindLong(5, value.getBirthday());
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getFirstEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSurname());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmails());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getGender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGender());
        }
        if (value.getCulture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCulture());
        }
        if (value.getUserMyPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserMyPage());
        }
        // The converter's result decides what is bound: a null return becomes SQL NULL and any
        // other string is bound as text at position 16.
        final String _tmp_1 = __longArrayConverter.fromArray(value.getSelectedPreferredStores());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // Payment methods go to position 17 through their own converter, with the same
        // null-to-NULL rule.
        final String _tmp_2 = __paymentMethodArrayConverter.fromArray(value.getPaymentMethods());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // External identifiers go to position 18. This is the last list column before the three
        // plate columns.
        final String _tmp_3 = __externalIdentifierArrayConverter.fromArray(value.getExternalIdentifiers());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        // The PlateNumber is split across three columns: plateId, plateNumber and title, at
        // positions 19 to 21.
        final PlateNumber _tmpPlateNumber = value.getPlateNumber();
        // When a plate is present, each of its three parts is bound on its own. A plate with only
        // a title is therefore stored as NULL, NULL, title.
        if (_tmpPlateNumber != null) {
          if (_tmpPlateNumber.getPlateId() == null) {
            stmt.bindNull(19);
          } else {
            // plateId is a boxed Long and is unboxed here only after the null check, so a null id
            // never reaches bindLong.
            stmt.bindLong(19, _tmpPlateNumber.getPlateId());
          }
          if (_tmpPlateNumber.getPlateNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPlateNumber.getPlateNumber());
          }
          if (_tmpPlateNumber.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPlateNumber.getTitle());
          }
        } else {
          // A missing plate is written as three NULLs. The readers turn three NULL columns back
          // into a null PlateNumber, so this case survives a save and reload.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // The update binder repeats the insert binder's 21 positions exactly. It then binds the id a
    // second time, as position 22, for the WHERE clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement with an error on a constraint conflict instead of
        // replacing a row. A User whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `users` SET `id` = ?,`userId` = ?,`authorized` = ?,`phoneNumber` = ?,`birthday` = ?,`deviceId` = ?,`firstEmail` = ?,`name` = ?,`surname` = ?,`emails` = ?,`address` = ?,`city` = ?,`gender` = ?,`culture` = ?,`userMyPage` = ?,`selectedPreferredStores` = ?,`paymentMethods` = ?,`externalIdentifiers` = ?,`plateId` = ?,`plateNumber` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is written into the SET list as well, so the row keeps the same key. Unlike on
        // insert, it does not pass through nullif, so an id of 0 only matches a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final int _tmp;
        // Same 1/0 mapping as the insert binder. Both the readers and the authorized = 1 filter
        // depend on it.
        _tmp = value.getAuthorized() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        // birthday is always bound here too, so an update can set it to 0 but never to NULL.
        stmt.bindLong(5, value.getBirthday());
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getFirstEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSurname());
        }
        if (value.getEmails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmails());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getGender() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGender());
        }
        if (value.getCulture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCulture());
        }
        if (value.getUserMyPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserMyPage());
        }
        // Converter output is bound at positions 16 to 18 with the same null handling as on
        // insert, so inserting or updating the same User stores the same text.
        final String _tmp_1 = __longArrayConverter.fromArray(value.getSelectedPreferredStores());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __paymentMethodArrayConverter.fromArray(value.getPaymentMethods());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final String _tmp_3 = __externalIdentifierArrayConverter.fromArray(value.getExternalIdentifiers());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        // The plate columns follow the same rule as the insert binder: each part is bound on its
        // own when a plate exists.
        final PlateNumber _tmpPlateNumber = value.getPlateNumber();
        if (_tmpPlateNumber != null) {
          if (_tmpPlateNumber.getPlateId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpPlateNumber.getPlateId());
          }
          if (_tmpPlateNumber.getPlateNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPlateNumber.getPlateNumber());
          }
          if (_tmpPlateNumber.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPlateNumber.getTitle());
          }
        } else {
          // Clearing the plate on update sets all three plate columns to NULL.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Fills the WHERE id = ? placeholder. It must stay the last position, because the query
        // text puts it after the 21 SET placeholders.
        stmt.bindLong(22, value.getId());
      }
    };
    // The DELETE text has no placeholders, so one compiled statement can serve every caller once
    // it is acquired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in users.
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one User synchronously, on the calling thread, inside its own transaction.
   * The first line throws if the current thread is inside a transaction that Room runs for a
   * suspending call.
   */
  @Override
  public void saveUser(final User user) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing. Room tells observers of users about the
    // change once the transaction ends.
    __db.beginTransaction();
    try {
      // insert acquires the compiled INSERT, binds user through the binder above, executes it and
      // then releases the statement.
      __insertionAdapterOfUser.insert(user);
      // endTransaction commits only if this line was reached. If insert throws, this line is
      // skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id equals user.getId(), synchronously and in its own transaction. The
   * count of changed rows that handle returns is not kept.
   */
  @Override
  public void updateUser(final User user) {
    // Same thread check as saveUser; it runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds user through the update binder and runs the UPDATE. If no row has a matching
      // id, zero rows change.
      __updateAdapterOfUser.handle(user);
      // Marks the update for commit. Without this call, endTransaction would roll the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Single that deletes every row and emits how many rows were removed. Nothing runs
   * until someone subscribes, and each new subscription deletes again.
   */
  @Override
  public Single<Integer> deleteUsers() {
    // SingleFromCallable runs call() on the subscribing thread. A subscriber that needs this off
    // the main thread has to use subscribeOn.
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens and released only in the finally
        // block, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected, for example 3 when three user
          // rows existed and 0 on an empty table. Boxing that int means the Single never receives
          // null.
          final Integer _result = _stmt.executeUpdateDelete();
          // Must come before endTransaction, or the delete would be rolled back even though a
          // count was returned.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Hands the compiled statement back so that deleteAll, or a later subscription here, can
          // reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Blocking read of the first row with authorized = 1. Returns null when there is no such row. It
   * takes no arguments and does not filter by id.
   */
  @Override
  public User getCurrentUserById() {
    // LIMIT 1 caps the result at one row. If several rows are authorized, which one comes back is
    // not fixed, because the query has no ORDER BY.
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    // This call passes 0 with the SQL, while the by-userId queries pass 1 with SQL that has one
    // placeholder. The object is built fresh for each call here, and its i() method is called in
    // the finally block below.
    final w _statement = w.h(0, _sql);
    // This read runs directly on the calling thread, so the same thread check as the writes comes
    // first.
    __db.assertNotSuspendingTransaction();
    // The Cursor returned here is closed in the finally block, whether the mapping succeeds or
    // throws.
    final Cursor _cursor = z0_2.G(__db, _statement);
    try {
      // Column indexes are looked up by name once, before the row is read. The getters below then
      // use them, so the mapping does not depend on the column order of SELECT *.
      final int _cursorIndexOfId = g0_2.l(_cursor, "id");
      final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
      final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
      final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
      final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
      final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
      final int _cursorIndexOfName = g0_2.l(_cursor, "name");
      final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
      final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
      final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
      final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
      final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
      final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
      final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
      final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
      final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
      final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
      final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
      final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
      final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
      final User _result;
      // moveToFirst returns false for an empty result. That leaves _result null instead of raising
      // an error.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read with getLong and no NULL check. This matches the binders, which always bind a
        // number at position 1.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        // Each nullable text column is checked with isNull first, so a stored NULL comes back as a
        // Java null and not as a converted string.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpAuthorized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false. The filter in
        // the query only ever lets rows with 1 through.
        _tmpAuthorized = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final long _tmpBirthday;
        // birthday is read as a primitive, mirroring the binders, which never store NULL there.
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpFirstEmail;
        if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
          _tmpFirstEmail = null;
        } else {
          _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpCulture;
        if (_cursor.isNull(_cursorIndexOfCulture)) {
          _tmpCulture = null;
        } else {
          _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
        }
        final String _tmpUserMyPage;
        if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
          _tmpUserMyPage = null;
        } else {
          _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
        }
        final ArrayList<Long> _tmpSelectedPreferredStores;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
        }
        // The converter is called even when the column is NULL, in which case it receives null.
        // What list it returns for that is up to LongArrayConverter.
        _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
        final ArrayList<PaymentMethod> _tmpPaymentMethods;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        // The payment-method text is turned back into a list by the same converter instance the
        // binders used to write it.
        _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
        final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
        }
        _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
        final PlateNumber _tmpPlateNumber;
        // A PlateNumber is built only if at least one of plateId, plateNumber and title is not
        // NULL. For example, NULL, NULL, 'x' gives a plate with only a title, while three NULLs
        // give a null plate, which is what the binders store for a missing plate.
        if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpPlateNumber = null;
        } else {
          final Long _tmpPlateId;
          if (_cursor.isNull(_cursorIndexOfPlateId)) {
            _tmpPlateId = null;
          } else {
            // plateId is read through getLong and boxed only after the null check, so a NULL
            // column stays a null Long instead of becoming 0.
            _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
          }
          final String _tmpPlateNumber_1;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber_1 = null;
          } else {
            _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
        }
        // The User constructor takes the plate before the external identifiers, which differs from
        // the column order. When columns change, match the arguments by meaning, not by position.
        _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
      } else {
        // Reached when the table is empty or no row is authorized; the method then returns null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and _statement.i() is called next. Both run on every exit path,
      // including exceptions thrown during mapping.
      _cursor.close();
      _statement.i();
    }
  }

  /**
   * LiveData of the first authorized row. Room runs the callable when the LiveData becomes active
   * and again whenever the users table is invalidated, and it emits null when there is no such
   * row.
   */
  @Override
  public LiveData<User> getLiveCurrentUser() {
    // Same query text as the blocking read. Only how and when it runs differs.
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    // Built once per call and reused by every re-run of the callable, so it has to stay usable for
    // as long as the LiveData lives.
    final w _statement = w.h(0, _sql);
    // The table list names users only, so writes to other tables do not trigger a new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Room runs this callable on its own query executor, not on the caller's thread, so there
        // is no thread check before the query.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // When no row is found, null is returned. LiveData passes that on to observers as an
          // ordinary value, not as an error.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // Stored values other than 0 read as true here as well.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            // Three NULL plate columns give a User with a null plate. Observers can therefore see
            // the plate disappear after an update that cleared it.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // Each run builds a new User object, so observers never receive the same instance from
            // two runs.
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement object stays alive, because
          // later invalidations run this callable again.
          _cursor.close();
        }
      }

      // Calls _statement.i() when the callable is finalized, which is the point after which no
      // further runs can happen.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Maybe of the first authorized row, read once per subscription. A null result from the callable
   * makes the Maybe complete empty instead of failing.
   */
  @Override
  public Maybe<User> checkCurrentUser() {
    // Same filter as currentUser, but this read does not follow later table changes.
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    // Built when the method is called and shared by every subscription to the returned Maybe.
    final w _statement = w.h(0, _sql);
    // MaybeFromCallable runs call() on the subscribing thread each time the Maybe is subscribed.
    // It does not run again when the table changes.
    return new MaybeFromCallable<User>(new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each subscription opens and closes its own cursor. The statement object is reused across
        // subscriptions.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // With no authorized row, this branch is skipped and null is returned, which the Maybe
          // turns into an empty completion.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // Non-zero means true. Given the filter, every User emitted here has authorized set to
            // true.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            // External identifiers are converted last among the lists. Their value is passed to
            // the User as the final constructor argument.
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // This is the only value the Maybe can emit; a second row is never read, because of
            // LIMIT 1.
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a converter that throws still releases the cursor, and the Maybe
          // reports the exception.
          _cursor.close();
        }
      }

      // Ties the statement's i() call to this callable becoming unreachable, after every
      // subscription to the Maybe is done.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * The query has no WHERE clause, so this returns the first row of users whatever its authorized
   * value. It completes empty only when the table has no rows.
   */
  @Override
  public Maybe<User> currentUnauthorizedUser() {
    // Without ORDER BY, which row comes first is left to SQLite whenever the table holds more than
    // one.
    final String _sql = "SELECT * FROM users LIMIT 1";
    final w _statement = w.h(0, _sql);
    // Runs once per subscription, on the subscribing thread, like checkCurrentUser.
    return new MaybeFromCallable<User>(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // Any row at all satisfies this, so the only empty case is an empty table.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // authorized is read back exactly as stored, so this Maybe can emit a User whose
            // getAuthorized() is false.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            // The plate rule here matches the other reads, so a User from this method and one from
            // currentUser compare field by field.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // Both authorized and unauthorized rows are mapped into the same User shape. Callers
            // tell them apart only by the flag.
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement object is kept for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The statement's i() call waits for finalization because the Maybe can be subscribed again
      // at any time before that.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Flowable of the first authorized row that runs again on every invalidation of users. RxRoom
   * does not emit null items, so a run that finds no authorized row emits nothing instead of
   * raising an error.
   */
  @Override
  public Flowable<User> currentUser() {
    // The filter is the same as in getLiveCurrentUser; this is the RxJava counterpart of that
    // LiveData.
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    final w _statement = w.h(0, _sql);
    // RxRoom registers an invalidation observer for users. It calls call() once on subscription
    // and again each time that table changes, until the subscriber cancels.
    return RxRoom.createFlowable(__db, new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Runs on the scheduler RxRoom uses for its queries, not on the caller's thread.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // An empty result leads to null, which RxRoom filters out. Subscribers just keep their
          // last item until an authorized row appears.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // A stored 1 gives true. Given the filter, the Users this Flowable emits always have
            // the flag set.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            // With the three plate columns all NULL, the User's plate is null; if any one is
            // filled, a PlateNumber with the others null is built.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // A new User is built on every run. RxRoom emits each run's result, so equal values
            // can appear back to back after writes that change nothing visible.
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor belongs to this run only. The statement object outlives it and is reused on
          // the next invalidation.
          _cursor.close();
        }
      }

      // The statement is finished in finalize because the Flowable may run the callable again for
      // as long as it is subscribed.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Single that reads the first authorized row once per subscription. It fails with
   * EmptyResultSetException when there is no such row, so callers get an error instead of null.
   */
  @Override
  public Single<User> getCurrentUser() {
    // Same filter as the Maybe in checkCurrentUser. They differ only in how they report an empty
    // result.
    final String _sql = "SELECT * FROM users WHERE authorized = 1 LIMIT 1";
    final w _statement = w.h(0, _sql);
    // RxRoom.createSingle wraps the callable, so any exception thrown in call(), including the one
    // below, reaches the subscriber through onError.
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // When no authorized row exists, this is false and control falls through to the
          // empty-result check below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // The flag comes back true for any non-zero value, which for rows matched by
            // authorized = 1 is always the case.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // The constructor receives the plate as its eighteenth argument and the external
            // identifiers as its nineteenth, matching the other read methods.
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes EmptyResultSetException. Its
          // message appends the value of _statement.g().
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.g());
          }
          return _result;
        } finally {
          // The cursor is closed even on the empty-result path, because the throw above happens
          // inside the try.
          _cursor.close();
        }
      }

      // The statement's i() call is left to finalization, since each resubscription to the Single
      // reuses the statement object.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Single of the first row whose userId equals the argument. It fails with
   * EmptyResultSetException when nothing matches, and the authorized flag is not checked.
   */
  @Override
  public Single<User> getSingleByUserId(final String userId) {
    // LIMIT 1 means at most one matching row is read, even if userId appears in several rows.
    final String _sql = "SELECT * FROM users WHERE userId = ? LIMIT 1";
    // This call passes 1 with the SQL, matching the single ? it contains; the queries without
    // placeholders pass 0.
    final w _statement = w.h(1, _sql);
    // Positions start at 1 for the first ?. This query has only that one.
    int _argIndex = 1;
    // The argument is applied now, when the method is called, not when someone subscribes. A null
    // userId goes to t and a non-null one goes to o.
    if (userId == null) {
      _statement.t(_argIndex);
    } else {
      _statement.o(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // Only a row whose userId matched reaches this branch. Otherwise _result stays null and
          // the check below raises the error.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // authorized is read as stored, so this lookup can return a User whose flag is false.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            // Plate columns follow the same all-NULL rule, so a row saved without a plate comes
            // back with a null plate here too.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          // A userId that matches no row ends here, with the error message built from
          // _statement.g().
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.g());
          }
          return _result;
        } finally {
          // Closed inside finally, so the error path above still frees the cursor before the
          // exception leaves call().
          _cursor.close();
        }
      }

      // Finishes the statement on finalization. The argument bound at call time stays in place for
      // every resubscription until then.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Blocking lookup by userId that returns null when no row matches. The argument is bound before
   * the thread check and the query run.
   */
  @Override
  public User getByUserId(final String userId) {
    final String _sql = "SELECT * FROM users WHERE userId = ? LIMIT 1";
    final w _statement = w.h(1, _sql);
    int _argIndex = 1;
    // Null and non-null userId values take separate calls on the statement object, as in
    // getSingleByUserId.
    if (userId == null) {
      _statement.t(_argIndex);
    } else {
      _statement.o(_argIndex, userId);
    }
    // This query runs on the calling thread, so it gets the same check as the blocking writes.
    __db.assertNotSuspendingTransaction();
    // The cursor and the statement object both belong to this one call and are finished in the
    // finally block.
    final Cursor _cursor = z0_2.G(__db, _statement);
    try {
      final int _cursorIndexOfId = g0_2.l(_cursor, "id");
      final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
      final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
      final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
      final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
      final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
      final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
      final int _cursorIndexOfName = g0_2.l(_cursor, "name");
      final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
      final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
      final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
      final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
      final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
      final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
      final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
      final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
      final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
      final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
      final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
      final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
      final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
      final User _result;
      // The row is read only if one matched; otherwise the method returns null and throws nothing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpAuthorized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
        // Zero gives false and anything else gives true. The flag is returned as stored, because
        // this query does not filter on it.
        _tmpAuthorized = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpFirstEmail;
        if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
          _tmpFirstEmail = null;
        } else {
          _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpCulture;
        if (_cursor.isNull(_cursorIndexOfCulture)) {
          _tmpCulture = null;
        } else {
          _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
        }
        final String _tmpUserMyPage;
        if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
          _tmpUserMyPage = null;
        } else {
          _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
        }
        final ArrayList<Long> _tmpSelectedPreferredStores;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
        }
        // The store-list converter gets null when the column is NULL, the same as in every other
        // reader.
        _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
        final ArrayList<PaymentMethod> _tmpPaymentMethods;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
        final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
        }
        _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
        final PlateNumber _tmpPlateNumber;
        // The plate check needs all three columns to be NULL before it gives a null plate; a
        // single non-NULL part is enough to build a PlateNumber.
        if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpPlateNumber = null;
        } else {
          final Long _tmpPlateId;
          if (_cursor.isNull(_cursorIndexOfPlateId)) {
            _tmpPlateId = null;
          } else {
            _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
          }
          final String _tmpPlateNumber_1;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber_1 = null;
          } else {
            _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
        }
        // Same constructor call as the other reads, so a change to User's constructor must be made
        // in every method of this class.
        _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
      } else {
        // The null result for a userId with no matching row is returned to the caller unchanged.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement object is finished here, right after the cursor, because nothing else holds
      // on to it.
      _statement.i();
    }
  }

  /**
   * Synchronous counterpart of deleteUsers that throws away the deleted-row count.
   */
  @Override
  public void deleteAll() {
    // The thread check runs before the shared statement is acquired, so a failed check leaves
    // nothing to release.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE. The release in the finally block returns it
    // even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows affected is returned here but not used.
      _stmt.executeUpdateDelete();
      // Without this line, endTransaction would roll the delete back and the rows would stay.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended, in the same order as in deleteUsers.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Single of the first row of users, whatever its authorized value. It fails with
   * EmptyResultSetException only when the table is empty.
   */
  @Override
  public Single<User> getUser() {
    // No WHERE clause here, so this has the same row choice as currentUnauthorizedUser and user().
    final String _sql = "SELECT * FROM users LIMIT 1";
    final w _statement = w.h(0, _sql);
    // Runs once per subscription through RxRoom's Single wrapper, and does not run again when the
    // table changes.
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // An empty table makes this false, which leads to the error below instead of a null
          // value.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // The flag is whatever was stored. Rows written with false come back with authorized
            // false.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            // The plate is null only when all three plate columns are NULL in the chosen row.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          // Only an empty table reaches this throw, because the query matches any row.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.g());
          }
          return _result;
        } finally {
          // The cursor is closed before the exception from the empty check leaves the callable.
          _cursor.close();
        }
      }

      // The statement object stays alive across resubscriptions until this callable is finalized.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Flowable of the first row of users that runs again on every invalidation of the table. Unlike
   * currentUser, it also emits a row whose authorized is 0.
   */
  @Override
  public Flowable<User> user() {
    // The row chosen has no filter or order. If the table holds several rows, which one comes
    // first is up to SQLite.
    final String _sql = "SELECT * FROM users LIMIT 1";
    final w _statement = w.h(0, _sql);
    // Watches the users table only. An empty table makes the callable return null, and RxRoom
    // emits nothing for that run.
    return RxRoom.createFlowable(__db, new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfUserId = g0_2.l(_cursor, "userId");
          final int _cursorIndexOfAuthorized = g0_2.l(_cursor, "authorized");
          final int _cursorIndexOfPhoneNumber = g0_2.l(_cursor, "phoneNumber");
          final int _cursorIndexOfBirthday = g0_2.l(_cursor, "birthday");
          final int _cursorIndexOfDeviceId = g0_2.l(_cursor, "deviceId");
          final int _cursorIndexOfFirstEmail = g0_2.l(_cursor, "firstEmail");
          final int _cursorIndexOfName = g0_2.l(_cursor, "name");
          final int _cursorIndexOfSurname = g0_2.l(_cursor, "surname");
          final int _cursorIndexOfEmails = g0_2.l(_cursor, "emails");
          final int _cursorIndexOfAddress = g0_2.l(_cursor, "address");
          final int _cursorIndexOfCity = g0_2.l(_cursor, "city");
          final int _cursorIndexOfGender = g0_2.l(_cursor, "gender");
          final int _cursorIndexOfCulture = g0_2.l(_cursor, "culture");
          final int _cursorIndexOfUserMyPage = g0_2.l(_cursor, "userMyPage");
          final int _cursorIndexOfSelectedPreferredStores = g0_2.l(_cursor, "selectedPreferredStores");
          final int _cursorIndexOfPaymentMethods = g0_2.l(_cursor, "paymentMethods");
          final int _cursorIndexOfExternalIdentifiers = g0_2.l(_cursor, "externalIdentifiers");
          final int _cursorIndexOfPlateId = g0_2.l(_cursor, "plateId");
          final int _cursorIndexOfPlateNumber = g0_2.l(_cursor, "plateNumber");
          final int _cursorIndexOfTitle = g0_2.l(_cursor, "title");
          final User _result;
          // A run on an empty table skips this branch and returns null, so subscribers see no new
          // item until a row is inserted.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpAuthorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAuthorized);
            // Each run reads the flag again, so a change from 1 to 0 shows up as a new item with
            // authorized false.
            _tmpAuthorized = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpFirstEmail;
            if (_cursor.isNull(_cursorIndexOfFirstEmail)) {
              _tmpFirstEmail = null;
            } else {
              _tmpFirstEmail = _cursor.getString(_cursorIndexOfFirstEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            final String _tmpUserMyPage;
            if (_cursor.isNull(_cursorIndexOfUserMyPage)) {
              _tmpUserMyPage = null;
            } else {
              _tmpUserMyPage = _cursor.getString(_cursorIndexOfUserMyPage);
            }
            final ArrayList<Long> _tmpSelectedPreferredStores;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelectedPreferredStores)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSelectedPreferredStores);
            }
            _tmpSelectedPreferredStores = __longArrayConverter.toArray(_tmp_1);
            final ArrayList<PaymentMethod> _tmpPaymentMethods;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethods);
            }
            _tmpPaymentMethods = __paymentMethodArrayConverter.toArray(_tmp_2);
            final ArrayList<ExternalIdentifier> _tmpExternalIdentifiers;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalIdentifiers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalIdentifiers);
            }
            _tmpExternalIdentifiers = __externalIdentifierArrayConverter.toArray(_tmp_3);
            final PlateNumber _tmpPlateNumber;
            // Three NULL plate columns in the chosen row give a null plate in the emitted User.
            if (_cursor.isNull(_cursorIndexOfPlateId) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPlateNumber = null;
            } else {
              final Long _tmpPlateId;
              if (_cursor.isNull(_cursorIndexOfPlateId)) {
                _tmpPlateId = null;
              } else {
                _tmpPlateId = _cursor.getLong(_cursorIndexOfPlateId);
              }
              final String _tmpPlateNumber_1;
              if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
                _tmpPlateNumber_1 = null;
              } else {
                _tmpPlateNumber_1 = _cursor.getString(_cursorIndexOfPlateNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpPlateNumber = new PlateNumber(_tmpPlateId,_tmpPlateNumber_1,_tmpTitle);
            }
            // A fresh User per run; RxRoom emits every run that found a row.
            _result = new User(_tmpId,_tmpUserId,_tmpAuthorized,_tmpPhoneNumber,_tmpBirthday,_tmpDeviceId,_tmpFirstEmail,_tmpName,_tmpSurname,_tmpEmails,_tmpAddress,_tmpCity,_tmpGender,_tmpCulture,_tmpUserMyPage,_tmpSelectedPreferredStores,_tmpPaymentMethods,_tmpPlateNumber,_tmpExternalIdentifiers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only this run's cursor is closed. The statement object serves every later run caused
          // by invalidation.
          _cursor.close();
        }
      }

      // The statement's i() call waits for finalization because the Flowable can keep running this
      // callable as long as it has a subscriber.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Room asks for this list to know which converters must be supplied through the database
   * builder. It is empty because this DAO creates its three converters itself as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
