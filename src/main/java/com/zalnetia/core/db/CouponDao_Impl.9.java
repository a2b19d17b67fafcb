package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import cursors.CursorColumns;

import storage.CouponDatabase;
import storage.QueryStatement;
import storage.UpdateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the coupons table. Every read maps one row to one Coupon by column name, and
 * the only write path is updateCoupon.
 */
public final class CouponDao_Impl extends CouponDao {
  private final CouponDatabase __db;

  /**
   * Holds the converter that turns the tagsData text column into a list of CouponTags. Both
   * queries share this one instance.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  /**
   * Adapter that updateCoupon uses to write a whole Coupon back. It is used only inside a
   * transaction.
   */
  private final UpdateAdapter<Coupon> __updateAdapterOfCoupon;

  /**
   * Observes the coupons in one section whose isLiked column equals 1. The query has no ORDER BY,
   * so the list order is whatever SQLite returns, not a ranking by likes. Rows with a NULL isLiked
   * never match, because NULL = 1 is not true in SQL.
   */
  @Override
  public LiveData<List<Coupon>> sortByLike(final long sectionId) {
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isLiked = 1";
    // The first argument is the number of bind slots and must equal the count of '?' in the SQL.
    // Here that is 1.
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    // Bind indexes are 1-based. Slot 1 is the sectionId placeholder.
    _statement.bindLong(1, sectionId);
    // The LiveData reruns the callable whenever the listed tables are invalidated. If the query
    // ever reads another table, that table must be added to this array or the list will go stale.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        final Cursor cursor = z0_2.G(__db, _statement);
        try {
          // Columns are looked up by name once, before the loop, so the mapping does not depend on
          // the column order that SELECT * produces.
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
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<Coupon> _result = new ArrayList<Coupon>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // Nullable text columns are checked with isNull first, so SQL NULL stays a Java null
            // on the Coupon.
            if (cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = cursor.getString(_cursorIndexOfSectionName);
            }
            final int _tmpScheduleId;
            // scheduleId is read with no null check into a primitive, so the column is expected to
            // always hold a value.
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
            // getLong has no way to express NULL, so the NULL check comes first. A missing expiry
            // date stays null instead of turning into 0.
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
            // This is a tri-state flag. NULL gives null, 0 gives false, and any other integer
            // gives true (for example, 2 gives true).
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
            // These flags are read without a null check into primitives. Only 0 maps to false, and
            // every other stored integer maps to true.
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
            // Same tri-state mapping as activated: NULL gives null, 0 gives false, anything else
            // gives true.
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
            // The converter is called even when the stored text is NULL. What comes back in that
            // case depends entirely on the converter.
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
            // The balance is read as a double with no null check, so the column is expected to
            // always hold a number.
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // Tri-state like activated. Because the WHERE clause keeps only isLiked = 1, a row
            // stored as 2 would not be returned even though it would map to true here.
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
            // The arguments follow the Coupon constructor's parameter order, not the column order.
            // Many neighbours share a type (String, Boolean), so swapping two of them compiles
            // cleanly but puts values in the wrong fields.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so a failed run does not leak it.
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
   * Observes the coupons in one section whose isNew column equals 1. Like sortByLike, there is no
   * ORDER BY, so the name does not describe the order of the result.
   */
  @Override
  public LiveData<List<Coupon>> sortByNew(final long sectionId) {
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isNew = 1";
    // One bind slot, matching the single '?' in the SQL.
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    // Slot 1 holds the sectionId. Indexes start at 1.
    _statement.bindLong(1, sectionId);
    // The LiveData refreshes whenever the coupons table is invalidated. Any other table this query
    // comes to read must be listed here too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() {
        final Cursor cursor = z0_2.G(__db, _statement);
        try {
          // Indexes are resolved by name before the loop, so the row mapping survives a change in
          // the column order of SELECT *.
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
          // The filter matches only the stored value 1. A row whose isNew holds 2 maps to true
          // below but is never selected here.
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
          // Presized to the row count. An empty section yields an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(cursor.getCount());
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
            // Checked before reading because getLong cannot return NULL. A missing expiry stays
            // null rather than 0.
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
            // Tri-state: NULL gives null, 0 gives false, any other integer gives true.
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
            // No null check here. The column is expected to be filled, and any nonzero value reads
            // as true.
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
            // The converter receives null when tagsData is NULL. How that is handled belongs to
            // the converter.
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
            // This must stay in the Coupon constructor's parameter order. Adjacent String and
            // Boolean arguments can be swapped without a compile error.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is always closed after each run.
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
   * Writes one Coupon back inside its own transaction. The update either applies fully or not at
   * all.
   */
  @Override
  public void updateCoupon(final Coupon coupon) {
    // This check runs before the transaction is opened, so a misuse is caught before any database
    // state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoupon.handle(coupon);
      // The transaction is marked successful only after the adapter returns. If handle throws,
      // this line is skipped and endTransaction closes without committing.
      __db.setTransactionSuccessful();
    } finally {
      // This always runs, so the transaction is closed on both the success path and the exception
      // path. Without it the database would be left inside an open transaction.
      __db.endTransaction();
    }
  }
}
