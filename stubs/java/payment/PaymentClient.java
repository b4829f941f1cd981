package payment;

import android.content.Context;

import app.callbacks.StateHolder;

import channels.BillingChannel;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The connection side of a payment: the context, its helpers, the connection state and the chosen channel. */
public final class PaymentClient {
    public final Context context;
    public final Object mainThread = new Object();
    public final Object backgroundThread = new Object();
    public final Object configuration = new Object();
    public final Object queryHelper = new Object();
    public final Object detailsHelper = new Object();
    public final Object trialHelper = new Object();
    public StateHolder stateHolder;
    public BillingChannel channel;

    public PaymentClient(Context context) {
        this.context = context;
    }
}
