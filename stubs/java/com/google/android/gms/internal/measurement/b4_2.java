package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a shortened library holder class (not served): it only carries one object, a,
 * which its users read back (RateLimitedSender keeps it as its event logger).
 */
public class b4_2 {
    public final Object a;

    public b4_2(Object a) {
        this.a = a;
    }

    // Added by the tasks part (app/tasks/WorkTask, case 26): the count of dropped reports, reset
    // after each send.
    public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
}
