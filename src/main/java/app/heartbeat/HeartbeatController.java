/*
 * Decides when a heartbeat is due, builds the pending heartbeat payload and records new
 * heartbeats, with storage reached through a Provider. evaluateHeartbeat runs on the caller's
 * thread, while fetchPayload and flushHeartbeats hand a HeartbeatTask in mode 0 or 1 to the
 * executor. evaluateHeartbeat is synchronized and the task locks this same controller, so their
 * storage reads and writes do not interleave.
 */
package app.heartbeat;

import task.CodedOutputStream;

import compat.ProcessChecker;

import taskutil.RoomCursorHelper;

import javax.inject.Provider;

import storage.StorageBackend;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatSubmitter {
    public final Set agents;
    public final Context context;
    public final Executor executor;
    /**
     * Backed by a StorageBackend built from the context and the String argument; each get result
     * is cast to HeartbeatStorage.
     */
    public final Provider storage;
    /**
     * Supplies the AgentSource whose agent is stored with each new heartbeat in HeartbeatTask mode
     * 1.
     */
    public final Provider timeProvider;

    public HeartbeatController(Context context, String str, Set set, Provider provider, Executor executor) {
        this.storage = new StorageBackend(context, str);
        this.agents = set;
        this.executor = executor;
        this.timeProvider = provider;
        this.context = context;
    }

    public final synchronized HeartbeatResult evaluateHeartbeat() {
        HeartbeatResult result;
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = this.storage.get();
        HeartbeatStorage heartbeatStorage = (HeartbeatStorage) obj;
        // isDue and markSent run under the same lock, so a concurrent caller sees storage only
        // after markSent has run.
        if (heartbeatStorage.isDue(currentTimeMillis)) {
            heartbeatStorage.markSent();
            result = HeartbeatResult.GLOBAL;
        } else {
            result = HeartbeatResult.NONE;
        }
        return result;
    }

    public final CodedOutputStream fetchPayload() {
        boolean ready;
        // Below API 24 the process check is skipped and the process counts as ready.
        if (Build.VERSION.SDK_INT >= 24) {
            ready = ProcessChecker.isReady(this.context);
        } else {
            ready = true;
        }
        if (!ready) {
            // Returns an already-completed result holding the empty string, with no task queued.
            return RoomCursorHelper.completed("");
        }
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 0);
        return RoomCursorHelper.submit(this.executor, heartbeatTask);
    }

    public final void flushHeartbeats() {
        boolean ready;
        // With no registered agents the method returns before any heartbeat is stored.
        if (this.agents.size() <= 0) {
            RoomCursorHelper.completed(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            ready = ProcessChecker.isReady(this.context);
        } else {
            ready = true;
        }
        if (!ready) {
            RoomCursorHelper.completed(null);
            return;
        }
        // The result of submit is not kept, so callers cannot wait for the store to finish.
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 1);
        RoomCursorHelper.submit(this.executor, heartbeatTask);
    }
}
