/*
 * One-argument callback that takes a Throwable, rejects null through the Kotlin parameter check,
 * then only dereferences the held flow holder and returns Unit.INSTANCE.
 */
package billing.purchase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.functions.OneArgFunction;

public final class PurchaseErrorHandler extends Lambda implements OneArgFunction {

    public final PurchaseFlowHolder flow;

    public PurchaseErrorHandler(PurchaseFlowHolder flow) {
        super(1);
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit complete = Unit.INSTANCE;
        // The cast throws ClassCastException for a non-Throwable argument.
        Throwable it2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it2, "it");
        flow.getClass();
        return complete;
    }
}
