package reactive;

/*
 * Stand-in for RxJava 1's Observable.OnSubscribe (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public interface SubscribeHandler {
    void subscribe(Object subscriber);
}
