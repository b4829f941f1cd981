package remote;

/*
 * Stand-in for the service side of WorkManager multiprocess (IListenableWorkerImpl), not served.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface WorkerService {
}
