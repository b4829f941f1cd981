package app.binding;

/*
 * Stand-in for a type of Material internals, under the shortened name its
 * callers in app/tasks use (AnimatorCallback) with only the members they use.
 */
public class BindingAdapters {
    public void onAnimationEnded() { }
}
