package messaging;

/*
 * Stand-in for Firebase messaging's Rpc client (not served at this version): sendRequest sends a bundle and gives a task.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class RpcClient {
    public com.google.android.gms.tasks.Task sendRequest(android.os.Bundle bundle) {
        return com.google.android.gms.tasks.Tasks.forResult(bundle);
    }
}
