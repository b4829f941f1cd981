package com.batch.android.m0;

/*
 * Stand-in for a type of the Batch SDK (not served), under the shortened name its
 * callers in app/tasks use (BackgroundTask) with only the members they use.
 */
public class r_2 {
    public r_2(int kind, app.scheduling.EventScheduler scheduler, app.runtime.DeliveryContext context, app.runtime.EventData event) { }
}
