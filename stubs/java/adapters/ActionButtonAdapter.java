package adapters;

import android.content.Context;

import connection.BillingConnection;

import payment.PaymentClient;
import payment.PurchaseClient;

import providers.PaymentProvider;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. A payment: its connection state (a StateHolder, null until connecting), the provider of its
 * payment client and the connection that runs purchase commands.
 */
public final class ActionButtonAdapter {
    public Object stateHolder;
    public final Object paymentProvider;
    public final Object connection;

    public ActionButtonAdapter(Context context) {
        this.paymentProvider = new PaymentProvider(new PaymentClient(context));
        this.connection = new BillingConnection(new PurchaseClient(context));
    }
}
