package K3;

/*
 * Stand-in for Play services tasks' OnFailureListener; hands on to the served interface, under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter, app/session/UserDataSaver), with only the members they use.
 */
public interface e_2 extends com.google.android.gms.tasks.OnFailureListener {
}
