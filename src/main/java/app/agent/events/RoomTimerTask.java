/*
 * Clears the room's action and vote views on the UI thread through the presenter's current room
 * view model. Mode 0 also stops narrator sounds and shows a status text, and every other mode
 * skips those two steps. Nothing happens while the presenter has no room.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import ViewModel.RoomViewModel;

import app.ui.RoomFragment;

import contract.GameView;

/**
 * Resets the room views on the UI thread; mode 0 also stops the narrator and shows a status text.
 */
public final class RoomTimerTask implements Runnable {
	public final StateEventBinder presenter;
	public final int mode;

	public RoomTimerTask(StateEventBinder presenter, int mode) {
		this.presenter = presenter;
		this.mode = mode;
	}

	@Override
	public final void run() {
		StateEventBinder self = presenter;
		switch (mode) {
			case 0: {
				// The room is read when the task runs, not when it was queued, so a room cleared
				// in between makes the task a no-op.
				RoomViewModel viewModel = self.room;
				if (viewModel != null) {
					viewModel.voicePlayer.stopSounds();
					viewModel.requestStop(false);
					((RoomFragment) (GameView) viewModel.owner).hideActions();
					((RoomFragment) (GameView) viewModel.owner).hideVotes();
					((RoomFragment) (GameView) viewModel.owner)
							.setStatusText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u062f\u0627\u06cc\u06cc \u0645\u0627\u0641\u06cc\u0627 ...");
				}
				return;
			}
			default: {
				RoomViewModel viewModel = self.room;
				if (viewModel != null) {
					viewModel.requestStop(false);
					((RoomFragment) (GameView) viewModel.owner).hideActions();
					((RoomFragment) (GameView) viewModel.owner).hideVotes();
				}
				return;
			}
		}
	}

}
