package app.room.events;

/** Buying a sticker ("shop/sticker"): DeferredTask 10 parses the answer. */
public final class BuyStickerCallback extends PurchaseCallback {
    public BuyStickerCallback(RequestExecutor requestExecutor, ListenerBinding listener) {
        super(10, requestExecutor, listener);
    }
}
