package app.callbacks;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (DelayedAnimator) with only the members they use.
 */
public abstract class BindingAdapters {
    public abstract void startDelayed();
}
