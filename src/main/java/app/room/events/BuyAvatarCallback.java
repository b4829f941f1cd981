package app.room.events;

/** Buying an avatar ("shop/avatar"): DeferredTask 5 parses the answer. */
public final class BuyAvatarCallback extends PurchaseCallback {
    public BuyAvatarCallback(RequestExecutor requestExecutor, ListenerBinding listener) {
        super(5, requestExecutor, listener);
    }
}
