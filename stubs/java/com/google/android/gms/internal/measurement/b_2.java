package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a type of play-services measurement (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class b_2 {
    public String a;
    public b_2(String name, Object timestamp, java.util.HashMap params) { this.a = name; }
}
