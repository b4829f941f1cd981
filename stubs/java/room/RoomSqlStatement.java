package room;

/*
 * Stand-in for androidx.room's RoomSQLiteQuery; hands on to the served class (argument count first, as the shortened code passes it).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public final class RoomSqlStatement implements androidx.sqlite.db.SupportSQLiteQuery {
    public final androidx.room.RoomSQLiteQuery query;

    private RoomSqlStatement(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSqlStatement acquire(int argCount, String sql) {
        return new RoomSqlStatement(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
