package binding;

/*
 * Stand-in for a type of a library internal (not served), under the shortened name its
 * callers in app/tasks use (AnimatorCallback, WorkTask) with only the members they use.
 */
public class BindingAdapters {
    public void setTypeface(android.graphics.Typeface arg0) { }
}
