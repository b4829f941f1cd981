package channels;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. A way of talking to the billing app: a bound service or broadcasts. */
public abstract class BillingChannel {
    public WeakReference callbacksRef;
    public WeakReference contextRef;

    public abstract void disconnect(Context context);
}
