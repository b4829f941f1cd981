/*
 * Dispatches each room socket message to a UI-thread runnable selected by the router's fixed mode.
 * Modes 0, 3, 16 and 27 build a RoomVoiceTask, mode 8 and the default build a RoomTimerTask, and
 * every other mode from 1 to 28 asks VoiceListFactory.create for a runnable with its own code.
 * Each is posted through AppUtils.runOnUiThread, and the method returns straight after posting.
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
public final class RoomStateRouter implements SocketDataHandler {
	public final StateEventBinder presenter;
	public final int mode;

	public RoomStateRouter(StateEventBinder presenter, int mode) {
		this.presenter = presenter;
		this.mode = mode;
	}

	@Override
	public final void onSocketData(SocketDataModel data) {
		// The presenter fills both of the first two arguments of every VoiceListFactory.create
		// call below.
		StateEventBinder self = presenter;
		switch (mode) {
			// Mode 0 becomes RoomVoiceTask mode 1, which clears the selected player, shows voting
			// and queues the first-vote narrator voice.
			case 0: AppUtils.runOnUiThread(new RoomVoiceTask(self, data, 1)); return;
			case 1: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 26)); return;
			case 2: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 13)); return;
			case 3: AppUtils.runOnUiThread(new RoomVoiceTask(self, data, 2)); return;
			case 4: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 12)); return;
			case 5: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 6)); return;
			case 6: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 4)); return;
			case 7: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 18)); return;
			// Mode 8 drops the message: RoomTimerTask mode 0 stops the narrator sounds, hides
			// actions and votes, and sets a status text.
			case 8: AppUtils.runOnUiThread(new RoomTimerTask(self, 0)); return;
			case 9: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 11)); return;
			case 10: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 3)); return;
			case 11: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 8)); return;
			case 12: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 2)); return;
			case 13: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 29)); return;
			case 14: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 14)); return;
			case 15: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 5)); return;
			case 16: AppUtils.runOnUiThread(new RoomVoiceTask(self, data, 3)); return;
			case 17: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 28)); return;
			case 18: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 27)); return;
			case 19: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 15)); return;
			case 20: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 16)); return;
			case 21: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 17)); return;
			case 22: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 0)); return;
			case 23: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 9)); return;
			case 24: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 20)); return;
			case 25: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 21)); return;
			case 26: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 19)); return;
			// Mode 27 becomes RoomVoiceTask mode 0, which resets the room view and queues the
			// adviser-power narrator voice.
			case 27: AppUtils.runOnUiThread(new RoomVoiceTask(self, data, 0)); return;
			case 28: AppUtils.runOnUiThread(VoiceListFactory.create(self, self, data, 25)); return;
			// Modes outside 0 to 28 reach RoomTimerTask mode 1, which only requests a stop and
			// hides actions and votes; the message is not used.
			default: AppUtils.runOnUiThread(new RoomTimerTask(self, 1)); return;
		}
	}

}
