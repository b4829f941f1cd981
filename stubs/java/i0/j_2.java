package i0;

/*
 * Stand-in for DataStore's Final state (the failure that closed the store), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class j_2 {
    public final Throwable failure;

    public j_2(Throwable failure) {
        this.failure = failure;
    }
}
