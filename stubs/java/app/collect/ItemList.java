package app.collect;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class ItemList {
    public boolean isEmpty() { return false; }
    public Object get(int arg0) { return null; }
}
