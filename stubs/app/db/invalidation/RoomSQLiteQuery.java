package app.db.invalidation;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under the renamed name the decompiled DAOs use. The code
 * acquires a query with the argument count first and calls several members by obfuscated letters;
 * each member hands on to a real RoomSQLiteQuery taken from Room's pool. The other names of it (w,
 * QueryHolder, database.QueryStatement, persistence.SqlQuery, persistence.StatementQuery) extend it.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final androidx.room.RoomSQLiteQuery query;

    protected RoomSQLiteQuery(int argumentCount, String sql) {
        this.query = androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    /** acquire */
    public static RoomSQLiteQuery h(int argumentCount, String sql) {
        return new RoomSQLiteQuery(argumentCount, sql);
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return new RoomSQLiteQuery(argumentCount, sql);
    }

    /** release */
    public void i() {
        query.release();
    }

    public void release() {
        query.release();
    }

    /** getSql */
    public String g() {
        return query.getSql();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    /** bindLong */
    public void L(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString */
    public void o(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull */
    public void t(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
