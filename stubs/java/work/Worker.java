package work;

import androidx.work.impl.utils.futures.SettableFuture;

import future.ListenableResult;

import workcore.WorkResult;

/*
 * Stand-in for androidx.work's Worker internals (private there), written from its caller
 * app/background/TaskRunnable: the result future (f), the work itself (h) and the start of the
 * work (f()) whose outcome comes through a listenable result.
 */
public class Worker {
    public final SettableFuture<Object> f = SettableFuture.create();

    public WorkResult h() {
        return new WorkResult();
    }

    public ListenableResult f() {
        ListenableResult result = new ListenableResult();
        result.set(h());
        return result;
    }
}
