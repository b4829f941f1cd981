package E1;

import androidx.room.RoomSQLiteQuery;

/*
 * Stand-in for Room's pooled query under its shortened name (androidx.room.RoomSQLiteQuery is
 * served), written from its callers in app/tasks (ViewActionTask): b acquires, c releases.
 */
public class I_2 {
    public final RoomSQLiteQuery query;

    public I_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static I_2 b(int argumentCount, String sql) {
        return new I_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void c() {
        query.release();
    }
}
