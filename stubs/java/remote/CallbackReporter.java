package remote;

/*
 * Stand-in for a WorkManager multiprocess (failure reporter) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public final class CallbackReporter {
    public static void reportFailure(RemoteCallback callback, Throwable error) {
        callback.onFailure(error.getMessage());
    }
}
