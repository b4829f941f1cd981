package payment;

import android.content.Context;

import entity.PurchaseInfo;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. It runs the payment's commands at once. No billing app answers here, so a purchase is never
 * made: only a purchase that a test sets with setPurchaseForTest is handed to the next purchase
 * command, once.
 */
public final class PurchaseClient {
    private static PurchaseInfo purchaseSetByTest;

    public final Context context;
    public PurchaseLaunchers launchers;

    public PurchaseClient(Context context) {
        this.context = context;
    }

    public static synchronized void setPurchaseForTest(PurchaseInfo purchase) {
        purchaseSetByTest = purchase;
    }

    static synchronized PurchaseInfo takePurchase() {
        PurchaseInfo purchase = purchaseSetByTest;
        purchaseSetByTest = null;
        return purchase;
    }

    public void runCommand(String name, Runnable command) {
        command.run();
    }
}
