package roomdb;

import androidx.room.EntityInsertionAdapter;

/*
 * Stand-in for Room's EntityInsertionAdapter as app/messaging/SharedStateHolder names it; hands on to
 * the served adapter it wraps.
 */
public class InsertAdapter {
    public final EntityInsertionAdapter<Object> adapter;

    public InsertAdapter(EntityInsertionAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public void insert(Object entity) {
        adapter.insert(entity);
    }
}
