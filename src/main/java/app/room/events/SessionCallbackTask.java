package app.room.events;

import ViewModel.SessionCallback;

/**
 * Posted to the UI thread by VoiceChatThread once its recorder is recording: the room's view
 * model marks the microphone as on.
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
        listener.viewModel.setMicEnabled(true);
    }
}
