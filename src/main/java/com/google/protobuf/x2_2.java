package com.google.protobuf;

import billing.purchase.PurchaseLauncher;
import billing.purchase.PurchaseResultListener;

import entity.PurchaseInfo;

/**
 * Result listener of one purchase started by PurchaseLauncher.launchPurchase: an accepted purchase
 * goes to the listener the launcher was made with (the shop's view model).
 */
public final class x2_2 implements PurchaseResultListener {
    public final PurchaseLauncher launcher;

    public x2_2(PurchaseLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onResult(PurchaseInfo purchase) {
        ((PurchaseResultListener) launcher.listener).onResult(purchase);
    }
}
