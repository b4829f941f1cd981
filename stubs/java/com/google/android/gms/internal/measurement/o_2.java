package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a Firebase measurement internal (not served): a value node of its rule evaluator;
 * d0 is the plain "call" node. Written from its callers (app/callback/Dispatcher,
 * app/messaging/SharedStateHolder), with only the members they use.
 */
public class o_2 {
    public static final o_2 d0 = new o_2();
}
