package app.adapters;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class EventDispatcher {
    public app.adapters.EventContext createEventContext() { return null; }
    public app.adapters.EventDispatcher.Queue eventQueue = () -> { };
    public void sendEvent(app.adapters.EventContext context, int eventId, app.adapters.EventCallback callback) { }
    public interface Queue { void flush(); }
}
