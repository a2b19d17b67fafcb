package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import cursors.CursorColumns;
import persistence.AppDatabase;
import persistence.StatementQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps rows of the coupons table into Coupon objects. Each query returns a LiveData that re-runs
 * its SELECT whenever the coupons table is reported as changed.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * A single converter instance turns the tagsData text column into the tags list for every row
   * this DAO reads.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  private final AppDatabase __db;

  /**
   * Emits the first coupon whose sectionId matches, or null when the section has none. The query
   * has no ORDER BY, so SQLite decides which matching row comes first, and that row can change
   * after inserts or deletes.
   */
  @Override
  public LiveData<Coupon> getFirstOfSection(final long sectionId) {
    // The count 1 passed here matches the single ? placeholder. Adding a placeholder means raising
    // this count and binding the new index.
    final StatementQuery _statement = StatementQuery.acquire(1, "SELECT * FROM coupons WHERE sectionId = ? LIMIT 1");
    // Bind indices start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // Only changes to the tables named here cause a re-query. If this SQL ever reads another
    // table, that table must be added, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      // Runs once for the first observation and again after each invalidation. Every run reuses
      // the same bound statement, so the argument bound above stays fixed for the life of this
      // LiveData.
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Columns are found by name, so the column order produced by SELECT * does not matter. A
          // column missing from the table makes this lookup throw before any row is read, so
          // renaming a Coupon field without a matching schema change fails here.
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
          // An empty result yields null rather than throwing. Observers must treat null as "no
          // coupon in this section".
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // Id, sectionId, scheduleId, contentId, likes, dislikes and the three plain flags are
            // read without a null check. These fields are primitive in Coupon, so their columns
            // are expected never to hold NULL.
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
            // expiryDate is a nullable integer column kept as a boxed Long, so a missing date
            // stays null instead of becoming 0. issueDate, read just below, is text.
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
            // Nullable flags are stored as INTEGER and go through a boxed Integer first, so three
            // states survive: NULL gives null, 0 gives false, and any other value gives true (for
            // example 2 or -1 both give true).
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
            // Non-null flags use the same rule without the null state: 0 is false and every other
            // integer is true.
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
            // isSubscription keeps the three-state NULL/false/true mapping described above.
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
            // The converter is called even when tagsData is NULL. The converter alone decides
            // whether the tags list is null or empty for such a row.
            final ArrayList<CouponTags> _tmpTags;
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            // availableStamps is boxed, so a NULL column gives null rather than 0 stamps.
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
            // giftCardBalance is read as a double with no null check, like the other primitive
            // columns.
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // isLiked keeps the three-state mapping, so "not yet rated" (null) stays distinct from
            // "disliked" (false).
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
            // Arguments are passed by position in Coupon's constructor order. Many neighbouring
            // arguments are Strings, so swapping two of them still compiles but puts data in the
            // wrong field. Any change to the constructor must be mirrored here and at 541.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          // The Coupon is fully built from the cursor before it is closed, so the returned object
          // holds no reference to the cursor.
          return _result;
        } finally {
          // The finally block closes the cursor even when a column lookup or conversion throws, so
          // a failed run does not leave the cursor open.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, not after each call. Later
      // invalidations run call again with the same statement, so releasing it inside call would
      // break those re-queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getFirstOfSection, but it skips rows whose description is NULL. Every emitted coupon
   * therefore has a non-null description, and null is emitted when no row in the section has one.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithDescription(final long sectionId) {
    // IS NOT NULL excludes only NULL values, so a row whose description is an empty string still
    // matches. As in the other query, the single ? matches the count 1, and there is no ORDER BY.
    final StatementQuery _statement = StatementQuery.acquire(1, "SELECT * FROM coupons WHERE sectionId = ? AND description is NOT NULL LIMIT 1");
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // The table list must also name every table the SQL reads, or changes to it will not re-run
    // the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // The columns are looked up by name and throw if missing, as in getFirstOfSection. The
          // two mappings must be kept in step when Coupon changes.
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
          // An empty result yields null here as well.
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
            // Because of the WHERE clause, this branch does not see NULL for rows returned by this
            // query. The check is kept so the mapping stays the same as in getFirstOfSection.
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
            // The nullable flags (activated, isSubscription, isLiked) use NULL gives null, 0 gives
            // false, and any other value gives true.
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
            // The converter receives tagsData even when it is NULL, as in getFirstOfSection.
            final ArrayList<CouponTags> _tmpTags;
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
            // This constructor call must use the same argument order as the one at 274.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws.
          _cursor.close();
        }
      }

      // The statement is released on finalize for the same reason as at 284: later invalidations
      // still need the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
