package k1;

/** Stand-in: another name of androidx.sqlite.db.SupportSQLiteStatement in the decompiled code; see k1.SupportSQLiteStatement. */
public class SqliteStatement extends SupportSQLiteStatement {
    public SqliteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super(statement);
    }
}
