package payment;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The state of a connection to the billing app that has succeeded. */
public final class ConnectedState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {}
}
