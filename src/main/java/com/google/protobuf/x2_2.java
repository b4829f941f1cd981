package com.google.protobuf;

import billing.purchase.PurchaseResultListener;

import entity.PurchaseInfo;

/**
 * Result listener of one purchase started by PurchaseLauncher.launchPurchase: a is the listener the
 * launcher was made with, and an accepted purchase goes to it.
 */
public final class x2_2 implements PurchaseResultListener {
    public final Object a;

    public x2_2(Object a) {
        this.a = a;
    }

    @Override
    public final void onResult(PurchaseInfo purchase) {
        ((PurchaseResultListener) a).onResult(purchase);
    }
}
