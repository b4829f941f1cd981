package app.room.events;

/** Buying a group avatar ("shop/gpAvatar"): DeferredTask 8 parses the answer. */
public final class BuyGroupAvatarCallback extends PurchaseCallback {
    public BuyGroupAvatarCallback(RequestExecutor requestExecutor, ListenerBinding listener) {
        super(8, requestExecutor, listener);
    }
}
