/*
 * No-argument callback that PurchaseEventHandler installs as the dialog's retry action (index 0)
 * and cancel action (index 1). Whatever the index, invoke only dereferences the listener and
 * returns Unit.INSTANCE, so both indexes behave alike.
 */
package billing.purchase;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.functions.NoArgFunction;

public final class PurchaseCompleteAction extends Lambda implements NoArgFunction {
    public final int index;
    public final PurchaseResultListener listener;

    public PurchaseCompleteAction(PurchaseResultListener listener, int i) {
        super(0);
        this.index = i;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        Unit complete = Unit.INSTANCE;
        int index = this.index;
        PurchaseResultListener listener = this.listener;
        // Every branch reaches a listener.getClass() call, which throws NullPointerException if
        // the listener is null; no listener method is ever called.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        listener.getClass();
                        return complete;
                    default:
                        listener.getClass();
                        return complete;
                }
            default:
                switch (index) {
                    case 0:
                        listener.getClass();
                        return complete;
                    default:
                        listener.getClass();
                        return complete;
                }
        }
    }
}
