package sqlite;

/** Stand-in: another name of androidx.sqlite.db.SupportSQLiteStatement in the decompiled code; see k1.SupportSQLiteStatement. */
public class Statement extends k1.SupportSQLiteStatement {
    public Statement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super(statement);
    }
}
