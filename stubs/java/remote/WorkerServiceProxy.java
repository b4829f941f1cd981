package remote;

/*
 * Stand-in for the WorkManager multiprocess client proxy of IListenableWorkerImpl, not served.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class WorkerServiceProxy implements WorkerService {
    public android.os.IBinder remote;

    public WorkerServiceProxy(android.os.IBinder remote) {
        this.remote = remote;
    }
}
