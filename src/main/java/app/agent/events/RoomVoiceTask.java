/*
 * Runs one room step on the UI thread against the presenter's current room view model, doing
 * nothing when that model is null. Modes 0 to 2 each look up a voice id for the room's narrator
 * type, put it in a one-element list and start a VoicePlaybackTask at the player's background
 * volume. Modes 1 and 2 also open voting with a title and schedule a follow-up RoomActionRunner.
 */
package app.agent.events;

import ViewModel.RoomActionRunner;
import app.room.events.StateEventBinder;

import helpers.VoiceListFactory;

import Models.SocketDataModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import game.model.Narrator;
import game.model.NarratorVoice;

import android.os.Handler;

import app.ui.RoomFragment;

import contract.GameView;

import java.util.ArrayList;

import utils.NarratorVoicePlayer;
import utils.VoicePlaybackTask;

/**
 * Plays the narrator voice for an agent step and updates the room views; the default mode
 * hands the message to the view model.
 */
public final class RoomVoiceTask implements Runnable {
	public final StateEventBinder presenter;
	public final SocketDataModel model;
	/**
	 * Chosen at construction; any value outside 0 to 2 selects the forwarding branch.
	 */
	public final int mode;

	public RoomVoiceTask(StateEventBinder presenter, SocketDataModel model, int mode) {
		this.presenter = presenter;
		this.model = model;
		this.mode = mode;
	}

	@Override
	public final void run() {
		StateEventBinder self = presenter;
		// Modes 0 to 2 queue a narrator voice and ignore model. Any other mode forwards model to
		// handleSeatValue without playing anything.
		switch (mode) {
			case 0: {
				RoomViewModel viewModel = self.room;
				if (viewModel != null) {
					// The view is reset before the voice is queued, so the adviser-power step
					// starts from a cleared room view.
					viewModel.resetRoomView();
					Narrator narrator = viewModel.getNarratorType();
					NarratorVoicePlayer voicePlayer = viewModel.voicePlayer;
					// Unlike modes 1 and 2, the list here comes from VoiceListFactory.newList with
					// the voice player passed in.
					ArrayList list = VoiceListFactory.newList(voicePlayer);
					list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_DETECTIVE_BY_ADVISER_POWER_TURN_TO_CHOOSE_STATE,
							narrator)));
					new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
				}
				return;
			}
			case 1: {
				// Clearing the selected player first means no earlier pick carries into the new
				// vote.
				RoomViewModel viewModel = self.room;
				if (viewModel != null) {
					((RoomFragment) (GameView) viewModel.owner).setSelectedPlayer(null);
					((RoomFragment) (GameView) viewModel.owner).showVoting();
					NarratorVoicePlayer voicePlayer = viewModel.voicePlayer;
					voicePlayer.stopSounds();
					((RoomFragment) (GameView) viewModel.owner)
							.setVoteTitle("\u0631\u0627\u06cc \u06af\u06cc\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0627\u0648\u0644");
					Narrator narrator = viewModel.getNarratorType();
					ArrayList list = new ArrayList<>();
					list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_VOTES_FOR_CHOOSING_FIRST_AGENT_STATE,
							narrator)));
					new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
					// new Handler() binds to the calling thread's Looper, the UI thread when
					// posted by the routers, so RoomActionRunner code 6 runs there 5000 ms later
					// whether or not the voice has finished.
					new Handler().postDelayed(new RoomActionRunner(viewModel, 6), 5000L);
				}
				return;
			}
			case 2: {
				RoomViewModel viewModel = self.room;
				if (viewModel != null) {
					((RoomFragment) (GameView) viewModel.owner).setSelectedPlayer(null);
					((RoomFragment) (GameView) viewModel.owner).showVoting();
					NarratorVoicePlayer voicePlayer = viewModel.voicePlayer;
					voicePlayer.stopSounds();
					((RoomFragment) (GameView) viewModel.owner)
							.setVoteTitle("\u0631\u0627\u06cc \u06af\u06cc\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u062f\u0648\u0645");
					Narrator narrator = viewModel.getNarratorType();
					ArrayList list = new ArrayList<>();
					list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_VOTES_FOR_CHOOSING_SECOND_AGENT_STATE,
							narrator)));
					new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
					// Same schedule as the first vote, but RoomActionRunner gets code 7 for the
					// second-agent vote.
					new Handler().postDelayed(new RoomActionRunner(viewModel, 7), 5000L);
				}
				return;
			}
			default: {
				RoomViewModel viewModel = self.room;
				if (viewModel != null) {
					// The socket message is passed on as received, with no null check in this
					// task.
					viewModel.handleSeatValue(model);
				}
				return;
			}
		}
	}

}
