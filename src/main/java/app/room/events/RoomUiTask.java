/*
 * Runs one of several fixed actions against a VoiceChatThread, chosen by an integer code given at
 * construction, so one Runnable class can be posted for each action.
 */
package app.room.events;

import app.ui.binding.RoomBinding3;
import app.ui.RoomFragment;
import contract.GameView;
import ViewModel.RoomViewModel;
import ViewModel.SessionCallback;

import java.util.ArrayList;

public final class RoomUiTask implements Runnable {

    /**
     * 0 sets sending, 1 resets the progress bar, 2 flushes and then runs the stop callback, and
     * any other value only flushes.
     */
    public final int type;

    public final VoiceChatThread owner;

    public RoomUiTask(VoiceChatThread owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.type;
        VoiceChatThread voiceChatThread = this.owner;
        switch (i) {
            case 0:
                voiceChatThread.sending.set(true);
                return;
            case 1:
                SessionCallback sessionCallback = voiceChatThread.listener;
                // With no listener attached there is no view to update, so the task does nothing.
                if (sessionCallback == null) {
                    return;
                }
                ArrayList arrayList = RoomViewModel.roomCache;
                ((RoomBinding3) ((RoomFragment) ((GameView) sessionCallback.viewModel.owner)).binding).progressContainer.progressBar.setProgress(0);
                return;
            case 2:
                voiceChatThread.flushPending();
                Runnable stopCallback = voiceChatThread.stopCallback;
                if (stopCallback != null) {
                    // The field is cleared before the callback runs, so a second type-2 task
                    // cannot run the same callback again.
                    voiceChatThread.stopCallback = null;
                    stopCallback.run();
                }
                return;
            default:
                voiceChatThread.flushPending();
                return;
        }
    }
}
