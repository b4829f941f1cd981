package sqlite;

/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration; hands on to it.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class HelperConfig {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration;

    public HelperConfig(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        this.configuration = configuration;
    }
}
