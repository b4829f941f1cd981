/*
 * Holds a table indexed by CoinProduct ordinal that gives each pack a case number from 1 to 7,
 * filled once when the class is first initialized.
 */
package game.model;

public  abstract class CoinProductSwitchMap {
    public static final int[] coinProductMap;
    static {
        coinProductMap = new int[CoinProduct.values().length];
        // Each entry sits in its own try, so a constant absent at run time raises NoSuchFieldError
        // only for that entry; its slot stays 0 and the rest still fill.
        try {
            coinProductMap[CoinProduct.PR_300.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinProductMap[CoinProduct.PR_700.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinProductMap[CoinProduct.PR_1500.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinProductMap[CoinProduct.PR_3200.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinProductMap[CoinProduct.PR_6500.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinProductMap[CoinProduct.PR_15000.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            coinProductMap[CoinProduct.PR_50000.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
