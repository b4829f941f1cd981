package views;

/*
 * Stand-in for a type of a library internal (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class ViewWatcher {
}
