package payment;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. */
public enum PurchaseType {
    IN_APP,
    SUBSCRIPTION
}
