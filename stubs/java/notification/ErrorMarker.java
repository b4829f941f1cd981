package notification;

/*
 * Stand-in for RxJava 1's NotificationLite error marker (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class ErrorMarker {
    public final Throwable error;

    public ErrorMarker(Throwable error) {
        this.error = error;
    }
}
