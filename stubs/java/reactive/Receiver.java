package reactive;

/*
 * Stand-in for RxJava 1's Observer (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public interface Receiver {
    default void onNext(Object t) {
    }

    void onCompleted();

    void onError(Throwable e);
}
