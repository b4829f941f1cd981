package b2;

/*
 * Stand-in for androidx.concurrent's ResolvableFuture (k completes it with a failure), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class i_2 extends java.util.concurrent.CompletableFuture {
    public boolean k(Throwable failure) {
        return completeExceptionally(failure);
    }
}
