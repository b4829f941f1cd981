package t;

/*
 * Stand-in for a type of appcompat internals (short names), under the shortened name its
 * callers in app/tasks use (RunnableTask, ViewActionTask) with only the members they use.
 */
public abstract class h_2 extends android.graphics.drawable.Drawable {
    public boolean a;
    public void a(boolean value) { a = value; }
}
