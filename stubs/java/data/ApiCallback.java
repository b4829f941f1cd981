package data;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class ApiCallback {
    public void loadTags(collections.ActiveAnimatorList arg0) { }
    public void loadNames(collections.ActiveAnimatorList arg0) { }
    public Object database;
}
