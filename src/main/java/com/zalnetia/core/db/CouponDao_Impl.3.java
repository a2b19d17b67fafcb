package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import cursor.CursorColumns;

import database.AppDatabase;
import database.QueryStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps rows of the coupons table to Coupon objects. Every column is looked up by name and then
 * copied into a positional constructor call, so both reading methods here must change together
 * with the Coupon constructor and the table.
 */
public final class CouponDao_Impl extends CouponDao {
  /**
   * One converter instance serves every read in this DAO. It turns the stored tagsData text back
   * into a list of CouponTags.
   */
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  private final AppDatabase __db;

  /**
   * Loads the single coupon whose id matches, or returns null when no row matches. The read is
   * blocking and runs on the caller's thread.
   */
  @Override
  public Coupon getCoupon(final long couponId) {
    final String _sql = "SELECT * FROM coupons WHERE id = ?";
    // The 1 is the number of bind arguments and must match the number of ? placeholders in the
    // SQL.
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, couponId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = z0_2.G(__db, _statement);
    try {
      // Indices are found by column name rather than by position, so the column order produced by
      // SELECT * does not matter. Only the names have to stay in step with the table.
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
      // Only the first row is read. If no row matches, the result stays null rather than an empty
      // Coupon.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Columns held in primitive fields are read without an isNull check. These are id,
        // sectionId, scheduleId, contentId, isPointsCard, featured, isNew, likes, dislikes and
        // giftCardBalance, and each one must stay non-null in the table.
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
        // expiryDate is stored as a nullable integer, while issueDate is kept as plain text. The
        // two dates are therefore read with different getters.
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
        // activated is a nullable flag with three states: NULL stays null, 0 becomes false, and
        // any other number becomes true, so 1 and 2 both give true. The same pattern is used for
        // isSubscription and isLiked.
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
        // Non-nullable flags use the same rule that any nonzero value is true, but they have no
        // null state.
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
        // A NULL tagsData value is passed to the converter as null. The tags list is whatever the
        // converter returns for that input.
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTagsData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
        }
        final ArrayList<CouponTags> _tmpTags;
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
        // The balance is read as a double with no null check, so it always has a numeric value.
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
        // Arguments are positional and must follow the Coupon constructor's parameter order
        // exactly. Swapping two fields of the same type, such as two Strings, would still compile
        // but would silently mix up their data.
        _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs even when reading or converting a column throws. It closes the
      // cursor first and then releases the statement, which cannot be reused after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite its name, this method filters on scheduleId, not on the coupon id. It returns a live
   * result that holds null whenever no coupon has that scheduleId.
   */
  @Override
  public LiveData<Coupon> getCouponById(final int scheduleId) {
    final String _sql = "SELECT * FROM coupons WHERE scheduleId = ?";
    // The statement is acquired and bound once, here, outside the callable. Every later run of the
    // query therefore uses the same scheduleId value.
    final QueryStatement _statement = QueryStatement.acquire(1, _sql);
    int _argIndex = 1;
    // The int argument widens to long for binding without any change of value, so 42 is bound as
    // 42L.
    _statement.bindLong(_argIndex, scheduleId);
    // Only the coupons table is listed, which ties this live result to that table alone. A query
    // that also read other tables would need those tables named here as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement, so the same query can execute
        // many times.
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
          // Only the first matching row is used. Several coupons can share a scheduleId, and
          // because the SQL has no ORDER BY, which of them is returned is not fixed.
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
            final ArrayList<CouponTags> _tmpTags;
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
            // This must match the argument list in getCoupon, since both methods build Coupon from
            // the same columns.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTags,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. Releasing the statement here would break the
          // next run of the same query.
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

}
