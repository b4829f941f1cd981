package work;

import java.util.UUID;
import java.util.concurrent.Executor;

import workcore.WorkData;

/*
 * Stand-in for WorkerParameters' parts as the shortened code reads them (written from
 * app/background/TaskRunnable): id (a), input data (b), background executor (f) and worker
 * factory (h).
 */
public class WorkerSetup {
    public UUID a = UUID.randomUUID();
    public WorkData b = new WorkData();
    public Executor f = Runnable::run;
    public WorkerCreator h = new WorkerCreator();
}
