package connection;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The connection of a payment: the client that runs its commands. */
public final class BillingConnection {
    public Object purchaseClient;

    public BillingConnection(Object purchaseClient) {
        this.purchaseClient = purchaseClient;
    }
}
