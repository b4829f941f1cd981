package channels;

import android.content.Context;
import android.content.Intent;

import ir.cafebazaar.poolakey.receiver.BillingReceiver;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The channel through broadcasts to and from the billing app. This stand-in keeps the last
 * answer it received and buys nothing.
 */
public final class ReceiverBillingChannel extends BillingChannel {
    public final Object configuration;
    public final Object queryHelper;
    public ReceiverCallback receiverCallback;
    public Intent lastResponse;

    public ReceiverBillingChannel(Object configuration, Object queryHelper) {
        this.configuration = configuration;
        this.queryHelper = queryHelper;
    }

    public Intent newIntent() {
        Intent intent = new Intent();
        intent.setPackage("com.farsitel.bazaar");
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        if (context != null) {
            intent.putExtra("packageName", context.getPackageName());
        }
        return intent;
    }

    @Override
    public void disconnect(Context context) {
        synchronized (BillingReceiver.a) {
            BillingReceiver.b.remove(receiverCallback);
        }
        receiverCallback = null;
    }
}
