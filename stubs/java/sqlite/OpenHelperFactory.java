package sqlite;

/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory taking the configuration as
 * app/heartbeat/CompatShim and app/messaging/SharedStateHolder name it.
 */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
