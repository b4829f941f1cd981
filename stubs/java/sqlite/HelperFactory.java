package sqlite;

/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory as the shortened code names it.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public interface HelperFactory {
    OpenHelper create(HelperConfig config);
}
