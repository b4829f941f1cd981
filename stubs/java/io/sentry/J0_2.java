package io.sentry;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (RunnableTask) with only the members they use.
 */
public class J0_2 extends io.sentry.N_2 {
    public app.core.ValuePair s;
    // Added by the widgets part for app/adapters/SentryAdapter and DispatchAdapter (Sentry Scope
    // internals): a the level, d the user, e the screen, f the request, g the fingerprint, h the
    // contexts, i/j/k the breadcrumbs, tags and extras, l the options, r the attachments, t the
    // replay id; a() clears the transaction, b sets the replay id, e runs a callback.
    public Object a;
    public Object d;
    public Object e;
    public Object f;
    public final java.util.List g = new java.util.ArrayList();
    public final S1_2 h = new S1_2();
    public final java.util.Collection i = new java.util.concurrent.ConcurrentLinkedQueue();
    public final java.util.Map j = new java.util.concurrent.ConcurrentHashMap();
    public final java.util.Map k = new java.util.concurrent.ConcurrentHashMap();
    public Options l = new Options();
    public final java.util.List r = new java.util.concurrent.CopyOnWriteArrayList();
    public Object t;

    public void a() {
    }

    public void b(io.sentry.protocol.t_2 replayId) {
        t = replayId;
    }

    public void e(Object callback) {
    }

    /** The options' scope observers. */
    public static class Options {
        public final java.util.List<O_2> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

        public java.util.List<O_2> getScopeObservers() {
            return observers;
        }
    }
}
