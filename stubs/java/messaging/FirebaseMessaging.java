package messaging;

/*
 * Stand-in for Firebase Messaging's FirebaseMessaging internals (g: its auto-init setting); it hands on to the served FirebaseMessaging, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static final class AutoInit {
        public final boolean isEnabled() {
            return firebase.FirebaseAppProvider.getInstance() != null && d();
        }

        public final boolean d() {
            return com.google.firebase.messaging.FirebaseMessaging.getInstance().isAutoInitEnabled();
        }
    }

    // Added by the hubs part (app/background/TaskRunnable, app/session/UserDataSaver). With no
    // Firebase app set up, the token task fails instead of throwing.
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance(Object app) {
        return INSTANCE;
    }

    /** The push token, as the task implementation its callers cast it to. */
    public com.google.android.gms.tasks.Task c() {
        if (firebase.FirebaseAppProvider.getInstance() == null) {
            return new tasks.TaskImpl(com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("No Firebase app is set up")));
        }
        return new tasks.TaskImpl(com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken());
    }

    /** Starts fetching the token when auto-init is on. */
    public void g() {
        c();
    }
}
