package remote;

/*
 * Stand-in for a WorkManager multiprocess (remote dispatcher) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public interface RemoteDispatcher {
    void execute(WorkerService service, WorkerCallback callback) throws android.os.RemoteException;
}
