/*
 * Turns each incoming room socket message into a CoverStateRunnable posted through
 * AppUtils.runOnUiThread, with the runnable's task code picked from the router's fixed mode.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import utils.AppUtils;

/**
 * Routes a room socket message to the UI-thread task chosen by mode.
 */
public final class GameStateRouter implements SocketDataHandler {
	public final StateEventBinder presenter;
	/**
	 * Chosen once at construction; it selects the task code for every message this router handles.
	 */
	public final int mode;

	public GameStateRouter(StateEventBinder presenter, int mode) {
		this.presenter = presenter;
		this.mode = mode;
	}

	@Override
	public final void onSocketData(SocketDataModel data) {
		StateEventBinder self = presenter;
		// Modes 0 to 6 map to codes 7, 2, 5, 1, 4, 3 and 6; any other mode, negative values
		// included, falls to code 0.
		switch (mode) {
			case 0: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 7)); return;
			case 1: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 2)); return;
			case 2: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 5)); return;
			case 3: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 1)); return;
			case 4: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 4)); return;
			case 5: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 3)); return;
			case 6: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 6)); return;
			default: AppUtils.runOnUiThread(new CoverStateRunnable(self, data, 0)); return;
		}
	}

}
