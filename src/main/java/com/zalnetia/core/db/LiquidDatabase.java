/*
 * Declares the app's Room database, exposes one accessor per data-access object and keeps a single
 * process-wide instance. initialize must be called first to store the application context;
 * getDatabase then builds the database on first use and returns the same instance afterwards.
 * clearData empties every table by calling each DAO's deleteAll in turn.
 */
package com.zalnetia.core.db;

import android.annotation.SuppressLint;
import android.content.Context;

import app.db.invalidation.RoomDatabase;

import bd.e_2;
import bd.j_2;

import x8.a_2;

@SuppressLint({"StaticFieldLeak"})
public abstract class LiquidDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "LiquidDatabase";
    // Volatile so a thread that skips the lock in getDatabase sees a fully built instance once
    // another thread has published it.
    private static volatile LiquidDatabase instance;
    public static final Companion Companion = new Companion(null);
    // Holds the application context, which lives as long as the process, rather than the caller's
    // context; getDatabase cannot build anything until initialize sets it.
    private static Context context = null;

    public abstract AuthDao authDao();

    public abstract ConsentDao consentDao();

    public abstract CouponDao couponDao();

    public abstract GroupDao groupDao();

    public abstract PointsIssuesDao pointsIssuesDao();

    public abstract PointsProgramDao pointsProgramDao();

    public abstract RatingsStatisticsDao ratingsStatisticsDao();

    public abstract ReceiptsDao receiptsDao();

    public abstract SectionDao sectionDao();

    public abstract CategoriesDao shopCategoriesDao();

    public abstract StoreOffersDao shopOffersDao();

    public abstract StoresDao storeDao();

    public abstract StoreIdDao storeIdDao();

    public abstract TermsDao termsDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        public final LiquidDatabase getInstance() {
            return LiquidDatabase.instance;
        }

        public final void setInstance(LiquidDatabase liquidDatabase) {
            LiquidDatabase.instance = liquidDatabase;
        }

        /**
         * Only the application context is kept, so passing an Activity does not tie that
         * Activity's lifetime to this static field.
         */
        public final void initialize(Context context) {
            j_2.f("context", context);
            Companion companion = LiquidDatabase.Companion;
            Context applicationContext = context.getApplicationContext();
            j_2.e("context.applicationContext", applicationContext);
            LiquidDatabase.context = applicationContext;
        }

        /**
         * Double-checked creation: the first read skips the lock once an instance exists, and the
         * second read inside the lock stops two threads that both saw null from each building a
         * database.
         */
        public final LiquidDatabase getDatabase() {
            LiquidDatabase instance = getInstance();
            if (instance != null) {
                return instance;
            }
            LiquidDatabase liquidDatabase = null;
            synchronized (this) {
                LiquidDatabase existing = getInstance();
                if (existing != null) {
                    return existing;
                }
                Context context = LiquidDatabase.context;
                // Calling getDatabase before initialize ends here; if j_2.l returns instead of
                // throwing, the throw null statement raises a NullPointerException.
                if (context == null) {
                    j_2.l("context");
                    throw null;
                }
                RoomDatabase.Builder databaseBuilder = a_2.m(context, LiquidDatabase.class, LiquidDatabase.DATABASE_NAME);
                databaseBuilder.l_3 = false;
                databaseBuilder.m = true;
                LiquidDatabase database = (LiquidDatabase) databaseBuilder.build();
                // The instance is published only after build completes, so the unlocked read above
                // never returns a half-built database.
                LiquidDatabase.Companion.setInstance(database);
                liquidDatabase = database;
            }
            return liquidDatabase;
        }
    }

    // Each DAO's deleteAll is a separate call, so unless the caller wraps this in a transaction,
    // an exception partway leaves the earlier tables already emptied and the later ones untouched.
    public final void clearData() {
        couponDao().deleteAll();
        groupDao().deleteAll();
        consentDao().deleteAll();
        authDao().deleteAll();
        sectionDao().deleteAll();
        ratingsStatisticsDao().deleteAll();
        pointsProgramDao().deleteAll();
        receiptsDao().deleteAll();
        pointsIssuesDao().deleteAll();
        shopCategoriesDao().deleteAll();
        shopOffersDao().deleteAll();
        storeDao().deleteAll();
        storeIdDao().deleteAll();
        termsDao().deleteAll();
    }
}
