package y;

/*
 * Stand-in for a type of appcompat internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class x0_2 {
    public Object l;
    public void drawableStateChanged() { }
}
