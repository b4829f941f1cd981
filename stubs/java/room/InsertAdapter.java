package room;

/*
 * Stand-in for androidx.room's EntityInsertionAdapter insert, as the shortened code names it.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public interface InsertAdapter {
    void insert(Object entity);
}
