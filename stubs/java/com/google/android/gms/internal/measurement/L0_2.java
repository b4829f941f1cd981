package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a type of play-services measurement (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class L0_2 {
    public static com.google.android.gms.internal.measurement.K0_2 p() { return null; }
    public static void A(long arg0, com.google.android.gms.internal.measurement.L0_2 arg1) { }
    public byte[] b() { return null; }
}
