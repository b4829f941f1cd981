package app.callbacks;

import ViewModel.RoomViewModel;
import ViewModel.RunState;

/**
 * Work handed to a voice session to run on the main thread once the session has stopped. Kind 4
 * (the room's mic stop): the session is dropped, the room's run state goes back to IDLE, the mic
 * no longer sends (shouldBroadcastMic) and the mic button shows whether the stop came from the
 * user; a start that was asked for meanwhile then runs.
 */
public final class TypedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public TypedRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        RoomViewModel viewModel = (RoomViewModel) target;
        boolean restart;
        synchronized (viewModel.stateLock) {
            viewModel.gameSession = null;
            viewModel.runState = RunState.IDLE;
            viewModel.shouldBroadcastMic.postValue(Boolean.FALSE);
            restart = viewModel.pendingStart;
        }
        viewModel.updateMicButton(flag);
        if (restart) {
            viewModel.requestStart();
        }
    }
}
