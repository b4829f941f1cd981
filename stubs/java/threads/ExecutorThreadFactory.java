package threads;

/*
 * Stand-in for a Glide (executor thread factory) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
    public ErrorHandler errorHandler;

    public interface ErrorHandler {
        void handle(Throwable error);
    }
}
