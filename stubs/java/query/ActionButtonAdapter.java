package query;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use with only the members they use.
 */
public class ActionButtonAdapter {
    public java.util.List states = new java.util.ArrayList();
    public java.util.List ids = new java.util.ArrayList();
    public java.util.List tags = new java.util.ArrayList();
    public java.util.List uniqueNames = new java.util.ArrayList();
}
