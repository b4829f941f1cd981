package com.google.protobuf;

import billing.purchase.PurchaseResultListener;

import Models.SocketDataModel;

import app.room.events.ResponseDispatcher;
import app.room.events.SocketDataHandler;

import utils.AppUtils;

import entity.PurchaseInfo;

/**
 * Result listener of one purchase started by PurchaseLauncher.launchPurchase: a is the listener the
 * launcher was made with, and an accepted purchase goes to it.
 */
public final class x2_2 implements PurchaseResultListener, SocketDataHandler {
    public final Object a;

    public x2_2(Object a) {
        this.a = a;
    }

    @Override
    public final void onResult(PurchaseInfo purchase) {
        ((PurchaseResultListener) a).onResult(purchase);
    }

    /** The room's god was removed (a is RoomEventSubscriptions): ResponseDispatcher type 21, on the UI thread. */
    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        AppUtils.runOnUiThread(new ResponseDispatcher(this, 21, socketDataModel));
    }
}
