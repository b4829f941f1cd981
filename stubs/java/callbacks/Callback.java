package callbacks;

/*
 * Stand-in for RxJava 1's Action1 (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public interface Callback {
    void call(Object value);
}
