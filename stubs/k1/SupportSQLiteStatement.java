package k1;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the obfuscated name the decompiled
 * DAOs use. It wraps the statement Room hands out and passes every call on to it; L, o, t and r are
 * the obfuscated bindLong, bindString, bindNull and executeUpdateDelete. k1.SqliteStatement and
 * sqlite.Statement are further names of it.
 */
public class SupportSQLiteStatement implements androidx.sqlite.db.SupportSQLiteStatement {
    private final androidx.sqlite.db.SupportSQLiteStatement statement;

    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** The statement Room handed out, for giving it back to Room. */
    public static androidx.sqlite.db.SupportSQLiteStatement unwrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return statement instanceof SupportSQLiteStatement ? ((SupportSQLiteStatement) statement).statement : statement;
    }

    /** bindLong */
    public void L(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString */
    public void o(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull */
    public void t(int index) {
        statement.bindNull(index);
    }

    /** executeUpdateDelete */
    public int r() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
