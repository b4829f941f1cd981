package B3;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import E1.I_2;

/*
 * Stand-in for Room's query helper under its shortened name (androidx.room.util.DBUtil is served),
 * written from its callers in app/tasks (ViewActionTask).
 */
public class g_2 {
    public static Cursor H(RoomDatabase database, I_2 query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy);
    }
}
