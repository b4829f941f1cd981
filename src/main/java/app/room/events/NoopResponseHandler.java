/*
 * Listener whose completion and success callbacks do nothing beyond checking that handler is
 * non-null.
 */
package app.room.events;

import Models.ResponseBodyModel;

import com.google.crypto.tink.shaded.protobuf.o_2;

import network.ResponseListener;

import callback.EmptyCallback;

public final class NoopResponseHandler implements ResponseListener, EmptyCallback {
    public final o_2 handler;

    public NoopResponseHandler(o_2 handler) {
        this.handler = handler;
    }

    @Override // callback.EmptyCallback
    public final void onComplete() {
        // getClass throws NullPointerException when handler is null.
        this.handler.getClass();
    }

    @Override // listener.ResponseListener
    public final void onSuccess(Object obj) {
        // Throws ClassCastException if the response is not a ResponseBodyModel.
        ResponseBodyModel responseBodyModel = (ResponseBodyModel) obj;
        this.handler.getClass();
    }
}
