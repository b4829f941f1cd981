package channels;

import android.content.Intent;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Receives the billing app's broadcasts for one broadcast channel. */
public final class ReceiverCallback {
    public final ReceiverBillingChannel channel;

    public ReceiverCallback(ReceiverBillingChannel channel) {
        this.channel = channel;
    }

    public void onReceive(Intent intent) {
        channel.lastResponse = intent;
    }
}
