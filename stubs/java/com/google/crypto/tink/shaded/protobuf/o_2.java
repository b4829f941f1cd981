package com.google.crypto.tink.shaded.protobuf;

import Models.SocketDataModel;

import app.room.events.ResponseDispatcher;
import app.room.events.RoomEventSubscriptions;
import app.room.events.RoomSocketTask;
import app.room.events.SocketDataHandler;

/**
 * Stands in for a decompiler-merged class that the app's code names under Tink's shaded protobuf
 * package: it holds no protobuf code the app uses, only the app's own cases. As a room event
 * handler (b is the RoomEventSubscriptions): kind 8, the current player talking, refreshes that
 * player's seat (RoomSocketTask 0); kind 9, this user banned from the room, stops, tells the user
 * and leaves (ResponseDispatcher's last case). As the FCM token request's callback it only has
 * to exist.
 */
public final class o_2 implements SocketDataHandler {
    public final Object b;
    public final int a;

    public o_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final void onSocketData(SocketDataModel data) {
        RoomEventSubscriptions target = (RoomEventSubscriptions) b;
        switch (a) {
            case 8:
                target.dispatcher.runOnUiThread(new RoomSocketTask(target, data, 0));
                return;
            default:
                target.dispatcher.runOnUiThread(new ResponseDispatcher(this, 24, data));
                return;
        }
    }
}
