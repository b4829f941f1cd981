package app.core;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class PendingRequest {
    public boolean finished;
    public app.core.RequestListener listener;
    public Object result;
    public app.core.PendingRequest.Owner owner;
    public static class Owner { public final java.util.Set<app.core.PendingRequest> pending = new java.util.HashSet<>(); }
}
