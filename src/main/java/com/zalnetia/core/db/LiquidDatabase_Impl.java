/*
 * Builds and opens the SQLite database behind LiquidDatabase through Room's open helper.
 * createAllTables runs every CREATE_TABLES statement and records IDENTITY_HASH, onValidateSchema
 * checks each table of an opened file against those same statements, and dropAllTables removes
 * every table in TABLE_NAMES. TABLE_NAMES also drives the invalidation tracker and clearAllTables,
 * so a new table needs a name here and a statement in CREATE_TABLES at the same index. Each DAO
 * accessor creates its DAO on the first call and returns that same instance on every later call.
 */
package com.zalnetia.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.invalidation.InvalidationTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The database Room builds for LiquidDatabase: the schema, written from the entity models and the SQL
 * of the DAOs (every column a DAO binds or reads), the invalidation tracker over every table, and one
 * DAO instance per accessor. The tokens table serves TokenDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiquidDatabase_Impl extends LiquidDatabase {
  // Written into Room's master table when the file is created and passed to RoomOpenHelper, which
  // compares it with the value stored in an existing file when that file is opened.
  private static final String IDENTITY_HASH = "e7694cde6fd9f24981db01d724b14b65";

  // The order matters only against CREATE_TABLES, which onValidateSchema reads at the same index.
  // Every name here is dropped, cleared and observed for invalidation.
  private static final String[] TABLE_NAMES = {"users", "consents", "coupons", "groups", "pointsIssue", "pointsProgram", "ratings_statistics", "receipt", "sections", "shopcategories", "shopoffers", "storeid", "stores", "terms", "tokens"};

  /** One statement per table, in the order of TABLE_NAMES. */
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `authorized` INTEGER NOT NULL, `phoneNumber` TEXT, `birthday` INTEGER NOT NULL, `deviceId` TEXT, `firstEmail` TEXT, `name` TEXT, `surname` TEXT, `emails` TEXT, `address` TEXT, `city` TEXT, `gender` TEXT, `culture` TEXT, `userMyPage` TEXT, `selectedPreferredStores` TEXT, `paymentMethods` TEXT, `externalIdentifiers` TEXT, `plateId` INTEGER, `plateNumber` TEXT, `title` TEXT)",
      "CREATE TABLE IF NOT EXISTS `consents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `state` TEXT, `mandatory` INTEGER NOT NULL, `currentVersionId` INTEGER NOT NULL, `currentVersionTitle` TEXT, `lastApprovedId` INTEGER, `defaultState` INTEGER, `description` TEXT, `title` TEXT, `consentId` INTEGER, `minimumAge` INTEGER, `minimumAgeText` TEXT, `privacyPolicy` TEXT, `revokeWarningText` TEXT, `version` TEXT)",
      "CREATE TABLE IF NOT EXISTS `coupons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` INTEGER NOT NULL, `sectionName` TEXT, `scheduleId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `topImageUrl` TEXT, `topText` TEXT, `thumbUrl` TEXT, `contentUrl` TEXT, `backgroundColor` TEXT, `type` TEXT, `description` TEXT, `expiryDate` INTEGER, `issueDate` TEXT, `activated` INTEGER, `isPointsCard` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `barcodeNumber` TEXT, `barcodeUrl` TEXT, `bottomText` TEXT, `backUrl` TEXT, `ratingsCategory` TEXT, `shareType` TEXT, `isSubscription` INTEGER, `tagsData` TEXT, `availableStamps` INTEGER, `additionalInfo1` TEXT, `additionalInfo2` TEXT, `additionalInfo3` TEXT, `subText` TEXT, `descriptionMarkup` TEXT, `giftCardBalance` REAL NOT NULL, `isLiked` INTEGER)",
      "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT, `description` TEXT, `configurable` TEXT, `isUserMember` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `pointsIssue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `pointsChange` REAL NOT NULL, `bonusPoints` REAL NOT NULL, `expirationDate` INTEGER, `description` TEXT, `type` TEXT)",
      "CREATE TABLE IF NOT EXISTS `pointsProgram` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `periodType` TEXT, `pointsBalance` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `earnedPoints` INTEGER NOT NULL, `usedPoints` INTEGER NOT NULL, `expiredPoints` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ratings_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER NOT NULL, `storeName` TEXT, `av2MonthRating` REAL NOT NULL, `tot2MonthRatings` INTEGER NOT NULL, `avRating` REAL NOT NULL, `totRatings` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT)",
      "CREATE TABLE IF NOT EXISTS `receipt` (`id` TEXT, `receiptId` TEXT, `subTotal` REAL, `transactionDateTime` INTEGER, `rebateOnSubTotal` REAL, `tenderOnSubTotal` REAL, `taxAmount` REAL, `totalToPay` REAL, `currency` TEXT, `metadata` TEXT, `salesLines` TEXT, `payments` TEXT, `storeId` TEXT, `externalStoreId` TEXT, `storeName` TEXT, `gln` TEXT, `organizationNumber` TEXT, `posId` TEXT, `employeeId` INTEGER, `employeeName` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `sections` (`sectionId` INTEGER NOT NULL, `sectionName` TEXT, PRIMARY KEY(`sectionId`))",
      "CREATE TABLE IF NOT EXISTS `shopcategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `categoryNameSpain` TEXT)",
      "CREATE TABLE IF NOT EXISTS `shopoffers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `categoryId` INTEGER NOT NULL, `shopOfferId` INTEGER NOT NULL, `retailPrice` REAL NOT NULL, `personalPrice` REAL NOT NULL, `paymentProviderId` TEXT, `url` TEXT, `description` TEXT, `productDescription` TEXT, `hasAvailablePromoCode` TEXT, `offerInstanceId` TEXT, `purchaseConfirmationMessage` TEXT, `thumbUrl` TEXT)",
      "CREATE TABLE IF NOT EXISTS `storeid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `stores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `externalId` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `address` TEXT, `phone` TEXT, `latitude` REAL, `longitude` REAL, `currentState` TEXT, `openingHours` TEXT, `note` TEXT, `metadata` TEXT, `logo` TEXT, `zip` TEXT, `city` TEXT)",
      "CREATE TABLE IF NOT EXISTS `terms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER, `isShown` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `tokens` (`token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, PRIMARY KEY(`deviceId`))"
  };

  /** A column in a CREATE statement: its name, its type and whether it says NOT NULL. */
  private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (INTEGER|TEXT|REAL)( PRIMARY KEY AUTOINCREMENT)?( NOT NULL)?");

  // Each DAO field starts null and is set once by its accessor. Volatile lets the accessor's
  // unlocked first read see an instance that another thread has fully built.
  private volatile AuthDao _authDao;

  private volatile ConsentDao _consentDao;

  private volatile CouponDao _couponDao;

  private volatile GroupDao _groupDao;

  private volatile PointsIssuesDao _pointsIssuesDao;

  private volatile PointsProgramDao _pointsProgramDao;

  private volatile RatingsStatisticsDao _ratingsStatisticsDao;

  private volatile ReceiptsDao _receiptsDao;

  private volatile SectionDao _sectionDao;

  // The field names follow the accessor names rather than the DAO types: this field holds a
  // CategoriesDao and _shopOffersDao holds a StoreOffersDao.
  private volatile CategoriesDao _shopCategoriesDao;

  private volatile StoreOffersDao _shopOffersDao;

  private volatile StoresDao _storeDao;

  private volatile StoreIdDao _storeIdDao;

  private volatile TermsDao _termsDao;

  // Room calls this while building the database. The returned helper opens the file only when a
  // connection is first requested, and the delegate's callbacks run at that point.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that RoomOpenHelper checks against the file's version, together
    // with IDENTITY_HASH.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a new file. IF NOT EXISTS leaves any table that already exists untouched
        // instead of failing, so an existing table keeps its old columns.
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        // Creating Room's master table and storing IDENTITY_HASH in it lets later opens of this
        // file be matched to this schema.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room runs this for a destructive migration. A table left out of TABLE_NAMES would
        // survive the drop, and createAllTables would then keep its old layout because of IF NOT
        // EXISTS.
        for (String _table : TABLE_NAMES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Registered callbacks are told only after every table has been dropped. A null list means
        // no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run after createAllTables has built a fresh file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for the base class and sets up invalidation tracking on it
        // before any registered callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Every table must hold the columns its CREATE statement names, each with the same type and
       * nullability.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in TABLE_NAMES order and the loop stops at the first mismatch, so the
        // message names only that table.
        for (int _i = 0; _i < TABLE_NAMES.length; _i++) {
          final Map<String, String> _expected = new HashMap<String, String>();
          final Matcher _column = COLUMN.matcher(CREATE_TABLES[_i]);
          // For users, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL gives id mapped to
          // INTEGERtrue, and `userId` TEXT gives userId mapped to TEXTfalse. The table's own
          // quoted name is skipped because "(" follows it instead of a type, and a trailing
          // PRIMARY KEY(`id`) clause is skipped the same way.
          while (_column.find()) {
            // The value joins the type and the nullability into one string. An AUTOINCREMENT key
            // counts as not null even when NOT NULL is absent.
            _expected.put(_column.group(1), _column.group(2) + (_column.group(3) != null || _column.group(4) != null));
          }
          final Map<String, String> _found = new HashMap<String, String>();
          // TableInfo.read lists the columns SQLite reports for the table. A table missing from
          // the file yields no columns, so every expected column counts as absent and the check
          // fails.
          for (TableInfo.Column _info : TableInfo.read(_db, TABLE_NAMES[_i]).columns.values()) {
            // The found value is built the same way, type then the notNull flag, so equal maps
            // mean the same names, types and nullability. A column in the file that the statement
            // lacks also fails the check.
            _found.put(_info.name, _info.type + _info.notNull);
          }
          if (!_expected.equals(_found)) {
            // Both maps go into the message, so the mismatching column can be read from it.
            return new RoomOpenHelper.ValidationResult(false, TABLE_NAMES[_i] + "(LiquidDatabase).\n"
                    + " Expected:\n" + _expected + "\n"
                    + " Found:\n" + _found);
          }
        }
        // Reached only when every table has matched its statement.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // Names the file after the Room configuration and attaches the callback above, so creation,
    // opening and validation all go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration creates the helper, so a test or alternative SQLite
    // setup only has to change that factory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table in TABLE_NAMES is observed. No table has FTS shadow tables and there are no
    // views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread, because the method deletes every row and may run VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure partway through leaves every table as it
      // was.
      super.beginTransaction();
      // Removes rows but keeps the tables and their schema, unlike dropAllTables.
      for (String _table : TABLE_NAMES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction has ended, even when it failed, a full WAL checkpoint writes the
      // changes into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the shrink is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns an existing DAO without synchronising, and
  // the second check inside synchronized(this) keeps two threads from both building one. Every
  // accessor below follows this pattern, each with its own field.
  @Override
  public AuthDao authDao() {
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }

  @Override
  public ConsentDao consentDao() {
    if (_consentDao != null) {
      return _consentDao;
    } else {
      synchronized(this) {
        if(_consentDao == null) {
          _consentDao = new ConsentDao_Impl(this);
        }
        return _consentDao;
      }
    }
  }

  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public PointsIssuesDao pointsIssuesDao() {
    if (_pointsIssuesDao != null) {
      return _pointsIssuesDao;
    } else {
      synchronized(this) {
        if(_pointsIssuesDao == null) {
          _pointsIssuesDao = new PointsIssuesDao_Impl(this);
        }
        return _pointsIssuesDao;
      }
    }
  }

  @Override
  public PointsProgramDao pointsProgramDao() {
    if (_pointsProgramDao != null) {
      return _pointsProgramDao;
    } else {
      synchronized(this) {
        if(_pointsProgramDao == null) {
          _pointsProgramDao = new PointsProgramDao_Impl(this);
        }
        return _pointsProgramDao;
      }
    }
  }

  @Override
  public RatingsStatisticsDao ratingsStatisticsDao() {
    if (_ratingsStatisticsDao != null) {
      return _ratingsStatisticsDao;
    } else {
      synchronized(this) {
        if(_ratingsStatisticsDao == null) {
          _ratingsStatisticsDao = new RatingsStatisticsDao_Impl(this);
        }
        return _ratingsStatisticsDao;
      }
    }
  }

  @Override
  public ReceiptsDao receiptsDao() {
    if (_receiptsDao != null) {
      return _receiptsDao;
    } else {
      synchronized(this) {
        if(_receiptsDao == null) {
          _receiptsDao = new ReceiptsDao_Impl(this);
        }
        return _receiptsDao;
      }
    }
  }

  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  // shopCategoriesDao hands out a CategoriesDao_Impl; the accessor and the DAO class differ in
  // name.
  @Override
  public CategoriesDao shopCategoriesDao() {
    if (_shopCategoriesDao != null) {
      return _shopCategoriesDao;
    } else {
      synchronized(this) {
        if(_shopCategoriesDao == null) {
          _shopCategoriesDao = new CategoriesDao_Impl(this);
        }
        return _shopCategoriesDao;
      }
    }
  }

  @Override
  public StoreOffersDao shopOffersDao() {
    if (_shopOffersDao != null) {
      return _shopOffersDao;
    } else {
      synchronized(this) {
        if(_shopOffersDao == null) {
          _shopOffersDao = new StoreOffersDao_Impl(this);
        }
        return _shopOffersDao;
      }
    }
  }

  // storeDao and storeIdDao are separate DAOs over separate tables, stores and storeid.
  @Override
  public StoresDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoresDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public StoreIdDao storeIdDao() {
    if (_storeIdDao != null) {
      return _storeIdDao;
    } else {
      synchronized(this) {
        if(_storeIdDao == null) {
          _storeIdDao = new StoreIdDao_Impl(this);
        }
        return _storeIdDao;
      }
    }
  }

  // All accessors lock on this same database object, so first calls from different threads wait on
  // each other even when they ask for different DAOs.
  @Override
  public TermsDao termsDao() {
    if (_termsDao != null) {
      return _termsDao;
    } else {
      synchronized(this) {
        if(_termsDao == null) {
          _termsDao = new TermsDao_Impl(this);
        }
        return _termsDao;
      }
    }
  }
}
