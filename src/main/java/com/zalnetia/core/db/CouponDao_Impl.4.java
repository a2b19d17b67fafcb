package com.zalnetia.core.db;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.CouponTags;

import cursorutil.ColumnIndexHelper;
import database.AppDatabase;
import database.QueryStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl extends CouponDao {
  private final AppDatabase __db;

  // A single converter instance per DAO, used by both queries to turn the stored tagsData string
  // into the list of tags.
  private final CouponTagsArrayConverter __couponTagsArrayConverter = new CouponTagsArrayConverter();

  @Override
  public LiveData<Coupon> getCouponWithAdditionalInfo() {
    // The first argument matches the number of ? placeholders in the SQL: none here, one in
    // getFirstOfActionSection. Without ORDER BY, LIMIT 1 does not fix which matching row comes
    // back when several rows qualify.
    final QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM coupons WHERE additionalInfo1 is NOT NULL LIMIT 1");
    // The callable runs again whenever the "coupons" table is invalidated. This array must name
    // every table the SQL reads, or the LiveData will not refresh when those tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = z0_2.G(__db, _statement);
        try {
          // Column positions are looked up by name, so the order in which SELECT * returns columns
          // does not matter. Each name must match the column name in the coupons table.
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
          // Only the first row is examined, which matches the LIMIT 1 in the SQL.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final String _tmpSectionName;
            // Text columns are checked with isNull first so that SQL NULL reaches Coupon as null.
            // The same pattern repeats for every nullable column below.
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            // scheduleId is read as an int, while id, sectionId and contentId are read as longs.
            // Widening it means changing both this read and the Coupon constructor parameter.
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
            // expiryDate is held as a nullable number, while issueDate below is held as text.
            // Changing either column's storage means changing both the read call and the Coupon
            // constructor parameter type.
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
            // activated is tri-state. SQL NULL stays null, 0 becomes false, and any other integer
            // becomes true, for example 1 or 2. Collapsing it to a primitive would lose the
            // "unknown" state the Coupon constructor accepts.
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
            // Unlike activated, these three flags are read without an isNull check and go into
            // primitive booleans. Only 0 maps to false; 1 or -1 both give true.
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
            // Same tri-state rule as activated: NULL gives null, 0 gives false, any other value
            // gives true.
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
            // tagsData is stored as a single string. It is passed to the converter as is,
            // including null when the column is NULL. What comes back for null is decided by the
            // converter, not here.
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagsData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagsData);
            }
            final ArrayList<CouponTags> _tmpTagsData;
            _tmpTagsData = __couponTagsArrayConverter.toArray(_tmp_5);
            final Integer _tmpAvailableStamps;
            if (_cursor.isNull(_cursorIndexOfAvailableStamps)) {
              _tmpAvailableStamps = null;
            } else {
              _tmpAvailableStamps = _cursor.getInt(_cursorIndexOfAvailableStamps);
            }
            // Always non-null for rows from this query, since the SQL filters on it.
            // additionalInfo2 and additionalInfo3 carry no such guarantee.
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
            // Read as a double with no isNull check, so a NULL balance is not passed on as null.
            final double _tmpGiftCardBalance;
            _tmpGiftCardBalance = _cursor.getDouble(_cursorIndexOfGiftCardBalance);
            // Same tri-state rule: NULL leaves isLiked null rather than false, so "not rated"
            // stays distinct from "disliked".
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
            // exactly. Many neighbours share a type (String, long, Boolean), so swapping two of
            // them still compiles but silently puts values in the wrong fields.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a column read or the tags conversion
          // throws partway through the row.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is shared by every run of call(), so it can only be released once the
        // callable itself is finalized. Releasing it at the end of call() would break the next
        // refresh.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Coupon> getFirstOfActionSection(final long sectionId) {
    // Only rows with both thumbUrl and contentUrl set can be returned, so the Coupon from this
    // query always has them non-null. With no ORDER BY, which row is chosen among several matches
    // in the section is not fixed.
    final QueryStatement _statement = QueryStatement.acquire(1, "SELECT * FROM coupons WHERE sectionId = ? AND thumbUrl is NOT NULL AND contentUrl is NOT NULL LIMIT 1");
    int _argIndex = 1;
    // Bind indexes start at 1 and correspond to the single ? in the SQL.
    _statement.bindLong(_argIndex, sectionId);
    // The id is bound once, before the LiveData exists. Every re-run on invalidation reuses that
    // same sectionId, so showing a different section needs a new call rather than a new argument.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupons"}, new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        // The cursor is closed in the finally block below, including on the path where no row
        // matches.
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
            // Positional, in the same order as in getCouponWithAdditionalInfo. Keep both argument
            // lists identical when Coupon's constructor changes.
            _result = new Coupon(_tmpId,_tmpSectionId,_tmpSectionName,_tmpScheduleId,_tmpContentId,_tmpTopImageUrl,_tmpTopText,_tmpThumbUrl,_tmpContentUrl,_tmpBackgroundColor,_tmpType,_tmpDescription,_tmpExpiryDate,_tmpIssueDate,_tmpActivated,_tmpIsPointsCard,_tmpFeatured,_tmpIsNew,_tmpLikes,_tmpDislikes,_tmpBarcodeNumber,_tmpBarcodeUrl,_tmpBottomText,_tmpBackUrl,_tmpRatingsCategory,_tmpShareType,_tmpIsSubscription,_tmpTagsData,_tmpAvailableStamps,_tmpAdditionalInfo1,_tmpAdditionalInfo2,_tmpAdditionalInfo3,_tmpSubText,_tmpDescriptionMarkup,_tmpGiftCardBalance,_tmpIsLiked);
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
        // Same lifetime rule as in getCouponWithAdditionalInfo: the bound statement lives as long
        // as the callable, so it is released here rather than after each query run.
        _statement.release();
      }
    });
  }

}
