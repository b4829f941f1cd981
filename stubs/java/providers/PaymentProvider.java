package providers;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Holds the payment client (PaymentClient). */
public final class PaymentProvider {
    public final Object payment;

    public PaymentProvider(Object payment) {
        this.payment = payment;
    }
}
