package app.tasks;

/*
 * Stand-in for a type of a library internal merged into app/tasks, under the shortened name its
 * callers in app/tasks use with only the members they use.
 */
public class IncludedLayouts {
    public IncludedLayouts(int kind, pools.SyncPool pool, Object factory, recycle.ItemResetter resetter) { }
}
