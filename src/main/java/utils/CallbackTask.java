/*
 * A Runnable whose work is chosen by taskId. Id 0 is a run-once guard: target is a boolean array
 * whose first slot records that the callback fired, so tasks sharing the array call onFinished
 * only once, and a null callback still sets the flag. Other ids pass target and payload, the
 * latter cast to Context, to d_2.i.
 */
package utils;

import android.content.Context;

public final class CallbackTask implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;

    public CallbackTask(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                boolean[] flag = (boolean[]) target;
                Callback cb = (Callback) payload;
                if (!flag[0]) {
                    flag[0] = true;
                    if (cb != null) cb.onFinished();
                }
                break;
            default:
                com.batch.android.m0.d_2.i((com.batch.android.m0.d_2) target, (Context) payload);
        }
    }

}
