package y;

/*
 * Stand-in for a type of appcompat internals (short names), under the shortened name its
 * callers in app/tasks use (ViewActionTask) with only the members they use.
 */
public class j_2 {
    public void l() { }
}
