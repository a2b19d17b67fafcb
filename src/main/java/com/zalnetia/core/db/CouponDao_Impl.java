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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sqlite.Statement;

/**
 * Data access for the `coupons` table. Every write binds the 36 columns in the same order as its
 * SQL, and every read rebuilds a Coupon from those same column names.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * One converter instance is shared by both write adapters and the read query. It turns the tags
   * list into the text stored in `tagsData` and back.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  private final Database __db;

  private final InsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  private final UpdateAdapter<Coupon> __updateAdapterOfCoupon;

  private final SharedStatement __preparedStmtOfDeleteAll;

  /**
   * Returns an empty list because the tags converter is created directly as a field rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public CouponDao_Impl(Database database) {
    this.__db = database;
    // Insert adapter. Bind positions 1 to 36 follow the column list in its SQL. Adding, removing
    // or reordering a column means changing the SQL, the bind calls and the read path together.
    this.__insertionAdapterOfCoupon = new InsertionAdapter<Coupon>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row that conflicts with the new one. nullif
        // makes an id of 0 go in as NULL, so a Coupon left at id 0 is not written as a row keyed
        // 0.
        return "INSERT OR REPLACE INTO `coupons` (`id`,`sectionId`,`sectionName`,`scheduleId`,`contentId`,`topImageUrl`,`topText`,`thumbUrl`,`contentUrl`,`backgroundColor`,`type`,`description`,`expiryDate`,`issueDate`,`activated`,`isPointsCard`,`featured`,`isNew`,`likes`,`dislikes`,`barcodeNumber`,`barcodeUrl`,`bottomText`,`backUrl`,`ratingsCategory`,`shareType`,`isSubscription`,`tagsData`,`availableStamps`,`additionalInfo1`,`additionalInfo2`,`additionalInfo3`,`subText`,`descriptionMarkup`,`giftCardBalance`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(Statement statement, Coupon entity) {
        // The id is bound as the raw value. The nullif in the SQL is what decides whether it
        // reaches the table.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSectionId());
        // Nullable text columns bind SQL NULL rather than an empty string. The read side relies on
        // this to give back null instead of "".
        if (entity.getSectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionName());
        }
        statement.bindLong(4, entity.getScheduleId());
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
        // expiryDate is stored as an integer, but issueDate just below is stored as text. The read
        // path uses getLong and getString to match, so changing either type means changing both
        // sides.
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
        // Nullable Booleans are stored in three states: NULL, 1 for true and 0 for false. Null
        // must stay distinct from false, so it is never folded into 0.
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
        // isPointsCard, featured and isNew are plain booleans, so they always bind 1 or 0 and are
        // never NULL.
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
        // The converter's output decides what is stored. A null result is stored as NULL, and any
        // other string is stored as is.
        final String _tmp_5 = __couponTagsArrayConverter.fromArray(entity.getTagsData());
        if (_tmp_5 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_5);
        }
        // availableStamps is a nullable integer. NULL means no value, which is different from 0
        // stamps.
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
        // giftCardBalance is a primitive double and is always bound, so a missing balance is
        // stored as 0.0.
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
      }
    };
    // Update adapter. It binds the same 36 values in the same order as the insert, plus the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfCoupon = new UpdateAdapter<Coupon>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
        // `id` is set to the entity's own id, so the key is unchanged. A Coupon whose id matches
        // no row updates nothing.
        return "UPDATE OR ABORT `coupons` SET `id` = ?,`sectionId` = ?,`sectionName` = ?,`scheduleId` = ?,`contentId` = ?,`topImageUrl` = ?,`topText` = ?,`thumbUrl` = ?,`contentUrl` = ?,`backgroundColor` = ?,`type` = ?,`description` = ?,`expiryDate` = ?,`issueDate` = ?,`activated` = ?,`isPointsCard` = ?,`featured` = ?,`isNew` = ?,`likes` = ?,`dislikes` = ?,`barcodeNumber` = ?,`barcodeUrl` = ?,`bottomText` = ?,`backUrl` = ?,`ratingsCategory` = ?,`shareType` = ?,`isSubscription` = ?,`tagsData` = ?,`availableStamps` = ?,`additionalInfo1` = ?,`additionalInfo2` = ?,`additionalInfo3` = ?,`subText` = ?,`descriptionMarkup` = ?,`giftCardBalance` = ?,`isLiked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(Statement statement, Coupon entity) {
        // Positions 1 to 36 must stay identical to the insert adapter's bind list. Any edit to one
        // needs the same edit in the other.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSectionId());
        if (entity.getSectionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionName());
        }
        statement.bindLong(4, entity.getScheduleId());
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
    // A single reusable statement for clearing the table. It takes no parameters, so it needs no
    // binding.
    this.__preparedStmtOfDeleteAll = new SharedStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupons";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast when called from a context the database has marked as suspending a transaction,
    // before the shared statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after use. The finally block below releases it even if
    // the delete throws.
    final Statement _stmt = __preparedStmtOfDeleteAll.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is handed back only after the
      // transaction has closed.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs the parent's delete-and-insert sequence inside one transaction. Its steps commit together
   * or, if any of them throws, none of them do.
   */
  @Override
  public void deleteAndInsertInTransaction(final List<Coupon> couponsList) {
    __db.beginTransaction();
    try {
      super.deleteAndInsertInTransaction(couponsList);
      // Reached only if the parent call returned normally. An exception skips it, so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns coupons from either of the two given sections that have a non-empty thumbnail URL. The
   * list is re-queried whenever `coupons` changes.
   */
  @Override
  public LiveData<List<Coupon>> getBottomCoupons(final long bidsById,
      final long bidsByLocation) {
    // Rows with a NULL thumbUrl are dropped by IS NOT NULL. NOT LIKE '' has no wildcard, so it
    // drops only the exact empty string. A URL of only spaces still passes.
    final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ?) AND thumbUrl is NOT NULL AND thumbUrl NOT LIKE ''";
    // The statement is sized for exactly two arguments, bound at 1-based positions 1 and 2.
    // Passing the same id twice simply matches that one section.
    final QueryStatement _statement = QueryStatement.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bidsById);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bidsByLocation);
    // Watching "coupons" makes the invalidation tracker run call() again after any write to that
    // table. This includes the insert, update, deleteAll and delete-and-insert paths above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        // The cursor is closed in the finally block, even when a column lookup or row conversion
        // throws.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws here, before any row is read.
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
          // Pre-sized to the row count. No matching rows gives an empty list, not null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // Nullable columns are checked with isNull before reading. Reading a NULL with
            // getString or getLong would not give back null.
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            // scheduleId is read with getInt while the writers bind it with bindLong.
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
            // Reverses the three-state Boolean encoding. NULL becomes null, and any non-zero value
            // becomes true, not only 1.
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
            // These non-null boolean columns are read without a NULL check. A NULL stored there
            // would read as false.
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
            final ArrayList<CouponTags> _tmpTagsData;
            final String _tmp_5;
            // NULL text is passed on to toArray as null. The converter alone decides what list, if
            // any, that becomes.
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
            final double _tmpGiftCardBalance;
            // Read without a NULL check because the field is a primitive double.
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
            // The arguments follow the Coupon constructor's parameter order. Several neighbouring
            // parameters share a type, such as the string fields and the ids, so a swap here would
            // compile and silently mix up fields.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every re-run of call(). It is released only when this
      // Callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });}
}
