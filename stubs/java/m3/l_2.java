package m3;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class l_2 {
    public Object b;
    public m3.l_2.Config d;
    public Object c(Object section) { return null; }
    public static class Config { public long d; }
    // app/adapters/DispatchAdapter: l gives the SQL "(id, id, ...)" list of ids, a the store's database.
    public android.database.sqlite.SQLiteDatabase database;

    public static String l(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        java.util.Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public android.database.sqlite.SQLiteDatabase a() {
        return database;
    }
}
