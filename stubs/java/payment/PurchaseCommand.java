package payment;

import app.callbacks.DefaultLambdas;
import app.functions.OneArgFunction;

import failures.BillingFailure;

import request.PurchaseRequest;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. A purchase: the callbacks are set up through
 * callbackSetup; with no billing app the flow cannot begin, so it always closes unpaid (onClose).
 */
public final class PurchaseCommand implements Runnable {
    public final PurchaseClient client;
    public final PurchaseRequest request;
    public final PurchaseType type;
    public final OneArgFunction callbackSetup;

    public PurchaseCommand(PurchaseClient client, PurchaseRequest request, PurchaseType type, OneArgFunction callbackSetup) {
        this.client = client;
        this.request = request;
        this.type = type;
        this.callbackSetup = callbackSetup;
    }

    @Override
    public void run() {
        DefaultLambdas callbacks = new DefaultLambdas();
        callbackSetup.invoke(callbacks);
        callbacks.onClose.invoke(new BillingFailure(1));
    }
}
