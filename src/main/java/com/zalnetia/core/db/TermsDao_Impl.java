/*
 * Implements TermsDao against a `terms` table with the columns id, version and isShown. The
 * constructor builds the insert, update and delete statement helpers once against the shared
 * database. Each write method runs its helper inside a transaction that commits only when the body
 * finishes. Each read builds a query with at most one bound version and maps rows to a Term the
 * same way: a NULL version becomes a null Long, and any nonzero isShown becomes true. Blocking
 * reads run at once, while the LiveData, Maybe and Single reads put the query inside a Callable
 * that runs only when observed or subscribed.
 */
package com.zalnetia.core.db;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import android.database.Cursor;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;

import androidx.room.EmptyResultSetException;
import app.db.invalidation.EntityDeletionOrUpdateAdapter;
import app.db.invalidation.EntityInsertionAdapter;
import app.db.invalidation.RoomDatabase;
import app.db.invalidation.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.db.invalidation.SharedSQLiteStatement;

import com.zalnetia.core.db.model.Term;

import k1.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TermsDao_Impl extends TermsDao {
   /**
    * The database shared by every statement helper and query in this class; all reads and
    * transactions go through it.
    */
   private final RoomDatabase db;
   /**
    * Built once and reused by saveTerm; it binds id, version and isShown in that order.
    */
   private final EntityInsertionAdapter<Term> __insertionAdapterOfTerm;
   /**
    * Reused by updateTerm; it binds the same three columns and then the id again for the WHERE
    * clause.
    */
   private final EntityDeletionOrUpdateAdapter<Term> __updateAdapterOfTerm;
   /**
    * The DELETE statement is acquired for each deleteAll call and handed back after it.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public TermsDao_Impl(RoomDatabase database) {
      this.db = database;
      this.__insertionAdapterOfTerm = new EntityInsertionAdapter<Term>(database) {
         public String createQuery() {
            // nullif turns an id of 0 into NULL, so a new Term(0, 3L, true) binds NULL, 3, 1
            // rather than writing id 0; OR REPLACE replaces a row that conflicts on a unique key
            // instead of failing.
            return "INSERT OR REPLACE INTO `terms` (`id`,`version`,`isShown`) VALUES (nullif(?, 0),?,?)";
         }

         public void bind(SupportSQLiteStatement statement, Term term) {
            statement.bindLong(1, term.getId());
            // A null version is stored as SQL NULL, which the readers map back to a null Long.
            if (term.getVersion() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, term.getVersion());
            }

            // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
            byte shown;
            if (term.isShown()) {
               shown = 1;
            } else {
               shown = 0;
            }

            statement.bindLong(3, (long)shown);
         }
      };
      this.__updateAdapterOfTerm = new EntityDeletionOrUpdateAdapter<Term>(database) {
         public String createQuery() {
            // The id is bound twice, as the new value and as the WHERE key, so a term whose id
            // matches no row changes nothing; OR ABORT makes a constraint failure roll back this
            // statement.
            return "UPDATE OR ABORT `terms` SET `id` = ?,`version` = ?,`isShown` = ? WHERE `id` = ?";
         }

         public void bind(SupportSQLiteStatement statement, Term term) {
            statement.bindLong(1, term.getId());
            if (term.getVersion() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, term.getVersion());
            }

            byte shown;
            if (term.isShown()) {
               shown = 1;
            } else {
               shown = 0;
            }

            statement.bindLong(3, (long)shown);
            statement.bindLong(4, term.getId());
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // There is no WHERE clause, so every term row is removed.
            return "DELETE FROM terms";
         }
      };
   }

   /**
    * The statement is acquired before the transaction and handed back in finally after
    * endTransaction, so it is returned even when the body throws; the transaction commits only if
    * setTransactionSuccessful was reached.
    */
   public void deleteAll() {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
      this.db.beginTransaction();

      try {
         statement.r();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(statement);
      }

   }

   /**
    * Blocking lookup that returns the first row with the given version, or null when none matches;
    * the cursor is closed in finally even if mapping throws.
    */
   public Term getByVersion(long version) {
      RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM terms WHERE version = ? LIMIT 1");
      query.bindLong(1, version);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = z0_2.G(this.db, query);

      Term term;
      try {
         int idColumn = a1.g0_2.l(cursor, "id");
         int versionColumn = a1.g0_2.l(cursor, "version");
         int isShownColumn = a1.g0_2.l(cursor, "isShown");
         term = null;
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idColumn);
            // isNull is checked first, so a NULL version comes back as a null Long rather than
            // whatever getLong yields for NULL.
            Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
            // adapters.
            boolean shown = cursor.getInt(isShownColumn) != 0;
            term = new Term(id, termVersion, shown);
         }
      } finally {
         cursor.close();
         query.i();
      }

      return term;
   }

   public LiveData<Term> getByVersionLive(int version) {
      // There is no LIMIT here, but only the first row is mapped, so if several terms share a
      // version the rest are ignored; the int version is widened to long for binding.
      final RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM terms WHERE version = ?");
      query.bindLong(1, (long)version);
      // The Callable produces the value delivered by the returned LiveData and yields null while
      // no term has that version; the table array ties the LiveData to `terms`.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"terms"}, new Callable<Term>() {
         public Term call() {
            Cursor cursor = z0_2.G(TermsDao_Impl.this.db, query);

            Term term;
            try {
               int idColumn = a1.g0_2.l(cursor, "id");
               int versionColumn = a1.g0_2.l(cursor, "version");
               int isShownColumn = a1.g0_2.l(cursor, "isShown");
               term = null;
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idColumn);
                  Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
                  boolean shown = cursor.getInt(isShownColumn) != 0;
                  term = new Term(id, termVersion, shown);
               }
            } finally {
               cursor.close();
            }

            return term;
         }

         // The query is released once the observing callable is collected.
         public void finalize() {
            query.i();
         }
      });
   }

   public Maybe<Term> getByVersionMaybe(int version) {
      // The query is built and bound here, but the Callable runs only when the Maybe is
      // subscribed, once per subscription.
      final RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM terms WHERE version = ?  LIMIT 1");
      query.bindLong(1, (long)version);
      Callable<Term> callable = new Callable<Term>() {
         public Term call() {
            Cursor cursor = z0_2.G(TermsDao_Impl.this.db, query);

            Term term;
            try {
               int idColumn = a1.g0_2.l(cursor, "id");
               int versionColumn = a1.g0_2.l(cursor, "version");
               int isShownColumn = a1.g0_2.l(cursor, "isShown");
               term = null;
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idColumn);
                  Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
                  boolean shown = cursor.getInt(isShownColumn) != 0;
                  term = new Term(id, termVersion, shown);
               }
            } finally {
               cursor.close();
            }

            // Returning null makes the Maybe complete empty instead of emitting, so a missing
            // version is reported as empty rather than as an error.
            return term;
         }

         public void finalize() {
            query.i();
         }
      };
      return new MaybeFromCallable<>(callable);
   }

   public Single<Term> getByVersionSingle(int version) {
      final RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM terms WHERE version = ?  LIMIT 1");
      query.bindLong(1, (long)version);
      return RxRoom.createSingle(new Callable<Term>() {
         public Term call() {
            Cursor cursor = z0_2.G(TermsDao_Impl.this.db, query);

            Term term;
            try {
               int idColumn = a1.g0_2.l(cursor, "id");
               int versionColumn = a1.g0_2.l(cursor, "version");
               int isShownColumn = a1.g0_2.l(cursor, "isShown");
               term = null;
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idColumn);
                  Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
                  boolean shown = cursor.getInt(isShownColumn) != 0;
                  term = new Term(id, termVersion, shown);
               }

               // A Single cannot carry null, so an absent version is signalled as
               // EmptyResultSetException; subscribers get an error, whereas getByVersionMaybe
               // completes empty.
               if (term == null) {
                  throw new EmptyResultSetException("Query returned empty result set: " + query.g());
               }
            } finally {
               cursor.close();
            }

            return term;
         }

         public void finalize() {
            query.i();
         }
      });
   }

   public Single<Term> getTerm() {
      // With no ORDER BY, SQLite may return any one of several rows; the argument count is 0
      // because nothing is bound.
      final RoomSQLiteQuery query = RoomSQLiteQuery.h(0, "SELECT * FROM terms LIMIT 1");
      return RxRoom.createSingle(new Callable<Term>() {
         public Term call() {
            Cursor cursor = z0_2.G(TermsDao_Impl.this.db, query);

            Term term;
            try {
               int idColumn = a1.g0_2.l(cursor, "id");
               int versionColumn = a1.g0_2.l(cursor, "version");
               int isShownColumn = a1.g0_2.l(cursor, "isShown");
               term = null;
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idColumn);
                  Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
                  boolean shown = cursor.getInt(isShownColumn) != 0;
                  term = new Term(id, termVersion, shown);
               }

               // This follows the same empty-table rule as getByVersionSingle: no row becomes an
               // error, not null.
               if (term == null) {
                  throw new EmptyResultSetException("Query returned empty result set: " + query.g());
               }
            } finally {
               cursor.close();
            }

            return term;
         }

         public void finalize() {
            query.i();
         }
      });
   }

   /**
    * Blocking counterpart of getTerm that returns null on an empty table instead of failing.
    */
   public Term getTerm1() {
      RoomSQLiteQuery query = RoomSQLiteQuery.h(0, "SELECT * FROM terms LIMIT 1");
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = z0_2.G(this.db, query);

      Term term;
      try {
         int idColumn = a1.g0_2.l(cursor, "id");
         int versionColumn = a1.g0_2.l(cursor, "version");
         int isShownColumn = a1.g0_2.l(cursor, "isShown");
         term = null;
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idColumn);
            Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
            boolean shown = cursor.getInt(isShownColumn) != 0;
            term = new Term(id, termVersion, shown);
         }
      } finally {
         cursor.close();
         query.i();
      }

      return term;
   }

   public Single<List<Term>> loadAllTerms() {
      final RoomSQLiteQuery query = RoomSQLiteQuery.h(0, "SELECT * FROM terms");
      return RxRoom.createSingle(new Callable<List<Term>>() {
         public List<Term> call() {
            Cursor cursor = z0_2.G(TermsDao_Impl.this.db, query);

            ArrayList<Term> terms;
            try {
               int idColumn = a1.g0_2.l(cursor, "id");
               int versionColumn = a1.g0_2.l(cursor, "version");
               int isShownColumn = a1.g0_2.l(cursor, "isShown");
               // The list is presized to the row count; an empty table yields an empty list, never
               // an error.
               terms = new ArrayList<>(cursor.getCount());

               // Starting before the first row, moveToNext visits every row, so unlike the
               // single-row readers this maps all terms.
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idColumn);
                  Long termVersion = cursor.isNull(versionColumn) ? null : Long.valueOf(cursor.getLong(versionColumn));
                  boolean shown = cursor.getInt(isShownColumn) != 0;
                  terms.add(new Term(id, termVersion, shown));
               }
            } finally {
               cursor.close();
            }

            return terms;
         }

         public void finalize() {
            query.i();
         }
      });
   }

   /**
    * The insert runs in a transaction; if it throws, setTransactionSuccessful is skipped and
    * endTransaction rolls the insert back.
    */
   public void saveTerm(Term term) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.__insertionAdapterOfTerm.insert(term);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Rows are matched by id, so the term must already carry its stored id; a term with no matching
    * row leaves the table unchanged without an error.
    */
   public void updateTerm(Term term) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.__updateAdapterOfTerm.handle(term);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   /**
    * Empty because every column maps directly to a long, a nullable Long or a boolean, so no type
    * converter is needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
