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

    public QueryHolder() {
    }
}
