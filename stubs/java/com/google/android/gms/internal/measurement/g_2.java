package com.google.android.gms.internal.measurement;

/* Stand-in for the measurement script's "break" value (written from app/messaging/SharedStateHolder): ends a block early. */
public class g_2 extends o_2 {
}
