package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a shortened play-services class (not served) that HaloDialView uses as a holder of
 * two values: b, the chip's normal icon, and c, its active icon. Written from that caller.
 */
public final class o1_2 {
    public Object b;
    public Object c;
}
