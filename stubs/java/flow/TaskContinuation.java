package flow;

/*
 * Stand-in for Play services' tasks Continuation; hands on to the served interface.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public interface TaskContinuation extends com.google.android.gms.tasks.Continuation {
}
