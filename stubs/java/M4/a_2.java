package M4;

/*
 * Stand-in for Crashlytics' data transport sender (b its transport), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public final class a_2 {
    public static final Object b = new Object();
}
