/*
 * Runnable that reads holder.viewModel only when it runs, so a task run while the holder has no
 * view model does nothing. Kind 0 requests a stop and resets the whole fragment view before
 * resuming. Kind 1 stops the voice player's sounds, requests a stop and only calls startMicWave
 * and resetTimer. Any other kind sets the mic privacy mode to PUBLIC with a new room name and
 * status. Every branch reaches the UI by casting the view model's owner to RoomFragment.
 */
package app.room.events;

import ViewModel.RoomViewModel;

import app.game.ViewModelHolder;
import app.ui.RoomFragment;

import game.model.ChatRoomType;

// Applies one room view update, chosen by kind, to the held RoomViewModel if there is one.
public final class RoomViewTask implements Runnable {

    /**
     * 0 and 1 pick their own branch; every other value, negative included, takes the default
     * branch.
     */
    public final int kind;
    public final ViewModelHolder holder;

    public RoomViewTask(ViewModelHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ViewModelHolder holder = this.holder;
        switch (i) {
            case 0:
                RoomViewModel roomViewModel = (RoomViewModel) holder.viewModel;
                if (roomViewModel != null) {
                    // Stops first and clears the view state. resetAndResume(true) comes last, after
                    // the view has been reset.
                    roomViewModel.requestStop(false);
                    ((RoomFragment) roomViewModel.owner).startMicWave();
                    ((RoomFragment) roomViewModel.owner).clearHighlight();
                    ((RoomFragment) roomViewModel.owner).clearPlayerStates();
                    ((RoomFragment) roomViewModel.owner).dismissDialogs();
                    ((RoomFragment) roomViewModel.owner).setRoomName("\u067e\u0631 \u06a9\u0631\u062f\u0646 \u062a\u0641\u0646\u06af \u06a9\u0627\u067e\u0648 ...");
                    ((RoomFragment) roomViewModel.owner).resetTimer();
                    ((RoomFragment) roomViewModel.owner).updateRoomStatus(true, false);
                    roomViewModel.resetAndResume(true);
                    return;
                }
                return;
            case 1:
                RoomViewModel roomViewModel2 = (RoomViewModel) holder.viewModel;
                if (roomViewModel2 != null) {
                    // Unlike kind 0, this branch silences the voice player before requestStop and
                    // leaves highlights, player states, dialogs and room name untouched.
                    roomViewModel2.voicePlayer.stopSounds();
                    roomViewModel2.requestStop(false);
                    ((RoomFragment) roomViewModel2.owner).startMicWave();
                    ((RoomFragment) roomViewModel2.owner).resetTimer();
                    return;
                }
                return;
            default:
                RoomViewModel roomViewModel3 = (RoomViewModel) holder.viewModel;
                if (roomViewModel3 != null) {
                    ((RoomFragment) roomViewModel3.owner).dismissDialogs();
                    roomViewModel3.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    ((RoomFragment) roomViewModel3.owner).setRoomName("\u0631\u0648\u0632 \u0627\u0648\u0644");
                    ((RoomFragment) roomViewModel3.owner).updateRoomStatus(false, false);
                    return;
                }
                return;
        }
    }
}
