/*
 * No-argument callback over a PurchaseFlowHolder. Index 0 restarts the purchase by calling
 * launchPurchase on the held launcher. Any other index only dereferences the holder and returns
 * Unit.INSTANCE.
 */
package billing.purchase;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.functions.NoArgFunction;

public final class PurchaseRetryAction extends Lambda implements NoArgFunction {
    public final int index;
    public final PurchaseFlowHolder flow;

    public PurchaseRetryAction(PurchaseFlowHolder flow, int i) {
        super(0);
        this.index = i;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        Unit complete = Unit.INSTANCE;
        int index = this.index;
        // Both outer branches lead to the same inner switch, so only the index value matters: 0
        // relaunches, and anything else does nothing beyond the null dereference.
        switch (index) {
            case 0:
                PurchaseFlowHolder flow = this.flow;
                switch (index) {
                    case 0:
                        flow.flow.launchPurchase();
                        return complete;
                    default:
                        flow.getClass();
                        return complete;
                }
            default:
                flow = this.flow;
                switch (index) {
                    case 0:
                        flow.flow.launchPurchase();
                        return complete;
                    default:
                        flow.getClass();
                        return complete;
                }
        }
    }
}
