package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a type of play-services measurement (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class K0_2 {
    public boolean c;
    public void i() { }
    public Object b;
    public void m(com.google.android.gms.internal.measurement.O0_2 arg0) { }
    public Object e() { return null; }
}
