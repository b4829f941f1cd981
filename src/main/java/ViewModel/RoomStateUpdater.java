package ViewModel;

/**
 * Works out the room's combined state from its sources and stores it in the room state mediator:
 * true while the room waits for its game (not in a game) and the user is its creator, so the room's
 * bans list may be offered (the toolbar's button, InGameRoomBinding); false otherwise. A missing source value counts as false.
 * Kind 1 stores in gameInfoVisible whether the user is the room's god: the god's buttons show, while the
 * room waits and during its game.
 */
public final class RoomStateUpdater implements Runnable {
    public final RoomViewModel viewModel;
    public final int kind;

    public RoomStateUpdater(RoomViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            viewModel.gameInfoVisible.setValue(Boolean.TRUE.equals(viewModel.isGod.getValue()));
            return;
        }
        boolean inGame = Boolean.TRUE.equals(viewModel.isInGame.getValue());
        boolean creator = Boolean.TRUE.equals(viewModel.isRoomCreator.getValue());
        viewModel.roomStateMediator.setValue(!inGame && creator);
    }
}
