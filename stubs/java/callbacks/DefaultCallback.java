package callbacks;

/*
 * Stand-in for RxJava 1's empty action (Actions.empty) (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class DefaultCallback implements Callback {
    @Override
    public void call(Object value) {
    }
}
