package contracts;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The contract used when the purchase screen is started through an IntentSender; same result. */
public final class PurchaseSenderContract extends PurchaseContract {
}
