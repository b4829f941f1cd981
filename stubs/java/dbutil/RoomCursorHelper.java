package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/*
 * Stand-in for Room's shortened query helpers (androidx.room.util.DBUtil / StringUtil under a short
 * name), written from its callers (app/tasks/WorkTask, app/data*): each member hands on to the real
 * Room helper.
 */
public class RoomCursorHelper {
    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Runs the query on the database; both must be Room's own types underneath. */
    public static Cursor query(Object database, Object query, boolean maybeCopy) {
        return DBUtil.query((RoomDatabase) database, (SupportSQLiteQuery) query, maybeCopy);
    }

    /** Returns the name in targets at the index where sources holds name, or null when absent. */
    public static String mapName(String name, String[] sources, String[] targets) {
        if (name == null) {
            return null;
        }
        for (int i = 0; i < Math.min(sources.length, targets.length); i++) {
            if (name.equals(sources[i])) {
                return targets[i];
            }
        }
        return null;
    }
}
