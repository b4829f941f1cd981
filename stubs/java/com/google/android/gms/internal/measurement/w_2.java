package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a Firebase measurement internal (not served): a scope that, given a value, gives a copy of the state holder with the value set.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface w_2 {
    app.messaging.SharedStateHolder l(o_2 value);
}
