/*
 * Lists purchasable coin packs, each tied to a store product ID string, and maps a pack to its
 * coin count and to one of four coin icon tiers. getType turns a product ID back into a pack, and
 * the two static lookups accept null, falling back to the smallest icon or to zero coins.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.R;

public enum CoinProduct implements Serializable {
    PR_300("coins.product.1"), PR_700("coins.product.2"), PR_1500("coins.product.3"), PR_3200("coins.product.4"), PR_6500("coins.product.5"), PR_15000("coins.product.6"),
    PR_50000("coins.product.7");

    private String productID;

    CoinProduct(String productID) {
        this.productID = productID;
    }

    /**
     * Bigger packs get bigger icons: 300 and 700 share tier 2, 1500 and 3200 share tier 3, 6500
     * and 15000 share tier 4, and 50000 gets tier 5.
     */
    public static int getCoinsImg(CoinProduct product) {
        if (product == null) return R.drawable.ic_coins_2;
        switch (product) {
            case PR_50000 : {
                return R.drawable.ic_coins_5;
            }
            case PR_3200:
            case PR_1500 : {
                return R.drawable.ic_coins_3;
            }
            case PR_15000:
            case PR_6500 : {
                return R.drawable.ic_coins_4;
            }
            default:
            case PR_700:
            case PR_300 : {
                return R.drawable.ic_coins_2;
            }
        }
    }

    public static int getCoinsNumber(CoinProduct product) {
        if (product == null) return 0;
        switch (product) {
            case PR_300  : return  300;
            case PR_700  : return  700;
            case PR_1500 : return  1500;
            case PR_3200 : return  3200;
            case PR_6500 : return  6500;
            case PR_15000: return  15000;
            case PR_50000: return  50000;
            default      : return  0;
        }
    }

    /**
     * A null or unknown ID matches nothing, because equals on a stored ID returns false, so the
     * result is null.
     */
    public static CoinProduct getType(String productID) {
        for (CoinProduct m : CoinProduct.values())
            if (m.productID.equals(productID))
                return m;
        return null;
    }

    public String getProductID() {
        return productID;
    }
}
