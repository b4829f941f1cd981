package entity;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. A finished purchase: the product and its token. */
public final class PurchaseInfo {
    public final String productId;
    public final String purchaseToken;

    public PurchaseInfo(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
