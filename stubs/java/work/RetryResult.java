package work;

/*
 * Stand-in for a WorkManager internal (the "retry" worker result) that is not served under this
 * name. Written from its only caller, ViewModel/TaskDispatcher.java; nothing is recorded or sent
 * outside this machine.
 */
public final class RetryResult {
}
