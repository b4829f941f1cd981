package adapters;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. A payment: its connection state (a StateHolder, null until connecting), the provider of its
 * payment client (PaymentProvider) and the connection that runs purchase commands
 * (BillingConnection).
 */
public final class ActionButtonAdapter {
    public Object stateHolder;
    public final Object paymentProvider;
    public final Object connection;

    public ActionButtonAdapter(Object paymentProvider, Object connection) {
        this.paymentProvider = paymentProvider;
        this.connection = connection;
    }

    // Added by the tasks part (app/tasks/DispatchRunnable kind 0): the queued action codes.
    public final java.util.ArrayList<Integer> items = new java.util.ArrayList<>();
}
