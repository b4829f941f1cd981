package app.common;

/*
 * Stand-in for a type of a library internal, under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class LoadCallback {
    public void onFailed(Throwable arg0) { }
}
