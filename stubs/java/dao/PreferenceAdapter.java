package dao;

/*
 * Stand-in for the insertion adapter of WorkManager's PreferenceDao (androidx.room EntityInsertionAdapter of Preference).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class PreferenceAdapter implements room.InsertAdapter {
    private final androidx.room.EntityInsertionAdapter<workmodel.Preference> adapter;

    public PreferenceAdapter(Object owner, androidx.room.RoomDatabase database, int kind) {
        adapter = new androidx.room.EntityInsertionAdapter<workmodel.Preference>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, workmodel.Preference preference) {
                statement.bindString(1, preference.key);
                if (preference.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, preference.value);
                }
            }
        };
    }

    @Override
    public void insert(Object entity) {
        adapter.insert((workmodel.Preference) entity);
    }
}
