package E0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (ActionBindingCallback) with only the members they use.
 */
public class AnimationState extends E0.ViewStateHolder {
    public boolean reachedFirstState;
    public int state;

    // Added for app/adapters/DispatchAdapter (media3 analytics listener state): the pending format
    // update and the events handler.
    public app.tasks.e0_2 pendingUpdate;

    public void handleEvents(x0.a0_2 player, io.sentry.k1_2 events) {
    }
}
