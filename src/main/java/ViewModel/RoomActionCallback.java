package ViewModel;

/**
 * Runs a deferred RoomViewModel action on the thread it is posted to, chosen by kind. Kind 2 is
 * the start that a stop left queued (app.tasks.DeferredTask sets runState to STARTING before
 * posting it): it starts the room session.
 */
public final class RoomActionCallback implements Runnable {
    public final RoomViewModel viewModel;
    public final int kind;

    public RoomActionCallback(RoomViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            viewModel.startRoomSession();
        }
    }
}
