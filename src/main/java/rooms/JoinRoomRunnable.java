package rooms;

import android.os.Bundle;

import app.ui.JoinNotifyGameFragment;

import store.ArgumentStore;

import utils.FragmentHelper;

/**
 * Run on the main thread when a JOIN_NOTIFY push arrives while the app is open: shows the
 * invitation to join the room, with the room and group ids stored where JoinNotifyGameFragment
 * reads them.
 */
public final class JoinRoomRunnable implements Runnable {
    public final int roomId;
    public final int gpId;

    public JoinRoomRunnable(int roomId, int gpId) {
        this.roomId = roomId;
        this.gpId = gpId;
    }

    @Override
    public final void run() {
        ArgumentStore.getInstance().put("JoinNotifyGameFrgRoomID", roomId);
        ArgumentStore.getInstance().put("JoinNotifyGameFrgGPID", gpId);
        JoinNotifyGameFragment fragment = new JoinNotifyGameFragment();
        fragment.setArguments(new Bundle());
        FragmentHelper.showDialog(fragment);
    }
}
