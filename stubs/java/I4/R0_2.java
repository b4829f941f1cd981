package I4;

/*
 * Stand-in for Crashlytics' report model (a report value to serialise), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public class R0_2 {
}
