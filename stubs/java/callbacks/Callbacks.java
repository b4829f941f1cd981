package callbacks;

/*
 * Stand-in for RxJava 1's Actions (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class Callbacks {
    public static final DefaultCallback DEFAULT = new DefaultCallback();

    private Callbacks() {
    }
}
