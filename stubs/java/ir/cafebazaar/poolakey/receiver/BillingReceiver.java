package ir.cafebazaar.poolakey.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import channels.ReceiverCallback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Hands each broadcast of the billing app to the registered callbacks (b), under lock a. */
public final class BillingReceiver extends BroadcastReceiver {
    public static final Object a = new Object();
    public static final List<ReceiverCallback> b = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (a) {
            for (ReceiverCallback callback : new ArrayList<>(b)) {
                callback.onReceive(intent);
            }
        }
    }
}
