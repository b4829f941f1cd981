package billing.purchase;

import results.VoidResult;

import util.Checks;

import lambdas.ArityLambda;

import app.functions.OneArgFunction;

/**
 * Requires a non-null Throwable and null-checks the holder. The error itself goes nowhere else.
 */
public final class PurchaseErrorHandler extends ArityLambda implements OneArgFunction {

    public final PurchaseFlowHolder flow;

    public PurchaseErrorHandler(PurchaseFlowHolder flow) {
        super(1);
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult complete = VoidResult.INSTANCE;
        Throwable it2 = (Throwable) obj;
        Checks.checkNotNullParameter(it2, "it");
        flow.getClass();
        return complete;
    }
}
