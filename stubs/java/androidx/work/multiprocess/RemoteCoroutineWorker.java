package androidx.work.multiprocess;

import future.ListenableResult;

import jobs.JobHandle;

/*
 * Stand-in for work-multiprocess's RemoteCoroutineWorker (not served), written from its caller
 * app/background/TaskRunnable kind 8: its result future (m) and its job (l).
 */
public class RemoteCoroutineWorker {
    public final ListenableResult m = new ListenableResult();
    public final JobHandle l = new JobHandle();
}
