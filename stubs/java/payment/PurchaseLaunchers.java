package payment;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The two activity-result launchers a purchase may open. */
public final class PurchaseLaunchers {
    public final ActivityResultLauncher purchaseLauncher;
    public final ActivityResultLauncher senderLauncher;

    public PurchaseLaunchers(ActivityResultLauncher purchaseLauncher, ActivityResultLauncher senderLauncher) {
        this.purchaseLauncher = purchaseLauncher;
        this.senderLauncher = senderLauncher;
    }
}
