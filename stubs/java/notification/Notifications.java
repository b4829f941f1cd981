package notification;

/*
 * Stand-in for RxJava 1's NotificationLite (markers for completion and a null item) (the shrunk reactive library, not served under these names).
 * Written from its callers in app/subject, with only the members they use.
 */
public final class Notifications {
    public static final Notifications INSTANCE = new Notifications();
    public static final Object COMPLETED = new Object();
    public static final Object NULL_VALUE = new Object();

    private Notifications() {
    }
}
