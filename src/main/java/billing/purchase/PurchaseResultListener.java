/*
 * Receives the PurchaseInfo of a completed purchase from PurchaseEventHandler index 1.
 */
package billing.purchase;

import entity.PurchaseInfo;

public interface PurchaseResultListener {
    void onResult(PurchaseInfo t);

}
