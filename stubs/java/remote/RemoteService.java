package remote;

/*
 * Stand-in for a WorkManager multiprocess (remote service) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public interface RemoteService extends WorkerService {
}
