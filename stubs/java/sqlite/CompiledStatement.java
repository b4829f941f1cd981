package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/*
 * Stand-in for a compiled SQL statement as app/messaging/SharedStateHolder names it; hands on to
 * the served SupportSQLiteStatement.
 */
public class CompiledStatement {
    public final SupportSQLiteStatement statement;

    public CompiledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
