package Models.Shop;

/**
 * Built in code with no SerializedName mapping; both values are fixed at construction, since there are
 * no setters.
 */
public class PurchaseCoinsResultModel {
    private static final String TAG = "PurchaseCoinsResultModel";

    private String productID;

    private String purchaseToken;

    public PurchaseCoinsResultModel(String productID, String purchaseToken) {
        this.productID = productID;
        this.purchaseToken = purchaseToken;
    }

    public String getProductID() {
        return productID;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
