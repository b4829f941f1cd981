package failures;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Why connecting to the billing app failed: 1 the billing service or app is missing, 2 the app
 * is too old for the broadcast channel.
 */
public final class BillingFailure extends IllegalStateException {
    public final int code;

    public BillingFailure(int code) {
        super(code == 2 ? "Bazaar is not updated" : "Bazaar is not installed");
        this.code = code;
    }
}
