/*
 * Describes one purchasable gem bundle: a store product id, a price string, a gem count and an
 * image resource id, all fixed at construction.
 */
package Models;

import java.util.Objects;

public class GemProductModel {
    private static final String TAG = "GemProductModel";
    private String productID;
    private String price;
    private long gemsCount;
    private int resCoinsImg;

    public GemProductModel(String productID, long gemsCount, int resCoinsImg, String price) {
        this.productID = productID;
        this.gemsCount = gemsCount;
        this.resCoinsImg = resCoinsImg;
        this.price = price;
    }

    /**
     * Equality checks only the gem count and the price string, so two bundles with different
     * product ids or images but the same count and price are equal; Objects.equals boxes the long
     * counts before comparing them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GemProductModel that = (GemProductModel) obj;
        return Objects.equals(getGemsCount(), that.getGemsCount()) &&
                Objects.equals(getPrice(), that.getPrice());
    }

    public long getGemsCount() {
        return gemsCount;
    }

    public String getPrice() {
        return price;
    }

    public String getProductID() {
        return productID;
    }

    public int getResCoinsImg() {
        return resCoinsImg;
    }
}
