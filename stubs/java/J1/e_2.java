package J1;

/*
 * Stand-in for androidx.sqlite's SupportSQLiteStatement binders (m null, r long, n double, j string, s blob); hands on to the served statement, under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class e_2 {
    public final androidx.sqlite.db.SupportSQLiteStatement statement;

    public e_2(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void m(int index) {
        statement.bindNull(index);
    }

    public void r(int index, long value) {
        statement.bindLong(index, value);
    }

    public void n(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void j(int index, String value) {
        statement.bindString(index, value);
    }

    public void s(int index, byte[] value) {
        statement.bindBlob(index, value);
    }
}
