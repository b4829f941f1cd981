/*
 * Wraps the PurchaseLauncher that PurchaseRetryAction restarts on retry.
 */
package billing.purchase;

public final class PurchaseFlowHolder {
    public final PurchaseLauncher flow;

    public PurchaseFlowHolder(PurchaseLauncher flow) {
        this.flow = flow;
    }


}
