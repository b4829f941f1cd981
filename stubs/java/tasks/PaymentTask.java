package tasks;

import listeners.StateListener;

import payment.PaymentClient;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Closes the payment's channel: code 3 when the connection is closed by the app, code 4 when
 * the billing service went away.
 */
public final class PaymentTask implements StateListener {
    public final PaymentClient payment;
    public final int code;

    public PaymentTask(PaymentClient payment, int code) {
        this.payment = payment;
        this.code = code;
    }

    @Override
    public Object invoke() {
        if (payment.channel != null) {
            payment.channel.disconnect(payment.context);
            payment.channel = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
