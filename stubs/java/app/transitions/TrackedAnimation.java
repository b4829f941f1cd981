package app.transitions;

/*
 * Stand-in for a type of Material internals, under the shortened name its
 * callers in app/tasks use (AnimatorCallback) with only the members they use.
 */
public class TrackedAnimation {
    public app.binding.BindingAdapters callback;
    public app.transitions.TrackedAnimation.Registry registry;
    public static class Registry { public final java.util.ArrayList running = new java.util.ArrayList(); }
}
