package androidx.work;

import future.ListenableResult;

import jobs.JobHandle;

/*
 * Stand-in for work-runtime-ktx's CoroutineWorker (not served), written from its caller
 * app/background/TaskRunnable kind 5: its result future (g) and its job (f).
 */
public class CoroutineWorker {
    public final ListenableResult g = new ListenableResult();
    public final JobHandle f = new JobHandle();
}
