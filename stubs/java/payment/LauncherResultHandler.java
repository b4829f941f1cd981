package payment;

import app.functions.OneArgFunction;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Passes the result of the purchase launcher (kind 0) or the sender launcher (kind 1) to the dispatcher. */
public final class LauncherResultHandler implements OneArgFunction {
    public final OneArgFunction dispatcher;
    public final int kind;

    public LauncherResultHandler(OneArgFunction dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return dispatcher.invoke(result);
    }
}
