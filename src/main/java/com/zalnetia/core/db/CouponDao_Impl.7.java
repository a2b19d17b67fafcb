package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import a1.g0_2;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import app.db.invalidation.u_2;
import app.db.invalidation.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the coupons table onto Coupon objects. Both queries select every column and share
 * the same row-to-object mapping, so a schema change must be applied to each copy.
 */
public final class CouponDao_Impl extends CouponDao {
  private final u_2 __db;

  /**
   * A single converter instance serves every query in this DAO, including the callables that run
   * later.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  @Override
  public LiveData<Coupon> getPointsCoupon(final long sectionId) {
    // Rows match only when isPointsCard is exactly 1. The read below treats any non-zero value as
    // true, so a row holding 2 would read as a points card but is never selected here. With no
    // ORDER BY, ties under LIMIT 1 return whichever matching row SQLite yields first.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND isPointsCard = 1 LIMIT 1";
    final w _statement = w.h(1, _sql);
    // SQLite parameters are numbered from 1. This query has one placeholder, so sectionId goes in
    // slot 1.
    int _argIndex = 1;
    _statement.L(_argIndex, sectionId);
    // The array names the one table this query reads. Keep it in step with the FROM clause if the
    // SQL changes.
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // The statement was bound once, outside the callable, and every run of call() reuses it
        // with the same sectionId.
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Column positions are looked up by name once per run rather than hard-coded, so the
          // column order produced by SELECT * does not matter. Each name must match the column in
          // the coupons table.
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
          final Coupon _result;
          // LIMIT 1 means at most one row. When nothing matches, the result is null rather than an
          // exception, so observers must handle a missing coupon.
          if(_cursor.moveToFirst()) {
            // id, sectionId, scheduleId, contentId, likes, dislikes and giftCardBalance are read
            // with no null check because they map to primitives. scheduleId is read as an int,
            // unlike the other ids.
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
            // expiryDate is held as a nullable Long while issueDate stays a String. The two dates
            // are stored differently and cannot be compared directly.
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
            // Nullable flags are read as Integer first so that SQL NULL stays null and is not
            // folded into false. For example, NULL gives null, 0 gives false, and 1 or 5 gives
            // true.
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
            // isPointsCard, featured and isNew map to primitive booleans with no null check, so
            // they have no null state. Any non-zero integer reads as true.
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
            // tagsData is handed to the converter even when the column is NULL, so toArray must
            // accept a null argument.
            final String _tagsItem;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tagsItem = null;
            } else {
              _tagsItem = _cursor.getString(_cursorIndexOfTags);
            }
            final ArrayList<CouponTags> _tmpTags;
            // The converter's result becomes the coupon's tags unchanged, so whatever it returns
            // for null or empty text is what callers see.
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
            // giftCardBalance is a double with no null check, so a NULL balance cannot be told
            // apart from a stored value.
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // isLiked, like activated and isSubscription, has three states: null when unset,
            // otherwise true or false.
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
            // Arguments are positional and must follow the Coupon constructor's parameter order
            // exactly. Swapping two same-typed neighbours, such as topText and thumbUrl or likes
            // and dislikes, still compiles and silently mixes up fields.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarCode,_tmpBarCodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }


  @Override
  public LiveData<List<Coupon>> loadActions(final long categoryId) {
    // categoryId is bound to the sectionId column. Rows are kept only when contentUrl is present,
    // so every Coupon in the list has a non-null contentUrl even though the read further down
    // still checks for null.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND contentUrl is NOT NULL";
    final w _statement = w.h(1, _sql);
    // The single placeholder is slot 1.
    int _argIndex = 1;
    _statement.L(_argIndex, categoryId);
    // The table list must match the FROM clause, as in getPointsCoupon.
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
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
          // The list is sized to the row count up front. No matching rows gives an empty list,
          // never null.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row from the start.
          // List order follows SQLite's row order, because the query has no ORDER BY.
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
            // Same positional argument list as in getPointsCoupon. A column added to Coupon must
            // be read and passed in both methods, in the same place.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarCode,_tmpBarCodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

}
