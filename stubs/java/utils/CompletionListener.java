package utils;

/*
 * Stand-in for a shortened library-internal type (not served under this name), written from its
 * callers in app/tasks (RunnableTask) with only the members they use.
 */
public class CompletionListener {
    public void onComplete() { }
}
