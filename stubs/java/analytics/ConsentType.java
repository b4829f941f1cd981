package analytics;

/*
 * Stand-in for the shortened consent kinds of Firebase Analytics (not served), written from its
 * callers in app/tasks (WorkTask) and app/data2 (DaoQueryTask).
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
