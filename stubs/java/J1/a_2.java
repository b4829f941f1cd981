package J1;

/*
 * Stand-in for a type of Room/SQLite (internals under short names), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class a_2 {
    public void U(String sql) { }
    // app/adapters/DispatchAdapter: m0 runs SQL with bind arguments, Y compiles a statement
    // (androidx.sqlite's execSQL and compileStatement, on the database this wraps when set).
    public androidx.sqlite.db.SupportSQLiteDatabase database;

    public void m0(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public e_2 Y(String sql) {
        return new e_2(database.compileStatement(sql));
    }
}
