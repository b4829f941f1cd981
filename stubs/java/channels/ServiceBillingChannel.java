package channels;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.callbacks.StateHolder;
import app.functions.NoArgFunction;

import tasks.PaymentTask;

/**
 * Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. The channel through the billing app's bound service. This stand-in has no service protocol:
 * a connection only runs the connection's onStart hook, nothing is bought through it, and losing the service calls onDisconnected.
 */
public final class ServiceBillingChannel extends BillingChannel implements ServiceConnection {
    public final Context context;
    public final Object mainThread;
    public final Object backgroundThread;
    public final Object configuration;
    public final Object queryHelper;
    public final Object detailsHelper;
    public final Object trialHelper;
    public final PaymentTask onDisconnected;
    public boolean bound;

    public ServiceBillingChannel(Context context, Object mainThread, Object backgroundThread, Object configuration,
                                 Object queryHelper, Object detailsHelper, Object trialHelper, PaymentTask onDisconnected) {
        this.context = context;
        this.mainThread = mainThread;
        this.backgroundThread = backgroundThread;
        this.configuration = configuration;
        this.queryHelper = queryHelper;
        this.detailsHelper = detailsHelper;
        this.trialHelper = trialHelper;
        this.onDisconnected = onDisconnected;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        bound = true;
        // connected: the connection's onStart hook runs (it starts a pending purchase)
        StateHolder callbacks = callbacksRef == null ? null : (StateHolder) callbacksRef.get();
        if (callbacks != null) {
            ((NoArgFunction) callbacks.onStart).invoke();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        bound = false;
        onDisconnected.invoke();
    }

    @Override
    public void disconnect(Context context) {
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
    }
}
