package io.sentry.android.replay.capture;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.callbacks.DefaultLambdas;
import app.functions.OneArgFunction;

import entity.PurchaseInfo;

import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback of the shop's billing flow, chosen by code. 4: the result of the billing
 * app's purchase screen for the client in target; the purchase callbacks are set up through next,
 * then an OK result with data is accepted and anything else cancelled. 5: a failure to connect
 * (target is the connection's StateHolder) is handed on to next.
 */
public final class k_2 extends Lambda implements OneArgFunction {
    public final Object target;
    public final int code;
    public final OneArgFunction next;

    public k_2(Object target, int code, OneArgFunction next) {
        super(1);
        this.target = target;
        this.code = code;
        this.next = next;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (code) {
            case 4:
                ActivityResult result = (ActivityResult) argument;
                DefaultLambdas callbacks = new DefaultLambdas();
                next.invoke(callbacks);
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    callbacks.onAccept.invoke(new PurchaseInfo(data.getStringExtra("productId"), data.getStringExtra("purchaseToken")));
                } else {
                    callbacks.onCancel.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                return next.invoke(argument);
        }
    }
}
