/*
 * One-argument callback whose index decides what it does with its argument: 0 and 2 take a
 * Throwable, 1 takes a PurchaseInfo and forwards it to the listener, and any other index fills in
 * a DefaultLambdas with the dialog actions. PurchaseLauncher builds it with index 3 and passes it
 * to the purchase command. That instance then creates the index 0, 1 and 2 handlers and two
 * PurchaseCompleteAction instances, all sharing its listener.
 */
package billing.purchase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.callbacks.DefaultLambdas;

import app.functions.OneArgFunction;

import entity.PurchaseInfo;

public final class PurchaseEventHandler extends Lambda implements OneArgFunction {
    public final int index;
    public final PurchaseResultListener listener;

    public PurchaseEventHandler(PurchaseResultListener listener, int i) {
        super(1);
        this.index = i;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object) {
        Unit complete = Unit.INSTANCE;
        int index = this.index;
        PurchaseResultListener listener = this.listener;
        switch (index) {
            case 0:
                Throwable it2 = (Throwable) object;
                // With index 0 the inner switch always takes its case 0; both branches check for
                // null and only dereference the listener.
                switch (index) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        listener.getClass();
                        return complete;
                    default:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        listener.getClass();
                        return complete;
                }
            case 1:
                PurchaseInfo it = (PurchaseInfo) object;
                Intrinsics.checkNotNullParameter(it, "it");
                // This is the only path that reports a purchase: the PurchaseInfo goes straight to
                // onResult.
                listener.onResult(it);
                return complete;
            case 2:
                Throwable it3 = (Throwable) object;
                // Index 2 always reaches the default branch here.
                switch (index) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it3, "it");
                        listener.getClass();
                        return complete;
                    default:
                        Intrinsics.checkNotNullParameter(it3, "it");
                        listener.getClass();
                        return complete;
                }
            default:
                DefaultLambdas alertSettings = (DefaultLambdas) object;
                Intrinsics.checkNotNullParameter(alertSettings, "$this$purchaseProduct");
                // Each action gets a fresh object bound to the same listener; only onAccept, with
                // index 1, delivers a result.
                alertSettings.onRetry = new PurchaseCompleteAction(listener, 0);
                alertSettings.onClose = new PurchaseEventHandler(listener, 0);
                alertSettings.onAccept = new PurchaseEventHandler(listener, 1);
                alertSettings.onCancel = new PurchaseCompleteAction(listener, 1);
                alertSettings.onSkip = new PurchaseEventHandler(listener, 2);
                return complete;
        }
    }
}
