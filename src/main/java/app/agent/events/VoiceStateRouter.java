/*
 * Posts each room socket message to the UI thread as a runnable built by VoiceListFactory.create,
 * passing the presenter twice with a code picked from the router's fixed mode.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import helpers.VoiceListFactory;

import Models.SocketDataModel;

import utils.AppUtils;

/**
 * Routes a room socket message to the UI-thread task chosen by mode.
 */
public final class VoiceStateRouter implements SocketDataHandler {
	/**
	 * Fixed at construction, so one router always uses the same code.
	 */
	public final int mode;
	public final StateEventBinder presenter;

	public VoiceStateRouter(StateEventBinder presenter, int mode) {
		this.mode = mode;
		this.presenter = presenter;
	}

	@Override
	public final void onSocketData(SocketDataModel data) {
		StateEventBinder self = presenter;
		// Modes 0 to 4 give codes 24, 7, 10, 22 and 23; any other mode gives code 1.
		switch (mode) {
			case 0: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 24)); return;
			case 1: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 7)); return;
			case 2: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 10)); return;
			case 3: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 22)); return;
			case 4: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 23)); return;
			default: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 1)); return;
		}
	}

}
