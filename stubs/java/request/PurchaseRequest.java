package request;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. What to buy, the developer payload, and whether the screen draws into a cutout. */
public final class PurchaseRequest {
    public final String productId;
    public final String payload;
    public boolean shortEdgesCutout;

    public PurchaseRequest(String productId, String payload) {
        this.productId = productId;
        this.payload = payload;
    }
}
