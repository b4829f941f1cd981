package payment;

import android.content.Context;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. It runs the payment's commands at once. No
 * billing app answers here, so a purchase is never made.
 */
public final class PurchaseClient {
    public final Context context;
    public PurchaseLaunchers launchers;

    public PurchaseClient(Context context) {
        this.context = context;
    }

    public void runCommand(String name, Runnable command) {
        command.run();
    }
}
