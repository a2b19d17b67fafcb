package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import cursors.CursorColumns;

import persistence.SqlDatabase;
import persistence.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the coupons table into Coupon objects and returns each query as LiveData built
 * through the database's invalidation tracker. Both queries share the same row mapping, so a
 * column added to Coupon has to be read in both loops and passed in both constructor calls.
 */
public final class CouponDao_Impl extends CouponDao {
  private final SqlDatabase __db;

  /**
   * One converter instance is shared by every query callback of this DAO instance.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  @Override
  public LiveData<List<Coupon>> getBottomCouponsWithText(long frontHead, long lockScreenHead) {
    // Unlike getBottomCouponsWithThumbAndText, only NULL descriptions are filtered out here, so a
    // row whose description is the empty string is still returned. The two section tests are ORed
    // inside one WHERE. If frontHead equals lockScreenHead, each matching row comes back once, not
    // twice.
    final String _sql = "SELECT * FROM coupons WHERE (sectionId = ? OR sectionId = ?) AND description is NOT NULL";
    final SqlQuery _statement = SqlQuery.acquire(2, _sql);
    // There are two placeholders, bound by 1-based position: frontHead fills the first and
    // lockScreenHead the second. Because the two tests are ORed, swapping the values does not
    // change the result.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, frontHead);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lockScreenHead);
    // The table list ties this LiveData to "coupons" only. A query that also read another table
    // would need that name added here, or changes to it would not refresh the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Indexes are resolved by column name once per run, before the loop. The mapping
          // therefore does not depend on the column order SELECT * returns, and each row then
          // costs only positional reads.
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
          // This is a capacity hint only. A cursor with no rows yields an empty list, never null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coupon _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // Every String column follows this pattern: isNull is checked first, so a NULL column
            // reaches Coupon as null.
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
            // expiryDate is read as a nullable Long, unlike issueDate, which stays a String. NULL
            // maps to null rather than to a number.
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
            // This is a nullable flag: NULL stays null, which is distinct from false. Any non-zero
            // integer is true, so 1 and 2 both give true and only 0 gives false.
            _tmpActivated = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsPointsCard;
            final int _tmp_1;
            // isPointsCard, featured and isNew have no null check because they map to primitive
            // booleans. The field can never be null, and any non-zero value reads as true.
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
            // likes and dislikes are primitive ints read with no null check, so these fields can
            // never carry null.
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
            // isSubscription follows the same nullable rule: NULL gives null, 0 gives false, and
            // any other integer gives true.
            _tmpIsSubscription = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTags;
            // The raw text goes straight to the converter, including null when the column is NULL.
            // CouponTagsArrayConverter.toArray therefore has to accept a null argument.
            _tmpTags = __couponTagsArrayConverter.toArray(_tmpTagsData);
            // availableStamps is a nullable Integer, so NULL stays null and is kept distinct from
            // 0.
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
            // giftCardBalance is read without a null check into a primitive double, so the field
            // can never be null.
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            // isLiked follows the same nullable rule, so callers must handle null apart from
            // false.
            _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // The arguments are positional and must follow the Coupon constructor's parameter
            // order exactly. Most neighbours share a type (String, boolean, Boolean), so swapping
            // two of them still compiles and only shows up as fields holding each other's values.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs whether the loop completes or a read throws, so the cursor is never left
          // open after call() returns or fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callback is finalized, not at the end of
        // call(). The LiveData may run call() again after a change to "coupons", and every run
        // reuses this same bound statement, so releasing it earlier would leave later runs without
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Coupon>> getBottomCouponsWithThumbAndText(long frontHead, long lockScreenHead) {
    // A row passes when it is in either section and has a usable thumbnail or a usable
    // description. NULL and the empty string both count as unusable. NOT LIKE '' has no wildcard,
    // so it rules out only the exact empty string, and a single space still passes. For example,
    // thumbUrl '' with description 'x' is kept, while thumbUrl NULL with description '' is
    // dropped.
    final String _sql = "SELECT * FROM coupons WHERE ((sectionId = ? OR sectionId = ?) AND ((thumbUrl is NOT NULL AND thumbUrl NOT LIKE '') OR (description is NOT NULL AND description NOT LIKE ''))) ";
    final SqlQuery _statement = SqlQuery.acquire(2, _sql);
    // Positions 1 and 2 match the two placeholders in order. As in getBottomCouponsWithText, the
    // OR makes the two values interchangeable.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, frontHead);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lockScreenHead);
    // Tracks "coupons" only, like getBottomCouponsWithText; any extra table read by the query must
    // be listed here as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Resolved by name once per run, so the loop is independent of SELECT * column order.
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
          // An empty result gives an empty list, never null.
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
            // As in getBottomCouponsWithText, a NULL tagsData column reaches the converter as
            // null.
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
            // Same positional rule as in getBottomCouponsWithText: the order must match the Coupon
            // constructor, and a swap between same-typed neighbours compiles silently.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on both normal return and exception.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in getBottomCouponsWithText: every rerun
        // of call() reuses this statement.
        _statement.release();
      }
    });
  }

}
