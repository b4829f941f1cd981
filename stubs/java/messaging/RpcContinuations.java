package messaging;

/*
 * Stand-in for Firebase messaging's Rpc continuation that unwraps a reply bundle.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public final class RpcContinuations {
    public static final com.google.android.gms.tasks.Continuation UNWRAP = task -> task.getResult();

    private RpcContinuations() {
    }
}
