package app.room.events;

import ViewModel.RoomViewModel;
import ViewModel.RunState;
import ViewModel.SessionCallback;

/**
 * Posted to the UI thread by VoiceChatThread once its recorder is recording: the session is
 * running and the room's view model marks the microphone as on and sending (shouldBroadcastMic,
 * which the bar's mic button shows and its tap reads to stop it). A stop asked for while the
 * session was starting (it cleared pendingStart) is carried out now.
 */
public final class SessionCallbackTask implements Runnable {
    public final SessionCallback listener;
    public final int code;

    public SessionCallbackTask(SessionCallback listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public final void run() {
        RoomViewModel viewModel = listener.viewModel;
        boolean wanted;
        synchronized (viewModel.stateLock) {
            viewModel.runState = RunState.RUNNING;
            wanted = viewModel.pendingStart;
        }
        viewModel.shouldBroadcastMic.setValue(Boolean.TRUE);
        viewModel.setMicEnabled(true);
        if (!wanted) {
            viewModel.requestStop(false);
        }
    }
}
