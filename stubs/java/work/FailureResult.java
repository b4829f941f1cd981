package work;

import workcore.WorkData;
import workcore.WorkResult;

/*
 * Stand-in for ListenableWorker.Result.Failure (written from app/background/TaskRunnable): a failed
 * result with its output data.
 */
public class FailureResult extends WorkResult {
    public final WorkData output;

    public FailureResult(WorkData output) {
        this.output = output;
    }
}
