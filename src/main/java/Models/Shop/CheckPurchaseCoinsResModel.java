package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class CheckPurchaseCoinsResModel {
    private static final String TAG = "CheckPurchaseCoinsResModel";

    public String getProductID() {
        return productID;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("gems")
    private int userGems;

    /**
     * Unlike gems, this has no SerializedName annotation; callers set it through setProductID.
     */
    private String productID;

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
