package remote;

/*
 * Stand-in for the WorkManager multiprocess callback binder (IWorkManagerImplCallback), not served.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface WorkerCallback extends android.os.IBinder {
}
