package app.adapters;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class EventCallback {
    public final Object context;
    public final int kind;
    public EventCallback(app.adapters.EventContext context, int kind) { this.context = context; this.kind = kind; }
}
