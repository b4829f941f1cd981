package app.data2;

/**
 * A mutable holder with no logic of its own. DaoQueryTask kind 0 casts its database field to
 * RoomDatabase.
 */
public final class QueryHolder {
    public Object database;
    public Object owner;
    public Object callback;
    public Object sqlArgs;
    public Object extra;
    // As the DAO of the Avatar table: the insert adapter and the statements that mark a named
    // row bought (0), unmark it (1) and delete every row (2).
    public Object insertionAdapter;
    public Object markBoughtStatement;
    public Object unmarkBoughtStatement;
    public Object deleteStatement;

    public QueryHolder() {
    }
}
