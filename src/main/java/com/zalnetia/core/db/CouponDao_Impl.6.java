package com.zalnetia.core.db;

import android.database.Cursor;

import a1.g0_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import app.db.invalidation.u_2;
import app.db.invalidation.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of the coupons table into Coupon objects. Both queries map the same 36 columns in the
 * same way, so a column added to the table must be read in both methods and passed at the matching
 * position of the Coupon constructor.
 */
public final class CouponDao_Impl extends CouponDao {
  private final u_2 __db;

  /**
   * One converter serves every row this DAO reads; it turns the tagsData text column into the
   * coupon's tag list.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  /**
   * Emits at most one coupon of the given section that has a thumbnail, or null when the section
   * has none. The query has no ORDER BY, so when several rows match, SQLite may return any one of
   * them.
   */
  @Override
  public LiveData<Coupon> getFirstOfSectionWithThumb(long sectionId) {
    // "is NOT NULL" still keeps rows whose thumbUrl is an empty string; only a missing value is
    // excluded.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL LIMIT 1";
    // The statement is built and bound once, outside the callable, so every rerun of call()
    // queries the same sectionId.
    final w _statement = w.h(1, _sql);
    // Bind positions start at 1, matching the single "?" in the query.
    int _argIndex = 1;
    _statement.L(_argIndex, sectionId);
    // The table list names only coupons, matching the FROM clause; a query that also reads another
    // table must list that table here too.
    return __db.getInvalidationTracker().b(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Column positions are looked up by name once per run, so the order in which SELECT *
          // returns columns does not matter to the reads below.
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
          // moveToFirst returns false on an empty result, which leads to the null result below
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // Nullable columns are tested with isNull before reading, so a SQL NULL always maps to
            // a Java null, for strings as well as for boxed numbers.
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
            // expiryDate is stored as an integer and may be NULL, while issueDate is read as text.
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
            // Three-state flag: NULL gives null, 0 gives false, and any other integer gives true,
            // so 1 and 2 both read as true.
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
            // isPointsCard, featured and isNew are read with no NULL check and become plain
            // booleans; any nonzero stored value reads as true.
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
            // tagsData may be null here, and the converter is called either way, so toArray
            // receives null for a coupon without tag data.
            final String _tmpTagsData;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmpTagsData = null;
            } else {
              _tmpTagsData = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsList;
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
            // giftCardBalance is read as a double with no NULL check.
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
            // Arguments are positional and many share a type (strings, ints, Booleans), so a
            // swapped pair such as likes and dislikes or two additionalInfo fields still compiles.
            // Keep this order in step with the Coupon constructor.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsList,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpLiked);
          } else {
            // No matching row: observers receive null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a getter or the tag converter throws
          // partway through a row.
          _cursor.close();
        }
      }

      // Runs only when the garbage collector reclaims this callable, with no timing guarantee. The
      // statement built above is handed to i() at that point, not after each call().
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Emits every coupon of the given section that has a non-null thumbUrl, in no guaranteed order
   * since the query has no ORDER BY. An empty section yields an empty list, never null.
   */
  @Override
  public LiveData<List<Coupon>> getInfoCoupons(long sectionId) {
    // Same filter as getFirstOfSectionWithThumb without the LIMIT, so the coupon that method
    // returns is one of these rows.
    final String _sql = "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL";
    final w _statement = w.h(1, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, sectionId);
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
          // Sized from the row count up front so the list does not grow while rows are added; a
          // count of 0 gives an empty list.
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row including the
          // first and stops after the last.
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
            // Same mapping as in the single-row query: NULL gives null, 0 gives false, any other
            // value gives true.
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
            // As in the single-row query, the converter is also called when tagsData is NULL.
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
            // Must follow the same argument order as the single-row query and the Coupon
            // constructor.
            _item = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsList,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure on any row still releases the cursor.
          _cursor.close();
        }
      }

      // As above, this runs only when this callable is collected.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }
}
