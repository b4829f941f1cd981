package remote;

/*
 * Stand-in for the WorkManager multiprocess IListenableWorkerImpl stub, not served.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public final class WorkerServiceStub {
    public static int defaultImplCode;
}
