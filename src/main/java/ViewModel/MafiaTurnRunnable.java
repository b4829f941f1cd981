/*
 * Starts the mafia's night turn on the room screen. run clears the hiding state and turns off the
 * mic. Players who can see role info get the MAFIA_GP mic mode and the active countdown; everyone
 * else hears the horror sound. The talking timer starts only when withTalkingTimer is set. Last,
 * it plays the mafia-turn narration, using the Shahnameh version for that scenario. It calls
 * LiveData.setValue, so it must run on the main thread.
 */
package ViewModel;

import Models.Room.RoomResModel;

import game.model.ChatRoomType;
import game.model.Scenario;
import game.model.Narrator;
import game.model.NarratorVoice;

import app.ui.RoomFragment;

import contract.GameView;

import helpers.VoiceListFactory;

import utils.NarratorVoicePlayer;
import utils.VoicePlaybackTask;

import java.util.ArrayList;

public final class MafiaTurnRunnable implements Runnable {

    public final RoomViewModel roomViewModel;
    /**
     * When true, run also starts the countdown with the mafia night talking time.
     */
    public final boolean withTalkingTimer;

    public MafiaTurnRunnable(RoomViewModel roomViewModel, boolean withTalkingTimer) {
        this.roomViewModel = roomViewModel;
        this.withTalkingTimer = withTalkingTimer;
    }

    @Override
    public void run() {
        RoomViewModel vm = roomViewModel;
        vm.hidingStateLiveData.setValue(null);
        vm.setMicEnabled(false);

        if (vm.canSeeRoleInfo()) {
            if (vm.canSeeRoleInfo()) {
                vm.micPrivacyMode.setValue(ChatRoomType.MAFIA_GP);
            }
            ((RoomFragment) (GameView) vm.owner).showActiveCountdown();
        }

        if (withTalkingTimer) {
            ((RoomFragment) (GameView) vm.owner).startCountdown(((RoomResModel) vm.roomLiveData.getValue()).getSettings().getTalkingTimes().getMafiaTurnAtNight() / 1000, 0);
        }

        // Players without role info hear the horror sound instead of getting the mafia countdown.
        if (!vm.canSeeRoleInfo()) {
            vm.voicePlayer.playHorror();
        }

        // Both branches play a single narrator clip at the player's background volume; only the
        // NarratorVoice constant differs by scenario.
        if (roomViewModel.room.getRoomSenario() == Scenario.SHAHNAMEH) {
            NarratorVoicePlayer player = vm.voicePlayer;
            Narrator narrator = vm.getNarratorType();
            // The factory supplies the base voice list, and the narrator-specific clip id is
            // appended at its end before playback starts.
            ArrayList voices = VoiceListFactory.newVoiceList(player);
            voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_TURN_MAFIA_AT_NIGHT, narrator)));
            new VoicePlaybackTask(voices, player.backgroundVolume, 0).execute(new Void[0]);
        } else {
            NarratorVoicePlayer player = vm.voicePlayer;
            Narrator narrator = vm.getNarratorType();
            ArrayList voices = VoiceListFactory.newVoiceList(player);
            voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.TURN_MAFIA_AT_NIGHT, narrator)));
            new VoicePlaybackTask(voices, player.backgroundVolume, 0).execute(new Void[0]);
        }
    }
}
