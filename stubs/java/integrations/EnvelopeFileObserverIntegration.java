package integrations;

/*
 * Stand-in for Sentry's envelope-file observer integration as its deferred start sees it (the
 * served io.sentry.android.core.EnvelopeFileObserverIntegration keeps these members private),
 * written from its caller in app/tasks (BackgroundTask): d is the lock, c the closed flag, and a
 * starts observing the path.
 */
public class EnvelopeFileObserverIntegration {
    public final Object d = new Object();
    public boolean c;
    public String observedPath;

    public void a(io.sentry.H_2 hub, io.sentry.A1_2 options, String path) {
        observedPath = path;
    }
}
