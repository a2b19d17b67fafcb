/*
 * Stores Coupon objects in the coupons table and reads them back, mapping each of its 36 columns
 * to and from a Coupon field. Writes use two adapters built in the constructor, an INSERT OR
 * REPLACE and an UPDATE keyed by id, plus a shared DELETE statement, and each write runs in a
 * begin, mark-successful, end transaction. Every read except getCoupon binds its arguments once
 * and returns LiveData built by a Callable that rebuilds Coupons from a fresh cursor. Booleans are
 * written as 1 or 0, absent values as SQL NULL, and tag lists pass through one shared converter as
 * text.
 */
package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import database.Database;
import database.InsertionAdapter;
import database.QueryStatement;
import database.SharedStatement;
import database.UpdateAdapter;

import dbutil.CursorIndexes;

import a1.g0_2;
import app.db.invalidation.RoomSQLiteQuery;
import app.db.invalidation.w;
import cursors.CursorColumns;
import cursors.CursorUtils;
import cursorutil.ColumnIndexHelper;
import persistence.SqlQuery;
import persistence.StatementQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sqlite.Statement;

/**
 * Implements each query and write that CouponDao declares, against the single coupons table. The
 * column order, from id to isLiked, appears in the INSERT, in the UPDATE, in both bind methods and
 * in every reader's Coupon constructor call. Adding, removing or reordering a column means
 * changing all of these together. A mismatch between two fields of the same type would not fail to
 * compile; it would silently store or read the wrong value.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * One converter instance is shared by both adapters and all readers. fromArray turns a Coupon's
   * tag list into the text stored in tagsData, and toArray turns that text back into an ArrayList
   * of CouponTags. Its results are used unchecked: a null string from fromArray is written as SQL
   * NULL, and a NULL column is handed to toArray as null.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  /**
   * The database behind every statement, transaction and tracker call in this class. It is set
   * once in the constructor. Any method that opens a transaction on it also ends that transaction,
   * in a finally block.
   */
  private final Database __db;

  /**
   * Writes whole Coupon objects using the INSERT OR REPLACE text below. saveCoupon uses it for one
   * coupon and saveAll for a list, each inside its own transaction.
   */
  private final InsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  /**
   * Overwrites the row whose id matches a Coupon's id. updateCoupon is its only user in this
   * class, and it calls it inside a transaction.
   */
  private final UpdateAdapter<Coupon> __updateAdapterOfCoupon;

  /**
   * Holds the DELETE FROM coupons statement. deleteAll borrows it with acquire on each call and
   * hands it back with release in a finally block, so a failing delete still returns it.
   */
  private final SharedStatement __preparedStmtOfDeleteAll;

  /**
   * Reports that no converter classes need to be supplied from outside. The one converter this
   * class uses, for tagsData, is created directly in the field initialiser above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Only stores the database and creates the three statement holders; no SQL runs here. Each
   * holder takes its SQL text from its createQuery override, and the two adapters also copy Coupon
   * fields into placeholders through their bind overrides.
   */
  public CouponDao_Impl(Database database) {
    this.__db = database;
    // Anonymous insertion adapter. createQuery supplies the statement text, and bind fills that
    // statement's 36 placeholders from one Coupon in column order.
    this.__insertionAdapterOfCoupon = new InsertionAdapter<Coupon>(database) {
      @Override
      public String createQuery() {
        // Placeholder n is filled by bind index n, so 1 is id, 15 is activated, 28 is tagsData and
        // 36 is isLiked. nullif(?, 0) turns a bound id of 0 into SQL NULL, while any other id,
        // such as 42, is stored unchanged. OR REPLACE means a row that clashes on a unique key is
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `coupons` (`id`,`sectionId`,`sectionName`,`scheduleId`,`contentId`,`topImageUrl`,`topText`,`thumbUrl`,`contentUrl`,`backgroundColor`,`type`,`description`,`expiryDate`,`issueDate`,`activated`,`isPointsCard`,`featured`,`isNew`,`likes`,`dislikes`,`barcodeNumber`,`barcodeUrl`,`bottomText`,`backUrl`,`ratingsCategory`,`shareType`,`isSubscription`,`tagsData`,`availableStamps`,`additionalInfo1`,`additionalInfo2`,`additionalInfo3`,`subText`,`descriptionMarkup`,`giftCardBalance`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies every field of entity into the statement, keyed by placeholder number. Primitive
      // fields are bound straight away: id, sectionId, scheduleId, contentId, likes, dislikes,
      // giftCardBalance, isPointsCard, featured and isNew. Each nullable field is tested first, so
      // an absent value becomes SQL NULL rather than being passed to bindString or bindLong.
      @Override
      public void bind(Statement statement, Coupon entity) {
        // Placeholder 1 is the argument of nullif(?, 0). A Coupon whose getId() is 0 is therefore
        // written with a NULL id, and one with id 17 is written as 17.
        statement.bindLong(1, entity.getId());
        // sectionId is a primitive long and is bound without a null check. Every list query and
        // nearly every single-row query below filters on this column, so a wrong value here hides
        // the coupon from those screens.
        statement.bindLong(2, entity.getSectionId());
        // Check-then-bind for a nullable String: null becomes bindNull, and anything else is bound
        // as text. The same pattern repeats for every String field up to descriptionMarkup at
        // placeholder 34.
        if (entity.getSectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionName());
        }
        // scheduleId is an int widened to long for binding. Readers get it back with getInt, and
        // getCouponById filters on this column instead of on id.
        statement.bindLong(4, entity.getScheduleId());
        statement.bindLong(5, entity.getContentId());
        // topImageUrl, topText, thumbUrl and contentUrl fill placeholders 6 to 9. Several queries
        // accept only rows whose thumbUrl or contentUrl is NOT NULL, so storing null in either
        // field keeps the coupon out of those results.
        if (entity.getTopImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTopImageUrl());
        }
        if (entity.getTopText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTopText());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbUrl());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContentUrl());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBackgroundColor());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        // description goes in as NULL when absent. getBottomCouponsWithText and
        // getFirstOfSectionWithDescription keep only rows where it is NOT NULL, so a null here
        // drops the coupon from both.
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescription());
        }
        // expiryDate is a nullable Long and is bound as a number when present. sortByExpiring
        // orders by this column, so coupons stored with NULL here sort together rather than by
        // date.
        if (entity.getExpiryDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getExpiryDate());
        }
        // issueDate is bound with bindString, so it is stored as text. Its ordering is whatever
        // text comparison gives, not a numeric one.
        if (entity.getIssueDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIssueDate());
        }
        // activated is a nullable Boolean with three stored states. null becomes NULL, true
        // becomes 1 and false becomes 0. Going through the Integer _tmp lets one null test at
        // placeholder 15 cover both the missing and the present case.
        final Integer _tmp;
        if (entity.getActivated() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActivated() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        // isPointsCard is a primitive boolean, so it is always written as 0 or 1, never NULL.
        // getPointsCoupon's filter isPointsCard = 1 matches exactly the coupons written with true
        // here.
        final int _tmp_1;
        _tmp_1 = entity.isPointsCard() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        // featured is another primitive flag written as 1 or 0 at placeholder 17. No query in this
        // class filters on it.
        final int _tmp_2;
        _tmp_2 = entity.getFeatured() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        // isNew is written as 1 or 0 at placeholder 18. sortByNew's isNew = 1 selects exactly the
        // coupons saved with true.
        final int _tmp_3;
        _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        // likes and dislikes are primitive ints, bound at 19 and 20 without null checks. Readers
        // restore them with getInt.
        statement.bindLong(19, entity.getLikes());
        statement.bindLong(20, entity.getDislikes());
        // barcodeNumber and barcodeUrl are nullable text at 21 and 22. Readers in getPointsCoupon
        // and loadActions keep them in locals named _tmpBarCode and _tmpBarCodeUrl.
        if (entity.getBarcodeNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBarcodeNumber());
        }
        if (entity.getBarcodeUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBarcodeUrl());
        }
        if (entity.getBottomText() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBottomText());
        }
        if (entity.getBackUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBackUrl());
        }
        // ratingsCategory and shareType follow the same nullable-text pattern at 25 and 26.
        if (entity.getRatingsCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRatingsCategory());
        }
        if (entity.getShareType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShareType());
        }
        // isSubscription is the second three-state Boolean. For example, Boolean.FALSE is written
        // as 0 and null as NULL, and readers turn them back into FALSE and null.
        final Integer _tmp_4;
        if (entity.isSubscription() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isSubscription() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_4);
        }
        // tagsData is the only column produced by a converter. Whatever string fromArray returns
        // decides the branch: a non-null string is bound as text at 28, and a null one becomes
        // NULL.
        final String _tmp_5 = __couponTagsArrayConverter.fromArray(entity.getTagsData());
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_5);
        }
        // availableStamps is a nullable Integer. A value such as 5 is bound as the long 5, and
        // null becomes NULL.
        if (entity.getAvailableStamps() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getAvailableStamps());
        }
        // additionalInfo1 to additionalInfo3 fill placeholders 30 to 32.
        // getCouponWithAdditionalInfo looks only for rows where additionalInfo1 is NOT NULL, so
        // this field decides whether a coupon can be returned there.
        if (entity.getAdditionalInfo1() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAdditionalInfo1());
        }
        if (entity.getAdditionalInfo2() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAdditionalInfo2());
        }
        if (entity.getAdditionalInfo3() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAdditionalInfo3());
        }
        if (entity.getSubText() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getSubText());
        }
        if (entity.getDescriptionMarkup() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDescriptionMarkup());
        }
        // giftCardBalance is a primitive double bound with bindDouble, so it is never NULL. A
        // Coupon with 12.5 is stored as 12.5.
        statement.bindDouble(35, entity.getGiftCardBalance());
        // isLiked is the last three-state Boolean and goes to placeholder 36. sortByLike's isLiked
        // = 1 matches only coupons saved with true, not those saved with false or null.
        final Integer _tmp_6;
        if (entity.isLiked() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isLiked() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_6);
        }
      }
    };
    // Anonymous update adapter. Its bind matches the insert adapter's for placeholders 1 to 36,
    // and then fills placeholder 37, the WHERE key, with the id once more.
    this.__updateAdapterOfCoupon = new UpdateAdapter<Coupon>(database) {
      @Override
      public String createQuery() {
        // SET writes all 36 columns, and WHERE matches on id. With OR ABORT, a constraint
        // violation stops this statement and undoes its changes instead of replacing another row.
        // There is no nullif here, so a coupon with id 0 updates only a row whose stored id is 0.
        return "UPDATE OR ABORT `coupons` SET `id` = ?,`sectionId` = ?,`sectionName` = ?,`scheduleId` = ?,`contentId` = ?,`topImageUrl` = ?,`topText` = ?,`thumbUrl` = ?,`contentUrl` = ?,`backgroundColor` = ?,`type` = ?,`description` = ?,`expiryDate` = ?,`issueDate` = ?,`activated` = ?,`isPointsCard` = ?,`featured` = ?,`isNew` = ?,`likes` = ?,`dislikes` = ?,`barcodeNumber` = ?,`barcodeUrl` = ?,`bottomText` = ?,`backUrl` = ?,`ratingsCategory` = ?,`shareType` = ?,`isSubscription` = ?,`tagsData` = ?,`availableStamps` = ?,`additionalInfo1` = ?,`additionalInfo2` = ?,`additionalInfo3` = ?,`subText` = ?,`descriptionMarkup` = ?,`giftCardBalance` = ?,`isLiked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(Statement statement, Coupon entity) {
        // Placeholder 1 sets id to the same value the WHERE clause uses at 37. A coupon with id 7
        // therefore writes 7 over 7, and the row keeps its key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSectionId());
        if (entity.getSectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionName());
        }
        statement.bindLong(4, entity.getScheduleId());
        // From here to placeholder 36 each binding repeats the insert adapter's. If one side
        // changes without the other, inserting and updating the same Coupon would store different
        // values.
        statement.bindLong(5, entity.getContentId());
        if (entity.getTopImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTopImageUrl());
        }
        if (entity.getTopText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTopText());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbUrl());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContentUrl());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBackgroundColor());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDescription());
        }
        // expiryDate again becomes NULL when the field is null. An update therefore clears a
        // previously stored date instead of keeping it.
        if (entity.getExpiryDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getExpiryDate());
        }
        if (entity.getIssueDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIssueDate());
        }
        // activated keeps its three states on update as well. Setting the field to null writes
        // NULL over an earlier 1 or 0 instead of leaving the old value.
        final Integer _tmp;
        if (entity.getActivated() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActivated() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isPointsCard() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getFeatured() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        statement.bindLong(19, entity.getLikes());
        statement.bindLong(20, entity.getDislikes());
        if (entity.getBarcodeNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBarcodeNumber());
        }
        if (entity.getBarcodeUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBarcodeUrl());
        }
        if (entity.getBottomText() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBottomText());
        }
        if (entity.getBackUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBackUrl());
        }
        if (entity.getRatingsCategory() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getRatingsCategory());
        }
        if (entity.getShareType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShareType());
        }
        final Integer _tmp_4;
        if (entity.isSubscription() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isSubscription() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_4);
        }
        // The converter runs again on update, so the whole tagsData text is replaced by the new
        // list's text. Old tags are not merged in.
        final String _tmp_5 = __couponTagsArrayConverter.fromArray(entity.getTagsData());
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_5);
        }
        if (entity.getAvailableStamps() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getAvailableStamps());
        }
        if (entity.getAdditionalInfo1() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAdditionalInfo1());
        }
        if (entity.getAdditionalInfo2() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAdditionalInfo2());
        }
        if (entity.getAdditionalInfo3() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getAdditionalInfo3());
        }
        if (entity.getSubText() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getSubText());
        }
        if (entity.getDescriptionMarkup() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDescriptionMarkup());
        }
        // giftCardBalance is overwritten on every update, so the Coupon passed in must carry the
        // current balance.
        statement.bindDouble(35, entity.getGiftCardBalance());
        final Integer _tmp_6;
        if (entity.isLiked() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isLiked() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_6);
        }
        // WHERE `id` = ?
        statement.bindLong(37, entity.getId());
      }
    };
    // Holder for the one fixed statement this class reuses across deleteAll calls. Its text has no
    // placeholders.
    this.__preparedStmtOfDeleteAll = new SharedStatement(database) {
      @Override
      public String createQuery() {
        // Deletes every row in coupons. There is no WHERE clause, so nothing has to be bound
        // before it runs.
        final String _query = "DELETE FROM coupons";
        return _query;
      }
    };
  }

  /**
   * Empties the coupons table in one transaction using the shared delete statement. The statement
   * is returned to its holder after the transaction ends, whether or not the delete succeeded.
   */
  @Override
  public void deleteAll() {
    // Called before any database work, as in getCoupon, saveCoupon, saveAll and updateCoupon.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It must be given back with release, which the finally block
    // does after endTransaction.
    final Statement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction starts after the statement is acquired. If acquire throws, no transaction is
    // left open.
    __db.beginTransaction();
    try {
      // Runs the DELETE. The count of deleted rows it returns is not used.
      _stmt.executeUpdateDelete();
      // Reached only if the delete returned normally. An exception skips it, so the transaction
      // ends without being marked successful.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, then releases the statement. On the failing path, the
      // unmarked transaction is closed before control leaves the method.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs the superclass version of this method inside one transaction, so everything it does with
   * couponsList is marked successful only if it returns without throwing.
   */
  @Override
  public void deleteAndInsertInTransaction(final List<Coupon> couponsList) {
    // Unlike deleteAll and the save methods, this method does not call
    // assertNotSuspendingTransaction before beginning the transaction.
    __db.beginTransaction();
    try {
      // Delegates to CouponDao's implementation, so the work done on couponsList is defined there.
      // This override only adds the transaction around it.
      super.deleteAndInsertInTransaction(couponsList);
      // Skipped if the superclass call throws, which leaves the transaction unmarked when
      // endTransaction runs in finally.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction begun above is closed even when the superclass call fails.
      __db.endTransaction();
    }
  }

  /**
   * Returns a live list of coupons from either of two sections that have a non-empty thumbnail.
   * Both ids are bound once, here, and every value the LiveData yields comes from running that
   * same bound statement in call().
   */
  @Override
  public LiveData<List<Coupon>> getBottomCoupons(final long bidsById,
      final long bidsByLocation) {
    // Example: with ids 3 and 8, a section-3 row with thumbUrl NULL is excluded, a section-8 row
    // with thumbUrl '' is excluded, and a section-8 row with 'a.png' is kept. The parentheses
    // matter: AND binds tighter than OR, so without them the first section's rows would skip both
    // thumbnail checks.
    final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ?) AND thumbUrl is NOT NULL AND thumbUrl NOT LIKE ''";
    // Asks for a statement sized for two arguments, one per placeholder in the SQL.
    final QueryStatement _statement = QueryStatement.acquire(2, _sql);
    int _argIndex = 1;
    // bidsById fills the first placeholder and bidsByLocation the second. Because the two tests
    // are joined by OR, swapping the arguments returns the same rows.
    _statement.bindLong(_argIndex, bidsById);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bidsByLocation);
    // The table array names coupons as the only table this result depends on. The Callable builds
    // each list from a new cursor over the already bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // The cursor obtained here is closed in the finally block, even if reading a column or
        // running the tags converter throws partway through.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Each column's position is looked up by name once per run, before the row loop. The
          // loop then reads by index and does not depend on the order in which SELECT * returns
          // the columns.
          final int _cursorIndexOfId = CursorIndexes.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorIndexes.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorIndexes.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorIndexes.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorIndexes.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorIndexes.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorIndexes.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorIndexes.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorIndexes.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorIndexes.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorIndexes.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorIndexes.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorIndexes.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorIndexes.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorIndexes.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorIndexes.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorIndexes.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorIndexes.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorIndexes.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorIndexes.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorIndexes.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorIndexes.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorIndexes.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorIndexes.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorIndexes.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorIndexes.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorIndexes.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorIndexes.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorIndexes.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorIndexes.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorIndexes.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorIndexes.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorIndexes.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorIndexes.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorIndexes.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorIndexes.getColumnIndexOrThrow(_cursor, "isLiked");
          // The list is sized from the cursor's row count up front. When no rows match, the result
          // is an empty list, not null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // moveToNext starts before the first row, so every matching row is visited once and the
          // loop stops when rows run out.
          while (_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            // id and sectionId are read with getLong and no null check, because the matching
            // Coupon fields are primitive longs.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // The isNull test keeps a NULL column as a Java null instead of reading it as text.
            // The same guard is used for every nullable String and Long below.
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            // scheduleId was written as a long but is read with getInt, matching the int field in
            // Coupon.
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // expiryDate is restored as a Long, so a NULL stored by the binder comes back as null
            // rather than 0.
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            // Restores a three-state Boolean. NULL gives null, 0 gives FALSE, and any other
            // integer gives TRUE because the test is != 0. For example, 1 gives TRUE and so would
            // 2.
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            // isPointsCard, featured and isNew are primitive booleans rebuilt from an int: 1 gives
            // true and 0 gives false.
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            // likes and dislikes are read with getInt into primitive ints, the same shape the
            // binder wrote at 19 and 20.
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            // tagsData is read as text, or as null when the column is NULL, and handed to toArray.
            // Whatever ArrayList it returns goes straight into the Coupon.
            final ArrayList<CouponTags> _tmpTagsData;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            // giftCardBalance comes back through getDouble, matching the bindDouble used when it
            // was written.
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // isLiked is decoded like activated and isSubscription: NULL gives null, 0 gives
            // FALSE, anything else gives TRUE.
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_6 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_6 != 0;
            }
            // Coupon's constructor takes all 36 values by position in table order. Because many
            // neighbours share a type, such as topText and thumbUrl, a shifted argument would
            // compile and silently swap fields.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          // The complete list becomes the value the LiveData delivers for this run.
          return _result;
        } finally {
          // Closing in finally frees the cursor on both the normal and the exception path of
          // call().
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // finalize is called at most once, when the garbage collector reclaims the Callable. Until
        // then the statement keeps both section ids bound for later runs.
        _statement.release();
      }
    });}

  /**
   * Returns a live list of coupons from either of two sections whose description is present. The
   * argument names differ from getBottomCoupons, but they fill the same two sectionId
   * placeholders.
   */
  @Override
  public LiveData<List<Coupon>> getBottomCouponsWithText(long frontHead, long lockScreenHead) {
    // Unlike the thumbnail queries, only NULL is excluded here. Example: with ids 2 and 4, a
    // section-2 row with description '' is kept, while a section-4 row with NULL is not.
    final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ?) AND description is NOT NULL";
    // Statement sized for the two placeholders. The binding that follows has the same shape as in
    // getBottomCoupons.
    final SqlQuery _statement = SqlQuery.acquire(2, _sql);
    int _argIndex = 1;
    // frontHead goes to the first placeholder and lockScreenHead to the second. The two tests are
    // joined by OR, so their order does not change the rows.
    _statement.bindLong(_argIndex, frontHead);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lockScreenHead);
    // Registers the Callable with coupons as the single table named. Each value is a freshly built
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // The cursor opened for this run is closed in finally, whatever happens while the rows are
        // mapped.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Positions come from column names, found once before the loop, so the reads below use
          // fixed indices for every row.
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.getColumnIndexOrThrow(_cursor, "isLiked");
          // Presized from getCount. An empty match yields an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // Same null-preserving read for sectionName as in every other reader.
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            // The ternary gives the same result as the if/else used in other readers: NULL gives
            // null, 0 gives FALSE, anything else gives TRUE.
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            // isSubscription uses the same three-state ternary, so a stored 0 still gives FALSE
            // and not null.
            _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
            // The raw tagsData text is read into its own variable first. Null is kept so that
            // toArray, not this loop, decides what a missing value becomes.
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTags;
            // The converted list, not the stored string, is what the Coupon receives in the
            // tagsData position.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            // isLiked is decoded with the same ternary. Every row returned here has a non-null
            // description, but isLiked can still be null.
            _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // Same positional constructor call as in every reader. The only difference is the
            // local name _tmpTags in the tagsData slot.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes this run's cursor. The statement itself stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing from finalize is what keeps the bound statement alive across repeated runs of
        // call() for this LiveData.
        _statement.release();
      }
    });
  }

  /**
   * Returns a live list of coupons from either of two sections that have a non-empty thumbnail, a
   * non-empty description, or both.
   */
  @Override
  public LiveData<List<Coupon>> getBottomCouponsWithThumbAndText(long frontHead, long lockScreenHead) {
    // Example with ids 1 and 6: a row with thumbUrl '' and description 'Sale' is kept, because the
    // description branch holds. A row with thumbUrl NULL and description '' is dropped, because
    // neither branch holds. The outer parentheses keep the section test applied to both branches.
    final String _sql = "SELECT * FROM coupons WHERE ((sectionId = ? OR sectionId = ?) AND ((thumbUrl is NOT NULL AND thumbUrl NOT LIKE '') OR (description is NOT NULL AND description NOT LIKE ''))) ";
    // Two-argument statement, bound once and reused by every run of the Callable below.
    final SqlQuery _statement = SqlQuery.acquire(2, _sql);
    int _argIndex = 1;
    // frontHead and lockScreenHead fill the two sectionId placeholders in that order.
    _statement.bindLong(_argIndex, frontHead);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lockScreenHead);
    // The LiveData depends only on coupons. The list is rebuilt from scratch in call() each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // Opened for this run only and closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Column positions found by name before the loop, as in the other list readers.
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.getColumnIndexOrThrow(_cursor, "isLiked");
          // An empty list, not null, when no row passes the filter.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            // The filter accepts description-only rows, so thumbUrl can be null in results here.
            // Callers may receive a Coupon with no thumbnail.
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            // Likewise description can be null when only the thumbnail branch matched.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            // Same three-state decode for activated as in getBottomCouponsWithText.
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTags;
            // Converted tags go into the Coupon in the tagsData position.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // Positional construction in table order, identical in shape to the other list
            // readers.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed whatever the outcome. The bound statement is kept for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned only when this Callable is garbage-collected, which is the
        // point at which no further runs can happen.
        _statement.release();
      }
    });
  }

  /**
   * Reads one coupon by id synchronously on the calling thread. It returns null when no row has
   * that id. This is the only read in the class that does not return LiveData.
   */
  @Override
  public Coupon getCoupon(final long couponId) {
    // If id is unique, at most one row matches. moveToFirst below takes the first row either way.
    final String _sql = "SELECT * FROM coupons WHERE id = ?";
    // One-argument statement, used for a single run and released in the finally block below.
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    int _argIndex = 1;
    // couponId fills the only placeholder.
    _statement.bindLong(_argIndex, couponId);
    // Called before the query runs, as the blocking writes in this class also do.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in finally, in that order.
    final Cursor _cursor = z0_2.G(__db, _statement);
    try {
      // Positions are found by column name before the single row is read.
      final int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
      final int _cursorIndexOfSectionId = CursorColumns.indexOf(_cursor, "sectionId");
      final int _cursorIndexOfSectionName = CursorColumns.indexOf(_cursor, "sectionName");
      final int _cursorIndexOfScheduleId = CursorColumns.indexOf(_cursor, "scheduleId");
      final int _cursorIndexOfContentId = CursorColumns.indexOf(_cursor, "contentId");
      final int _cursorIndexOfTopImageUrl = CursorColumns.indexOf(_cursor, "topImageUrl");
      final int _cursorIndexOfTopText = CursorColumns.indexOf(_cursor, "topText");
      final int _cursorIndexOfThumbUrl = CursorColumns.indexOf(_cursor, "thumbUrl");
      final int _cursorIndexOfContentUrl = CursorColumns.indexOf(_cursor, "contentUrl");
      final int _cursorIndexOfBackgroundColor = CursorColumns.indexOf(_cursor, "backgroundColor");
      final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
      final int _cursorIndexOfDescription = CursorColumns.indexOf(_cursor, "description");
      final int _cursorIndexOfExpiryDate = CursorColumns.indexOf(_cursor, "expiryDate");
      final int _cursorIndexOfIssueDate = CursorColumns.indexOf(_cursor, "issueDate");
      final int _cursorIndexOfActivated = CursorColumns.indexOf(_cursor, "activated");
      final int _cursorIndexOfIsPointsCard = CursorColumns.indexOf(_cursor, "isPointsCard");
      final int _cursorIndexOfFeatured = CursorColumns.indexOf(_cursor, "featured");
      final int _cursorIndexOfIsNew = CursorColumns.indexOf(_cursor, "isNew");
      final int _cursorIndexOfLikes = CursorColumns.indexOf(_cursor, "likes");
      final int _cursorIndexOfDislikes = CursorColumns.indexOf(_cursor, "dislikes");
      final int _cursorIndexOfBarcodeNumber = CursorColumns.indexOf(_cursor, "barcodeNumber");
      final int _cursorIndexOfBarcodeUrl = CursorColumns.indexOf(_cursor, "barcodeUrl");
      final int _cursorIndexOfBottomText = CursorColumns.indexOf(_cursor, "bottomText");
      final int _cursorIndexOfBackUrl = CursorColumns.indexOf(_cursor, "backUrl");
      final int _cursorIndexOfRatingsCategory = CursorColumns.indexOf(_cursor, "ratingsCategory");
      final int _cursorIndexOfShareType = CursorColumns.indexOf(_cursor, "shareType");
      final int _cursorIndexOfIsSubscription = CursorColumns.indexOf(_cursor, "isSubscription");
      final int _cursorIndexOfTagsData = CursorColumns.indexOf(_cursor, "tagsData");
      final int _cursorIndexOfAvailableStamps = CursorColumns.indexOf(_cursor, "availableStamps");
      final int _cursorIndexOfAdditionalInfo1 = CursorColumns.indexOf(_cursor, "additionalInfo1");
      final int _cursorIndexOfAdditionalInfo2 = CursorColumns.indexOf(_cursor, "additionalInfo2");
      final int _cursorIndexOfAdditionalInfo3 = CursorColumns.indexOf(_cursor, "additionalInfo3");
      final int _cursorIndexOfSubText = CursorColumns.indexOf(_cursor, "subText");
      final int _cursorIndexOfDescriptionMarkup = CursorColumns.indexOf(_cursor, "descriptionMarkup");
      final int _cursorIndexOfGiftCardBalance = CursorColumns.indexOf(_cursor, "giftCardBalance");
      final int _cursorIndexOfIsLiked = CursorColumns.indexOf(_cursor, "isLiked");
      // Assigned exactly once, either to a Coupon built from the first row or to null.
      final Coupon _result;
      // moveToFirst is false for an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSectionId;
        _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final String _tmpTopImageUrl;
        if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
          _tmpTopImageUrl = null;
        } else {
          _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
        }
        final String _tmpTopText;
        if (_cursor.isNull(_cursorIndexOfTopText)) {
          _tmpTopText = null;
        } else {
          _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
        }
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final String _tmpContentUrl;
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _tmpContentUrl = null;
        } else {
          _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final String _tmpIssueDate;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmpIssueDate = null;
        } else {
          _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
        }
        final Boolean _tmpActivated;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActivated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActivated);
        }
        // NULL gives null, 0 gives FALSE, anything else gives TRUE, the same rule the binder
        // relies on when it writes 1 or 0.
        if (_tmp == null) {
          _tmpActivated = null;
        } else {
          _tmpActivated = _tmp != 0;
        }
        final boolean _tmpIsPointsCard;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
        _tmpIsPointsCard = _tmp_1 != 0;
        final boolean _tmpFeatured;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp_2 != 0;
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_3 != 0;
        final int _tmpLikes;
        _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        final int _tmpDislikes;
        _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final String _tmpBarcodeUrl;
        if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
          _tmpBarcodeUrl = null;
        } else {
          _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
        }
        final String _tmpBottomText;
        if (_cursor.isNull(_cursorIndexOfBottomText)) {
          _tmpBottomText = null;
        } else {
          _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
        }
        final String _tmpBackUrl;
        if (_cursor.isNull(_cursorIndexOfBackUrl)) {
          _tmpBackUrl = null;
        } else {
          _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
        }
        final String _tmpRatingsCategory;
        if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
          _tmpRatingsCategory = null;
        } else {
          _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
        }
        final String _tmpShareType;
        if (_cursor.isNull(_cursorIndexOfShareType)) {
          _tmpShareType = null;
        } else {
          _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
        }
        final Boolean _tmpIsSubscription;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
        }
        if (_tmp_4 == null) {
          _tmpIsSubscription = null;
        } else {
          _tmpIsSubscription = _tmp_4 != 0;
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTagsData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
        }
        final ArrayList<CouponTags> _tmpTags;
        // tagsData text, possibly null, is turned into a list by the shared converter before
        // construction.
        _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
        final Integer _tmpAvailableStamps;
        if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
          _tmpAvailableStamps = null;
        } else {
          _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
        }
        final String _tmpAdditionalInfo1;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
          _tmpAdditionalInfo1 = null;
        } else {
          _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
        }
        final String _tmpAdditionalInfo2;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
          _tmpAdditionalInfo2 = null;
        } else {
          _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
        }
        final String _tmpAdditionalInfo3;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
          _tmpAdditionalInfo3 = null;
        } else {
          _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
        }
        final String _tmpSubText;
        if (_cursor.isNull(_cursorIndexOfSubText)) {
          _tmpSubText = null;
        } else {
          _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
        }
        final String _tmpDescriptionMarkup;
        if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
          _tmpDescriptionMarkup = null;
        } else {
          _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
        }
        final double _tmpGiftCardBalance;
        _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
        final Boolean _tmpIsLiked;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        if (_tmp_6 == null) {
          _tmpIsLiked = null;
        } else {
          _tmpIsLiked = _tmp_6 != 0;
        }
        // Builds the coupon from the first row. Any further rows the cursor holds are not read.
        _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
      } else {
        // No matching id leads here, and callers must handle the null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the statement is released. Unlike the live queries,
      // the statement is given back right after its single use.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live data for one coupon whose scheduleId equals the argument. Despite the method
   * name, the filter is on scheduleId, not on id. The value is null while no row matches.
   */
  @Override
  public LiveData<Coupon> getCouponById(final int scheduleId) {
    // Filters on scheduleId. If several rows share a scheduleId, the first row the cursor yields
    // is used.
    final String _sql = "SELECT * FROM coupons WHERE scheduleId = ?";
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    int _argIndex = 1;
    // The int scheduleId is widened to long for binding, matching how the binder stores that
    // column.
    _statement.bindLong(_argIndex, scheduleId);
    // The Callable produces a single Coupon or null rather than a list, and coupons is the only
    // table named.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Fresh cursor for each run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.indexOf(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.indexOf(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.indexOf(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.indexOf(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.indexOf(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.indexOf(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.indexOf(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.indexOf(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.indexOf(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.indexOf(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.indexOf(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.indexOf(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.indexOf(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.indexOf(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.indexOf(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.indexOf(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.indexOf(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.indexOf(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.indexOf(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.indexOf(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.indexOf(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.indexOf(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.indexOf(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.indexOf(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.indexOf(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.indexOf(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.indexOf(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.indexOf(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.indexOf(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.indexOf(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.indexOf(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.indexOf(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.indexOf(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.indexOf(_cursor, "isLiked");
          final Coupon _result;
          // The first matching row becomes the result. An empty cursor gives null, so observers
          // can receive null values.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            // scheduleId in the result equals the bound argument, since that is the filter.
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              // Same three-state decode for activated as everywhere else in this class.
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTags;
            // Tags converted from the tagsData text before the Coupon is built.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_6 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_6 != 0;
            }
            // Positional construction in table order.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            // No row with this scheduleId gives a null value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement stays in use until finalize.
          _cursor.close();
        }
      }

      // The statement is shared by every run of the live query, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns live data for one coupon whose additionalInfo1 is present. It takes no arguments, so
   * nothing is bound.
   */
  @Override
  public LiveData<Coupon> getCouponWithAdditionalInfo() {
    // Zero arguments, matching the SQL's lack of placeholders. LIMIT 1 without ORDER BY leaves the
    // choice among several matching rows to SQLite.
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM coupons WHERE additionalInfo1 is NOT NULL LIMIT 1");
    // Single-Coupon Callable registered against coupons alone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Column positions found by name. LIMIT 1 does not change which columns SELECT *
          // returns.
          final int _cursorIndexOfId = ColumnIndexHelper.columnIndexOf(_cursor, "id");
          final int _cursorIndexOfSectionId = ColumnIndexHelper.columnIndexOf(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = ColumnIndexHelper.columnIndexOf(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = ColumnIndexHelper.columnIndexOf(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = ColumnIndexHelper.columnIndexOf(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = ColumnIndexHelper.columnIndexOf(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = ColumnIndexHelper.columnIndexOf(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = ColumnIndexHelper.columnIndexOf(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = ColumnIndexHelper.columnIndexOf(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = ColumnIndexHelper.columnIndexOf(_cursor, "backgroundColor");
          final int _cursorIndexOfType = ColumnIndexHelper.columnIndexOf(_cursor, "type");
          final int _cursorIndexOfDescription = ColumnIndexHelper.columnIndexOf(_cursor, "description");
          final int _cursorIndexOfExpiryDate = ColumnIndexHelper.columnIndexOf(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = ColumnIndexHelper.columnIndexOf(_cursor, "issueDate");
          final int _cursorIndexOfActivated = ColumnIndexHelper.columnIndexOf(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = ColumnIndexHelper.columnIndexOf(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = ColumnIndexHelper.columnIndexOf(_cursor, "featured");
          final int _cursorIndexOfIsNew = ColumnIndexHelper.columnIndexOf(_cursor, "isNew");
          final int _cursorIndexOfLikes = ColumnIndexHelper.columnIndexOf(_cursor, "likes");
          final int _cursorIndexOfDislikes = ColumnIndexHelper.columnIndexOf(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = ColumnIndexHelper.columnIndexOf(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = ColumnIndexHelper.columnIndexOf(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = ColumnIndexHelper.columnIndexOf(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = ColumnIndexHelper.columnIndexOf(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = ColumnIndexHelper.columnIndexOf(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = ColumnIndexHelper.columnIndexOf(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = ColumnIndexHelper.columnIndexOf(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = ColumnIndexHelper.columnIndexOf(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = ColumnIndexHelper.columnIndexOf(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = ColumnIndexHelper.columnIndexOf(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = ColumnIndexHelper.columnIndexOf(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = ColumnIndexHelper.columnIndexOf(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = ColumnIndexHelper.columnIndexOf(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = ColumnIndexHelper.columnIndexOf(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = ColumnIndexHelper.columnIndexOf(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = ColumnIndexHelper.columnIndexOf(_cursor, "isLiked");
          final Coupon _result;
          // At most one row exists because of LIMIT 1. An empty table, or no row with
          // additionalInfo1, gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsData;
            // The converter result is stored under _tmpTagsData and passed in the tagsData
            // position.
            _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            // Because of the WHERE clause, a returned row always has additionalInfo1, so the null
            // branch is not reached for it. The guard is kept for the shared read pattern.
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_6 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_6 != 0;
            }
            // Positional construction in table order.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            // null when no coupon carries additionalInfo1.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement, which has no bound arguments, is returned when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns live data for one coupon in a section that has both a thumbnail and a content link.
   */
  @Override
  public LiveData<Coupon> getFirstOfActionSection(final long sectionId) {
    // Example: with sectionId 4, a row with thumbUrl 'x' and contentUrl NULL is skipped. Only rows
    // with both values are eligible, and an empty string counts as present. Which eligible row
    // wins is not fixed, because there is no ORDER BY.
    final QueryStatement _statement = QueryStatement.acquire(1, "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL AND contentUrl is NOT NULL LIMIT 1");
    int _argIndex = 1;
    // sectionId fills the single placeholder.
    _statement.bindLong(_argIndex, sectionId);
    // Single-Coupon live data depending only on coupons.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Opened per run and closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = ColumnIndexHelper.columnIndexOf(_cursor, "id");
          final int _cursorIndexOfSectionId = ColumnIndexHelper.columnIndexOf(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = ColumnIndexHelper.columnIndexOf(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = ColumnIndexHelper.columnIndexOf(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = ColumnIndexHelper.columnIndexOf(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = ColumnIndexHelper.columnIndexOf(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = ColumnIndexHelper.columnIndexOf(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = ColumnIndexHelper.columnIndexOf(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = ColumnIndexHelper.columnIndexOf(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = ColumnIndexHelper.columnIndexOf(_cursor, "backgroundColor");
          final int _cursorIndexOfType = ColumnIndexHelper.columnIndexOf(_cursor, "type");
          final int _cursorIndexOfDescription = ColumnIndexHelper.columnIndexOf(_cursor, "description");
          final int _cursorIndexOfExpiryDate = ColumnIndexHelper.columnIndexOf(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = ColumnIndexHelper.columnIndexOf(_cursor, "issueDate");
          final int _cursorIndexOfActivated = ColumnIndexHelper.columnIndexOf(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = ColumnIndexHelper.columnIndexOf(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = ColumnIndexHelper.columnIndexOf(_cursor, "featured");
          final int _cursorIndexOfIsNew = ColumnIndexHelper.columnIndexOf(_cursor, "isNew");
          final int _cursorIndexOfLikes = ColumnIndexHelper.columnIndexOf(_cursor, "likes");
          final int _cursorIndexOfDislikes = ColumnIndexHelper.columnIndexOf(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = ColumnIndexHelper.columnIndexOf(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = ColumnIndexHelper.columnIndexOf(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = ColumnIndexHelper.columnIndexOf(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = ColumnIndexHelper.columnIndexOf(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = ColumnIndexHelper.columnIndexOf(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = ColumnIndexHelper.columnIndexOf(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = ColumnIndexHelper.columnIndexOf(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = ColumnIndexHelper.columnIndexOf(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = ColumnIndexHelper.columnIndexOf(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = ColumnIndexHelper.columnIndexOf(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = ColumnIndexHelper.columnIndexOf(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = ColumnIndexHelper.columnIndexOf(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = ColumnIndexHelper.columnIndexOf(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = ColumnIndexHelper.columnIndexOf(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = ColumnIndexHelper.columnIndexOf(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = ColumnIndexHelper.columnIndexOf(_cursor, "isLiked");
          final Coupon _result;
          // At most one row because of LIMIT 1. An empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              // Never null in a returned coupon, because the filter requires thumbUrl.
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              // Never null either, because contentUrl IS NOT NULL is part of the filter.
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsData;
            // Tags converted before construction.
            _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_6 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_6 != 0;
            }
            // Positional construction in table order.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            // No qualifying coupon in this section gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returned when the Callable is garbage-collected, keeping sectionId bound for every
        // earlier run.
        _statement.release();
      }
    });
  }

  /**
   * Returns live data for any one coupon of a section, with no condition on content.
   */
  @Override
  public LiveData<Coupon> getFirstOfSection(final long sectionId) {
    // Example: with sectionId 9 and three rows in section 9, one of them is returned, and which
    // one is not fixed because there is no ORDER BY. An empty section gives null.
    final StatementQuery _statement = StatementQuery.acquire(1, "SELECT * FROM coupons WHERE sectionId = ? LIMIT 1");
    int _argIndex = 1;
    // sectionId fills the only placeholder, once, before any run.
    _statement.bindLong(_argIndex, sectionId);
    // Single-Coupon Callable with coupons as the sole table named.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Positions found by column name before reading the one row.
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.getColumnIndexOrThrow(_cursor, "isLiked");
          final Coupon _result;
          // Only the first row is ever read. LIMIT 1 already caps the cursor at one row.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              // Same three-state decode for activated.
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTags;
            // The converter turns the tagsData text into the list passed to Coupon.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Positional construction in table order.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            // An empty section gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement is given back when the Callable is reclaimed.
        _statement.release();
      }
    });
  }

  /**
   * Returns live data for one coupon of a section that has a description.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithDescription(final long sectionId) {
    // Only NULL descriptions are excluded. Example: in section 2, a row with description ''
    // qualifies, and a row with NULL does not.
    final StatementQuery _statement = StatementQuery.acquire(1, "SELECT * FROM coupons WHERE sectionId = ? AND description is NOT NULL LIMIT 1");
    int _argIndex = 1;
    // sectionId fills the single placeholder.
    _statement.bindLong(_argIndex, sectionId);
    // Single-Coupon live data depending only on coupons.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.getColumnIndexOrThrow(_cursor, "isLiked");
          final Coupon _result;
          // At most one row. null when the section has no coupon with a description.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              // The filter guarantees a non-null description in the returned coupon.
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTags;
            // Tags converted before construction.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Positional construction in table order.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            // No described coupon in the section gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns live data for one coupon of a section that has a thumbnail URL.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithThumb(long sectionId) {
    // Only NULL thumbnails are excluded. Unlike getBottomCoupons there is no NOT LIKE '' test, so
    // an empty thumbUrl still qualifies. LIMIT 1 with no ORDER BY picks any qualifying row.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL LIMIT 1";
    final w _statement = w.h(1, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, sectionId);
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // The cursor for this run is closed in the finally block below.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfSectionId = g0_2.l(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = g0_2.l(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = g0_2.l(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = g0_2.l(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = g0_2.l(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = g0_2.l(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = g0_2.l(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = g0_2.l(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = g0_2.l(_cursor, "backgroundColor");
          final int _cursorIndexOfType = g0_2.l(_cursor, "type");
          final int _cursorIndexOfDescription = g0_2.l(_cursor, "description");
          final int _cursorIndexOfExpiryDate = g0_2.l(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = g0_2.l(_cursor, "issueDate");
          final int _cursorIndexOfActivated = g0_2.l(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = g0_2.l(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = g0_2.l(_cursor, "featured");
          final int _cursorIndexOfIsNew = g0_2.l(_cursor, "isNew");
          final int _cursorIndexOfLikes = g0_2.l(_cursor, "likes");
          final int _cursorIndexOfDislikes = g0_2.l(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = g0_2.l(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = g0_2.l(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = g0_2.l(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = g0_2.l(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = g0_2.l(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = g0_2.l(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = g0_2.l(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = g0_2.l(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = g0_2.l(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = g0_2.l(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = g0_2.l(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = g0_2.l(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = g0_2.l(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = g0_2.l(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = g0_2.l(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = g0_2.l(_cursor, "isLiked");
          final Coupon _result;
          // The first row, if any, becomes the result. Otherwise the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              // A returned coupon always has a non-null thumbUrl, given the filter.
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsList;
            // The converted list is kept as _tmpTagsList and passed in the tagsData position.
            _tmpTagsList = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // _tmpLiked holds the isLiked column with the usual three-state decode and is passed
            // last.
            final Boolean _tmpLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_5 != 0;
            }
            // Positional construction in table order, with _tmpTagsList and _tmpLiked in their
            // usual slots.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsList,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpLiked);
          } else {
            // No coupon with a thumbnail in the section gives null.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor. The statement stays in use by later runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Returns a live list of all coupons in a section that have a thumbnail URL.
   */
  @Override
  public LiveData<List<Coupon>> getInfoCoupons(long sectionId) {
    // Example: in section 5, rows with thumbUrl 'a' and '' are both returned, while a row with
    // NULL is not. There is no ORDER BY, so the list order is whatever SQLite yields.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL";
    final w _statement = w.h(1, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, sectionId);
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfSectionId = g0_2.l(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = g0_2.l(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = g0_2.l(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = g0_2.l(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = g0_2.l(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = g0_2.l(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = g0_2.l(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = g0_2.l(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = g0_2.l(_cursor, "backgroundColor");
          final int _cursorIndexOfType = g0_2.l(_cursor, "type");
          final int _cursorIndexOfDescription = g0_2.l(_cursor, "description");
          final int _cursorIndexOfExpiryDate = g0_2.l(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = g0_2.l(_cursor, "issueDate");
          final int _cursorIndexOfActivated = g0_2.l(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = g0_2.l(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = g0_2.l(_cursor, "featured");
          final int _cursorIndexOfIsNew = g0_2.l(_cursor, "isNew");
          final int _cursorIndexOfLikes = g0_2.l(_cursor, "likes");
          final int _cursorIndexOfDislikes = g0_2.l(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = g0_2.l(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = g0_2.l(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = g0_2.l(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = g0_2.l(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = g0_2.l(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = g0_2.l(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = g0_2.l(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = g0_2.l(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = g0_2.l(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = g0_2.l(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = g0_2.l(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = g0_2.l(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = g0_2.l(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = g0_2.l(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = g0_2.l(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = g0_2.l(_cursor, "isLiked");
          // Presized from getCount. No matches gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // Visits each matching row once, starting before the first.
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              // Every listed coupon has a non-null thumbUrl.
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsList;
            // Tags converted per row. Each Coupon gets its own list from toArray.
            _tmpTagsList = __couponTagsArrayConverter.toArray(_tmpTagsData);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_5 != 0;
            }
            // Positional construction in table order, with _tmpTagsList and _tmpLiked in their
            // slots.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsList,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpLiked);
            _result.add(_item);
          }
          // The finished list is the value for this run.
          return _result;
        } finally {
          // Closed on every path through call().
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Returns live data for the first points-card coupon of a section.
   */
  @Override
  public LiveData<Coupon> getPointsCoupon(final long sectionId) {
    // isPointsCard is written as 1 or 0 by the binder, so = 1 selects coupons saved with
    // isPointsCard true. Example: in section 3, a row with 0 is skipped. Among several rows with
    // 1, which one is returned is not fixed.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isPointsCard = 1 LIMIT 1";
    final w _statement = w.h(1, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, sectionId);
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfSectionId = g0_2.l(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = g0_2.l(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = g0_2.l(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = g0_2.l(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = g0_2.l(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = g0_2.l(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = g0_2.l(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = g0_2.l(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = g0_2.l(_cursor, "backgroundColor");
          final int _cursorIndexOfType = g0_2.l(_cursor, "type");
          final int _cursorIndexOfDescription = g0_2.l(_cursor, "description");
          final int _cursorIndexOfExpiryDate = g0_2.l(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = g0_2.l(_cursor, "issueDate");
          final int _cursorIndexOfActivated = g0_2.l(_cursor, "activated");
          // _cursorIndexOfPointsCard holds the isPointsCard column's position. The local names
          // differ from other readers, but the columns are the same.
          final int _cursorIndexOfPointsCard = g0_2.l(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = g0_2.l(_cursor, "featured");
          final int _cursorIndexOfIsNew = g0_2.l(_cursor, "isNew");
          final int _cursorIndexOfLikes = g0_2.l(_cursor, "likes");
          final int _cursorIndexOfDislikes = g0_2.l(_cursor, "dislikes");
          // _cursorIndexOfBarCode and _cursorIndexOfBarCodeUrl point at barcodeNumber and
          // barcodeUrl respectively.
          final int _cursorIndexOfBarCode = g0_2.l(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarCodeUrl = g0_2.l(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = g0_2.l(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = g0_2.l(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = g0_2.l(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = g0_2.l(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = g0_2.l(_cursor, "isSubscription");
          // _cursorIndexOfTags is the tagsData column's position.
          final int _cursorIndexOfTags = g0_2.l(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = g0_2.l(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = g0_2.l(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = g0_2.l(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = g0_2.l(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = g0_2.l(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = g0_2.l(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = g0_2.l(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = g0_2.l(_cursor, "isLiked");
          final Coupon _result;
          // LIMIT 1 means at most one row. None gives null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPointsCard);
            // Always true in a returned coupon, since the filter requires isPointsCard = 1.
            _tmpPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            final String _tmpBarCodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarCodeUrl)) {
              _tmpBarCodeUrl = null;
            } else {
              _tmpBarCodeUrl = _cursor.getString(_cursorIndexOfBarCodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            // The tagsData text is read into _tagsItem and may be null.
            final String _tagsItem;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tagsItem = null;
            } else {
              _tagsItem = _cursor.getString(_cursorIndexOfTags);
            }
            final ArrayList<CouponTags> _tmpTags;
            // _tagsItem passes through the converter, and the list goes into the tagsData
            // position.
            _tmpTags = __couponTagsArrayConverter.toArray(_tagsItem);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if(_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Positional construction in table order, with _tmpPointsCard, _tmpBarCode and
            // _tmpBarCodeUrl in the isPointsCard, barcodeNumber and barcodeUrl slots.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarCode,_tmpBarCodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            // A section with no points card gives null.
            _result = null;
          }
          return _result;
        } finally {
          // Closes this run's cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }


  /**
   * Returns a live list of coupons in one section that have a content link. The categoryId
   * argument is matched against the sectionId column.
   */
  @Override
  public LiveData<List<Coupon>> loadActions(final long categoryId) {
    // Only NULL contentUrl values are excluded. Example: with categoryId 7, section-7 rows with
    // contentUrl 'x' or '' are listed, and rows with NULL are not.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND contentUrl is NOT NULL";
    final w _statement = w.h(1, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, categoryId);
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = g0_2.l(_cursor, "id");
          final int _cursorIndexOfSectionId = g0_2.l(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = g0_2.l(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = g0_2.l(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = g0_2.l(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = g0_2.l(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = g0_2.l(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = g0_2.l(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = g0_2.l(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = g0_2.l(_cursor, "backgroundColor");
          final int _cursorIndexOfType = g0_2.l(_cursor, "type");
          final int _cursorIndexOfDescription = g0_2.l(_cursor, "description");
          final int _cursorIndexOfExpiryDate = g0_2.l(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = g0_2.l(_cursor, "issueDate");
          final int _cursorIndexOfActivated = g0_2.l(_cursor, "activated");
          final int _cursorIndexOfPointsCard = g0_2.l(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = g0_2.l(_cursor, "featured");
          final int _cursorIndexOfIsNew = g0_2.l(_cursor, "isNew");
          final int _cursorIndexOfLikes = g0_2.l(_cursor, "likes");
          final int _cursorIndexOfDislikes = g0_2.l(_cursor, "dislikes");
          final int _cursorIndexOfBarCode = g0_2.l(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarCodeUrl = g0_2.l(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = g0_2.l(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = g0_2.l(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = g0_2.l(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = g0_2.l(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = g0_2.l(_cursor, "isSubscription");
          final int _cursorIndexOfTags = g0_2.l(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = g0_2.l(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = g0_2.l(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = g0_2.l(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = g0_2.l(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = g0_2.l(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = g0_2.l(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = g0_2.l(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = g0_2.l(_cursor, "isLiked");
          // Presized list. No matches gives an empty list rather than null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // Each matching row is visited once.
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              // Every listed coupon has a non-null contentUrl.
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPointsCard);
            _tmpPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            }
            final String _tmpBarCodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarCodeUrl)) {
              _tmpBarCodeUrl = null;
            } else {
              _tmpBarCodeUrl = _cursor.getString(_cursorIndexOfBarCodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tagsItem;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tagsItem = null;
            } else {
              _tagsItem = _cursor.getString(_cursorIndexOfTags);
            }
            final ArrayList<CouponTags> _tmpTags;
            // The tags text in _tagsItem is converted before construction.
            _tmpTags = __couponTagsArrayConverter.toArray(_tagsItem);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if(_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Positional construction in table order, with the differently named locals in their
            // usual slots.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarCode,_tmpBarCodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          // The finished list becomes this run's value.
          return _result;
        } finally {
          // The cursor is closed whatever happens while mapping.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Inserts or replaces one coupon in its own transaction through the insertion adapter.
   */
  @Override
  public void saveCoupon(final Coupon coupon) {
    // Called before the transaction begins, as in the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id of 0 is stored as NULL by the adapter's nullif, and a clash on a unique key replaces
      // the old row.
      __insertionAdapterOfCoupon.insert(coupon);
      // Skipped when the insert throws, so the transaction ends unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a whole list of coupons inside one transaction, so the list is marked
   * successful only as a whole.
   */
  @Override
  public void saveAll(final List<Coupon> coupons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes to the adapter in one call. Each coupon gets the same INSERT OR
      // REPLACE and nullif handling as saveCoupon.
      __insertionAdapterOfCoupon.insert(coupons);
      // Reached only if every insert succeeded. An exception from any element skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction whether the batch succeeded or not.
      __db.endTransaction();
    }
  }

  /**
   * Returns a live list of a section's coupons ordered by expiryDate ascending.
   */
  @Override
  public LiveData<List<Coupon>> sortByExpiring(final long sectionId) {
    // In SQLite, NULL sorts before every value in ascending order. Example: expiry values 100,
    // NULL and 50 come back as NULL, 50, 100. Ties keep no fixed order.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? ORDER BY expiryDate ASC";
    // One-argument statement, bound once and reused by every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // sectionId fills the single placeholder.
    _statement.bindLong(_argIndex, sectionId);
    // Live list depending only on coupons.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtils.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtils.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtils.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtils.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtils.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtils.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtils.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtils.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtils.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtils.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtils.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorUtils.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtils.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtils.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtils.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtils.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtils.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtils.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtils.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtils.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtils.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtils.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtils.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtils.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtils.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtils.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorUtils.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtils.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtils.getColumnIndexOrThrow(_cursor, "isLiked");
          // Presized from getCount. An empty section gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // Rows are added in the order the ORDER BY produced, so the list is sorted by
          // expiryDate.
          while (_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              // The value read here is the sort key. null values appear at the front of the list.
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final ArrayList<CouponTags> _tmpTags;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            // Tags converted per row before construction.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_6 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_6 != 0;
            }
            // Positional construction in table order.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          // The sorted list is this run's value.
          return _result;
        } finally {
          // Closes the cursor on every path.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is returned when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns a live list of every coupon in one section, with no further filter.
   */
  @Override
  public LiveData<List<Coupon>> loadBySection(final long sectionId) {
    // Example: with sectionId 2, all section-2 rows are returned whatever their URLs or flags.
    // There is no ORDER BY, so the order is not fixed.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // sectionId fills the single placeholder.
    _statement.bindLong(_argIndex, sectionId);
    // Live list depending only on coupons.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // Cursor for this run, closed in finally.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSectionId = CursorUtils.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorUtils.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorUtils.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorUtils.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorUtils.getColumnIndexOrThrow(_cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorUtils.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDescription = CursorUtils.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorUtils.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtils.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorUtils.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorUtils.getColumnIndexOrThrow(_cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorUtils.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsNew = CursorUtils.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfLikes = CursorUtils.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfDislikes = CursorUtils.getColumnIndexOrThrow(_cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorUtils.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorUtils.getColumnIndexOrThrow(_cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorUtils.getColumnIndexOrThrow(_cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorUtils.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorUtils.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorUtils.getColumnIndexOrThrow(_cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorUtils.getColumnIndexOrThrow(_cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorUtils.getColumnIndexOrThrow(_cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorUtils.getColumnIndexOrThrow(_cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorUtils.getColumnIndexOrThrow(_cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorUtils.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorUtils.getColumnIndexOrThrow(_cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorUtils.getColumnIndexOrThrow(_cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorUtils.getColumnIndexOrThrow(_cursor, "isLiked");
          // Presized list. An empty section gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // Each row of the section is visited once.
          while (_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (_cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = _cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (_cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = _cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = _cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (_cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = _cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (_cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = _cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = _cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (_cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = _cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (_cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final ArrayList<CouponTags> _tmpTags;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            // Per-row tag conversion. Each Coupon gets its own list.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = _cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = _cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = _cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (_cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = _cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_6 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_6 != 0;
            }
            // Positional construction in table order.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          // The finished list is this run's value.
          return _result;
        } finally {
          // Closes the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the Callable is reclaimed.
        _statement.release();
      }
    });
  }

  /**
   * Returns a live list of a section's coupons whose isLiked is true.
   */
  @Override
  public LiveData<List<Coupon>> sortByLike(final long sectionId) {
    // The binder writes true as 1, false as 0 and null as NULL, so only true coupons match.
    // Example: in section 4, rows with isLiked 1, 0 and NULL give just the first.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isLiked = 1";
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    // Binds sectionId at index 1 directly, without the _argIndex variable the other readers use.
    _statement.bindLong(1, sectionId);
    // Live list depending only on coupons.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // The cursor is named cursor here instead of _cursor and is closed in finally.
        final Cursor cursor = z0_2.G(__db, _statement);
        try {
          // Positions found by name once before the loop.
          final int _cursorIndexOfId = CursorColumns.getColumnIndex(cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.getColumnIndex(cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.getColumnIndex(cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.getColumnIndex(cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.getColumnIndex(cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.getColumnIndex(cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.getColumnIndex(cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.getColumnIndex(cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.getColumnIndex(cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndex(cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.getColumnIndex(cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndex(cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.getColumnIndex(cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.getColumnIndex(cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.getColumnIndex(cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.getColumnIndex(cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.getColumnIndex(cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.getColumnIndex(cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.getColumnIndex(cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.getColumnIndex(cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.getColumnIndex(cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.getColumnIndex(cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.getColumnIndex(cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.getColumnIndex(cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.getColumnIndex(cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.getColumnIndex(cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.getColumnIndex(cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.getColumnIndex(cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.getColumnIndex(cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.getColumnIndex(cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.getColumnIndex(cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.getColumnIndex(cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.getColumnIndex(cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.getColumnIndex(cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.getColumnIndex(cursor, "isLiked");
          // Presized list. No liked coupons gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(cursor.getCount());
          // Each matching row is visited once.
          while (cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData_1;
            if (cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData_1 = null;
            } else {
              _tmpTagsData_1 = cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsData;
            // The tagsData text in _tmpTagsData_1 is converted into the list _tmpTagsData.
            _tmpTagsData = __couponTagsArrayConverter.toArray(_tmpTagsData_1);
            final Integer _tmpAvailableStamps;
            if (cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // Every returned row has isLiked = 1, so this decode yields TRUE for each of them.
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Positional construction in table order.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          // The list of liked coupons is this run's value.
          return _result;
        } finally {
          // Closes the cursor.
          cursor.close();
        }
      }

      // Releases the shared query statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a live list of a section's coupons whose isNew is true.
   */
  @Override
  public LiveData<List<Coupon>> sortByNew(final long sectionId) {
    // isNew is a primitive flag written as 1 or 0, so = 1 selects coupons saved as new. Example:
    // section-6 rows with isNew 1 and 0 give only the first.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isNew = 1";
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    // sectionId is bound at index 1.
    _statement.bindLong(1, sectionId);
    // Live list depending only on coupons.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        // Cursor for this run, closed in finally.
        final Cursor cursor = z0_2.G(__db, _statement);
        try {
          final int _cursorIndexOfId = CursorColumns.getColumnIndex(cursor, "id");
          final int _cursorIndexOfSectionId = CursorColumns.getColumnIndex(cursor, "sectionId");
          final int _cursorIndexOfSectionName = CursorColumns.getColumnIndex(cursor, "sectionName");
          final int _cursorIndexOfScheduleId = CursorColumns.getColumnIndex(cursor, "scheduleId");
          final int _cursorIndexOfContentId = CursorColumns.getColumnIndex(cursor, "contentId");
          final int _cursorIndexOfTopImageUrl = CursorColumns.getColumnIndex(cursor, "topImageUrl");
          final int _cursorIndexOfTopText = CursorColumns.getColumnIndex(cursor, "topText");
          final int _cursorIndexOfThumbUrl = CursorColumns.getColumnIndex(cursor, "thumbUrl");
          final int _cursorIndexOfContentUrl = CursorColumns.getColumnIndex(cursor, "contentUrl");
          final int _cursorIndexOfBackgroundColor = CursorColumns.getColumnIndex(cursor, "backgroundColor");
          final int _cursorIndexOfType = CursorColumns.getColumnIndex(cursor, "type");
          final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(cursor, "description");
          final int _cursorIndexOfExpiryDate = CursorColumns.getColumnIndex(cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorColumns.getColumnIndex(cursor, "issueDate");
          final int _cursorIndexOfActivated = CursorColumns.getColumnIndex(cursor, "activated");
          final int _cursorIndexOfIsPointsCard = CursorColumns.getColumnIndex(cursor, "isPointsCard");
          final int _cursorIndexOfFeatured = CursorColumns.getColumnIndex(cursor, "featured");
          final int _cursorIndexOfIsNew = CursorColumns.getColumnIndex(cursor, "isNew");
          final int _cursorIndexOfLikes = CursorColumns.getColumnIndex(cursor, "likes");
          final int _cursorIndexOfDislikes = CursorColumns.getColumnIndex(cursor, "dislikes");
          final int _cursorIndexOfBarcodeNumber = CursorColumns.getColumnIndex(cursor, "barcodeNumber");
          final int _cursorIndexOfBarcodeUrl = CursorColumns.getColumnIndex(cursor, "barcodeUrl");
          final int _cursorIndexOfBottomText = CursorColumns.getColumnIndex(cursor, "bottomText");
          final int _cursorIndexOfBackUrl = CursorColumns.getColumnIndex(cursor, "backUrl");
          final int _cursorIndexOfRatingsCategory = CursorColumns.getColumnIndex(cursor, "ratingsCategory");
          final int _cursorIndexOfShareType = CursorColumns.getColumnIndex(cursor, "shareType");
          final int _cursorIndexOfIsSubscription = CursorColumns.getColumnIndex(cursor, "isSubscription");
          final int _cursorIndexOfTagsData = CursorColumns.getColumnIndex(cursor, "tagsData");
          final int _cursorIndexOfAvailableStamps = CursorColumns.getColumnIndex(cursor, "availableStamps");
          final int _cursorIndexOfAdditionalInfo1 = CursorColumns.getColumnIndex(cursor, "additionalInfo1");
          final int _cursorIndexOfAdditionalInfo2 = CursorColumns.getColumnIndex(cursor, "additionalInfo2");
          final int _cursorIndexOfAdditionalInfo3 = CursorColumns.getColumnIndex(cursor, "additionalInfo3");
          final int _cursorIndexOfSubText = CursorColumns.getColumnIndex(cursor, "subText");
          final int _cursorIndexOfDescriptionMarkup = CursorColumns.getColumnIndex(cursor, "descriptionMarkup");
          final int _cursorIndexOfGiftCardBalance = CursorColumns.getColumnIndex(cursor, "giftCardBalance");
          final int _cursorIndexOfIsLiked = CursorColumns.getColumnIndex(cursor, "isLiked");
          // Presized list. No new coupons gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(cursor.getCount());
          // Each matching row is visited once.
          while (cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            if (cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            _tmpScheduleId = cursor.getInt(_cursorIndexOfScheduleId);
            final long _tmpContentId;
            _tmpContentId = cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTopImageUrl;
            if (cursor.isNull(_cursorIndexOfTopImageUrl)) {
              _tmpTopImageUrl = null;
            } else {
              _tmpTopImageUrl = cursor.getString(_cursorIndexOfTopImageUrl);
            }
            final String _tmpTopText;
            if (cursor.isNull(_cursorIndexOfTopText)) {
              _tmpTopText = null;
            } else {
              _tmpTopText = cursor.getString(_cursorIndexOfTopText);
            }
            final String _tmpThumbUrl;
            if (cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpContentUrl;
            if (cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpBackgroundColor;
            if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpType;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDescription;
            if (cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpExpiryDate;
            if (cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = cursor.getString(_cursorIndexOfIssueDate);
            }
            final Boolean _tmpActivated;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfActivated)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(_cursorIndexOfActivated);
            }
            if (_tmp == null) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _tmp != 0;
            }
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsPointsCard);
            _tmpIsPointsCard = _tmp_1 != 0;
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsNew);
            // true for every returned row, given the filter.
            _tmpIsNew = _tmp_3 != 0;
            final int _tmpLikes;
            _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
            final int _tmpDislikes;
            _tmpDislikes = cursor.getInt(_cursorIndexOfDislikes);
            final String _tmpBarcodeNumber;
            if (cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpBarcodeUrl;
            if (cursor.isNull(_cursorIndexOfBarcodeUrl)) {
              _tmpBarcodeUrl = null;
            } else {
              _tmpBarcodeUrl = cursor.getString(_cursorIndexOfBarcodeUrl);
            }
            final String _tmpBottomText;
            if (cursor.isNull(_cursorIndexOfBottomText)) {
              _tmpBottomText = null;
            } else {
              _tmpBottomText = cursor.getString(_cursorIndexOfBottomText);
            }
            final String _tmpBackUrl;
            if (cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmpBackUrl = null;
            } else {
              _tmpBackUrl = cursor.getString(_cursorIndexOfBackUrl);
            }
            final String _tmpRatingsCategory;
            if (cursor.isNull(_cursorIndexOfRatingsCategory)) {
              _tmpRatingsCategory = null;
            } else {
              _tmpRatingsCategory = cursor.getString(_cursorIndexOfRatingsCategory);
            }
            final String _tmpShareType;
            if (cursor.isNull(_cursorIndexOfShareType)) {
              _tmpShareType = null;
            } else {
              _tmpShareType = cursor.getString(_cursorIndexOfShareType);
            }
            final Boolean _tmpIsSubscription;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsSubscription)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getInt(_cursorIndexOfIsSubscription);
            }
            if (_tmp_4 == null) {
              _tmpIsSubscription = null;
            } else {
              _tmpIsSubscription = _tmp_4 != 0;
            }
            final String _tmpTagsData_1;
            if (cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData_1 = null;
            } else {
              _tmpTagsData_1 = cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsData;
            // Tags converted per row before construction.
            _tmpTagsData = __couponTagsArrayConverter.toArray(_tmpTagsData_1);
            final Integer _tmpAvailableStamps;
            if (cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            final String _tmpAdditionalInfo1;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo1)) {
              _tmpAdditionalInfo1 = null;
            } else {
              _tmpAdditionalInfo1 = cursor.getString(_cursorIndexOfAdditionalInfo1);
            }
            final String _tmpAdditionalInfo2;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo2)) {
              _tmpAdditionalInfo2 = null;
            } else {
              _tmpAdditionalInfo2 = cursor.getString(_cursorIndexOfAdditionalInfo2);
            }
            final String _tmpAdditionalInfo3;
            if (cursor.isNull(_cursorIndexOfAdditionalInfo3)) {
              _tmpAdditionalInfo3 = null;
            } else {
              _tmpAdditionalInfo3 = cursor.getString(_cursorIndexOfAdditionalInfo3);
            }
            final String _tmpSubText;
            if (cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpDescriptionMarkup;
            if (cursor.isNull(_cursorIndexOfDescriptionMarkup)) {
              _tmpDescriptionMarkup = null;
            } else {
              _tmpDescriptionMarkup = cursor.getString(_cursorIndexOfDescriptionMarkup);
            }
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
              _tmpIsLiked = null;
            } else {
              _tmpIsLiked = _tmp_5 != 0;
            }
            // Positional construction in table order.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          // The list of new coupons is this run's value.
          return _result;
        } finally {
          // Closes the cursor.
          cursor.close();
        }
      }

      // Releases the shared query statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rewrites the stored row that has this coupon's id, in its own transaction, through the update
   * adapter.
   */
  @Override
  public void updateCoupon(final Coupon coupon) {
    // Called before the transaction begins, as in the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 36 fields plus the id for the WHERE clause. If no row has that id, nothing
      // changes and no row is inserted.
      __updateAdapterOfCoupon.handle(coupon);
      // Skipped when the update throws, for example when OR ABORT stops it, so the transaction
      // ends unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path.
      __db.endTransaction();
    }
  }
}
