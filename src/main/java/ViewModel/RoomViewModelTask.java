package ViewModel;

/**
 * Work the room screen leaves for later on its view model. Kind 1, stored as the pending action
 * while a player's options sheet is open, reloads the room's info when the sheet closes.
 */
public final class RoomViewModelTask implements Runnable {
    public final RoomViewModel viewModel;
    public final int kind;

    public RoomViewModelTask(RoomViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            viewModel.refreshRoomInfo();
        }
    }
}
