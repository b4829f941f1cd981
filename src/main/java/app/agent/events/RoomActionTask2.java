/*
 * Runs one room-screen reaction to a server event, chosen by the integer kind fixed at
 * construction. Each branch reads the room view model from the shared StateEventBinder and does
 * nothing if it is null. Otherwise it either hands the stored SocketDataModel to a single
 * RoomViewModel method, or (for kinds 2, 8, 10, 11 and 12) drives the RoomFragment owner directly.
 * The voice branches (2, 10, 11, 12) show a popup and then queue a three-clip narrator sequence
 * for playback, and both the popup and the audio use one seat number computed once.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import ViewModel.RoomViewModel;

import game.model.Narrator;
import game.model.NarratorVoice;

import app.viewmodel2.BaseViewModel;

import app.ui.RoomFragment;

import helpers.VoiceListFactory;

import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import com.google.protobuf.w2_2;

import java.util.ArrayList;

/**
 * Holds no mutable state. The three final fields capture the binder, the payload and the branch
 * once, so run can be invoked later against the same event.
 */
public final class RoomActionTask2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 18 each have their own case, and any other value,
     * such as 19 or -1, falls to the default, which calls announceJudgeTurn with the model.
     */
    public final int kind;
    /**
     * Its room field is read inside run, not here, so the branch sees whatever room the binder
     * holds at execution time, and a null room makes the whole task a no-op.
     */
    public final StateEventBinder controller;
    /**
     * Event payload passed to most RoomViewModel calls and used for seat-number lookups. Kinds 0,
     * 7, 8 and 14 never read it.
     */
    public final SocketDataModel model;

    public RoomActionTask2(StateEventBinder controller, SocketDataModel model, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.model = model;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case copies controller.room into a local and null-checks it before any call, so a
        // binder whose room is null when run executes produces no popup, no sound and no
        // view-model call.
        switch (this.kind) {
            case 0:
                RoomViewModel roomViewModel = this.controller.room;
                if (roomViewModel != null) {
                    roomViewModel.announceJudgeDecision();
                    break;
                }
                break;
            case 1:
                RoomViewModel roomViewModel2 = this.controller.room;
                if (roomViewModel2 != null) {
                    roomViewModel2.openJudgeSelection(this.model);
                    break;
                }
                break;
            case 2:
                RoomViewModel roomViewModel3 = this.controller.room;
                if (roomViewModel3 != null) {
                    SocketDataModel socketDataModel = this.model;
                    // The seat number is resolved through the room's eventBus and computed once,
                    // so the popup text and the spoken number clip always refer to the same seat.
                    int seatNumber = socketDataModel.getSeatNumber(roomViewModel3.eventBus);
                    ((RoomFragment) roomViewModel3.owner).showNotifyPopup(w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber, " \u0628\u0627 \u0627\u06a9\u062a \u0642\u0627\u0636\u06cc \u0628\u0647 \u0628\u0627\u0632\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u062f ... "));
                    // The narrator type is read once and passed to every clip lookup and to
                    // getNumberDelay, so all three clips of this sequence come from the same
                    // narrator.
                    game.model.Narrator narratorType = roomViewModel3.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = roomViewModel3.voicePlayer;
                    // Clips are appended, in the order of the add calls, to the list
                    // VoiceListFactory builds for this player. Here that order is the
                    // PLAYER_WITH_NUMBER phrase with timing value 600, then the seat-number clip,
                    // then the closing TRIPLE_PLAYER_WILL_STAY_WITH_JUDGE_ACT_STATE phrase with 0.
                    // Swapping the add calls changes the sequence order.
                    ArrayList voices = VoiceListFactory.create(narratorVoicePlayer);
                    voices.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.PLAYER_WITH_NUMBER, narratorType), 600));
                    // The number clip is chosen from the seat itself, so for seat 7 it is
                    // getNumberVoiceByNarrator(7, narratorType). Its timing value comes from
                    // NarratorVoicePlayer.getNumberDelay for the same narrator rather than a fixed
                    // constant.
                    voices.add(new TimedVoice(game.model.NarratorVoice.getNumberVoiceByNarrator(seatNumber, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                    voices.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.TRIPLE_PLAYER_WILL_STAY_WITH_JUDGE_ACT_STATE, narratorType), 0L));
                    // The raw list is cast to ArrayList<TimedVoice> for the constructor. Playback
                    // gets the player's backgroundVolume and the fixed argument 1, and execute
                    // receives an empty Void array.
                    new VoicePlaybackTask((ArrayList<TimedVoice>) voices, narratorVoicePlayer.backgroundVolume, 1).execute(new Void[0]);
                    break;
                }
                break;
            case 3:
                RoomViewModel roomViewModel4 = this.controller.room;
                if (roomViewModel4 != null) {
                    roomViewModel4.announceTripleStart(this.model);
                    break;
                }
                break;
            case 4:
                RoomViewModel roomViewModel5 = this.controller.room;
                if (roomViewModel5 != null) {
                    roomViewModel5.announceSecondTripleSelected(this.model);
                    break;
                }
                break;
            case 5:
                RoomViewModel roomViewModel6 = this.controller.room;
                if (roomViewModel6 != null) {
                    roomViewModel6.announceThirdTripleSelected(this.model);
                    break;
                }
                break;
            case 6:
                RoomViewModel roomViewModel7 = this.controller.room;
                if (roomViewModel7 != null) {
                    roomViewModel7.announceSecondTripleChoice(this.model);
                    break;
                }
                break;
            case 7:
                RoomViewModel roomViewModel8 = this.controller.room;
                if (roomViewModel8 != null) {
                    roomViewModel8.announceTripleDiscussionTime();
                    break;
                }
                break;
            case 8:
                // Held as BaseViewModel because this branch only touches its owner field.
                BaseViewModel baseViewModel = this.controller.room;
                // Unlike the other owner-driven branches, this one takes no seat number and plays
                // no voice. It shows a fixed popup, clears the highlight and calls hideVotesExcept
                // with null.
                if (baseViewModel != null) {
                    ((RoomFragment) baseViewModel.owner).showNotifyPopup(" \u0631\u0648\u0646\u062f \u062a\u0631\u06cc\u067e\u0644 \u0628\u062f\u0648\u0646 \u062e\u0631\u0648\u062c\u06cc !");
                    ((RoomFragment) baseViewModel.owner).clearHighlight();
                    ((RoomFragment) baseViewModel.owner).hideVotesExcept(null);
                    break;
                }
                break;
            case 9:
                RoomViewModel roomViewModel9 = this.controller.room;
                if (roomViewModel9 != null) {
                    roomViewModel9.announceTripleExit(this.model);
                    break;
                }
                break;
            case 10:
                RoomViewModel roomViewModel10 = this.controller.room;
                if (roomViewModel10 != null) {
                    // Same popup-then-voice pattern as kind 2, with the seat again resolved once
                    // through eventBus and reused for the popup and the number clip.
                    int seatNumber2 = this.model.getSeatNumber(roomViewModel10.eventBus);
                    ((RoomFragment) roomViewModel10.owner).showNotifyPopup(w2_2.g("\u0645\u0648\u0646\u06cc\u06a9\u0627 \u0628\u0647 \u0628\u0627\u0632\u06cc\u06a9\u0646 ", seatNumber2, " \u0633\u06a9\u0648\u062a \u062f\u0627\u062f ! "));
                    game.model.Narrator narratorType2 = roomViewModel10.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer2 = roomViewModel10.voicePlayer;
                    ArrayList voices2 = VoiceListFactory.create(narratorVoicePlayer2);
                    // Here the number clip sits between the two TRIPLE_MONIKA_GAVE_SILENCE
                    // phrases, and the opening phrase carries timing value 0 rather than the 600
                    // used in kinds 2 and 11.
                    voices2.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.TRIPLE_MONIKA_GAVE_SILENCE_STATE_1, narratorType2), 0L));
                    voices2.add(new TimedVoice(game.model.NarratorVoice.getNumberVoiceByNarrator(seatNumber2, narratorType2), NarratorVoicePlayer.getNumberDelay(narratorType2)));
                    voices2.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.TRIPLE_MONIKA_GAVE_SILENCE_STATE_2, narratorType2), 0L));
                    new VoicePlaybackTask((ArrayList<TimedVoice>) voices2, narratorVoicePlayer2.backgroundVolume, 1).execute(new Void[0]);
                    break;
                }
                break;
            case 11:
                RoomViewModel roomViewModel11 = this.controller.room;
                if (roomViewModel11 != null) {
                    // Mirrors kind 2 step for step, differing only in popup text and the closing
                    // voice constant.
                    int seatNumber3 = this.model.getSeatNumber(roomViewModel11.eventBus);
                    ((RoomFragment) roomViewModel11.owner).showNotifyPopup(w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber3, " \u062a\u0648\u0633\u0637 \u0632\u0631\u0647 \u0622\u0647\u0646\u06af\u0631 \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0645\u06cc\u06af\u0631\u062f\u062f ! "));
                    game.model.Narrator narratorType3 = roomViewModel11.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer3 = roomViewModel11.voicePlayer;
                    ArrayList voices3 = VoiceListFactory.create(narratorVoicePlayer3);
                    // Opens with PLAYER_WITH_NUMBER at timing value 600, then the seat number,
                    // then TRIPLE_PLAYER_WONT_EXIT_DUE_AHANGAR_ARM_STATE at 0.
                    voices3.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.PLAYER_WITH_NUMBER, narratorType3), 600));
                    voices3.add(new TimedVoice(game.model.NarratorVoice.getNumberVoiceByNarrator(seatNumber3, narratorType3), NarratorVoicePlayer.getNumberDelay(narratorType3)));
                    voices3.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.TRIPLE_PLAYER_WONT_EXIT_DUE_AHANGAR_ARM_STATE, narratorType3), 0L));
                    new VoicePlaybackTask((ArrayList<TimedVoice>) voices3, narratorVoicePlayer3.backgroundVolume, 1).execute(new Void[0]);
                    break;
                }
                break;
            case 12:
                RoomViewModel roomViewModel12 = this.controller.room;
                if (roomViewModel12 != null) {
                    // Mirrors kind 10: seat resolved once, fixed popup pieces around it, then a
                    // three-clip sequence.
                    int seatNumber4 = this.model.getSeatNumber(roomViewModel12.eventBus);
                    ((RoomFragment) roomViewModel12.owner).showNotifyPopup(w2_2.g("\u062d\u0642 \u0631\u0627\u06cc \u0628\u0627\u0632\u06cc\u06a9\u0646 ", seatNumber4, " \u062a\u0648\u0633\u0637 \u0645\u0648\u0646\u06cc\u06a9\u0627 \u06af\u0631\u0641\u062a\u0647 \u0634\u062f ! "));
                    game.model.Narrator narratorType4 = roomViewModel12.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer4 = roomViewModel12.voicePlayer;
                    ArrayList voices4 = VoiceListFactory.create(narratorVoicePlayer4);
                    // The seat-number clip is framed by TRIPLE_MONIKA_GAVE_VOTING_STATE_1 and
                    // STATE_2, both at timing value 0, with the narrator's number delay in
                    // between.
                    voices4.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.TRIPLE_MONIKA_GAVE_VOTING_STATE_1, narratorType4), 0L));
                    voices4.add(new TimedVoice(game.model.NarratorVoice.getNumberVoiceByNarrator(seatNumber4, narratorType4), NarratorVoicePlayer.getNumberDelay(narratorType4)));
                    voices4.add(new TimedVoice(game.model.NarratorVoice.getVoiceByNarrator(game.model.NarratorVoice.TRIPLE_MONIKA_GAVE_VOTING_STATE_2, narratorType4), 0L));
                    new VoicePlaybackTask((ArrayList<TimedVoice>) voices4, narratorVoicePlayer4.backgroundVolume, 1).execute(new Void[0]);
                    break;
                }
                break;
            case 13:
                RoomViewModel roomViewModel13 = this.controller.room;
                if (roomViewModel13 != null) {
                    roomViewModel13.announceBazporsInvestigation(this.model);
                    break;
                }
                break;
            case 14:
                RoomViewModel roomViewModel14 = this.controller.room;
                if (roomViewModel14 != null) {
                    roomViewModel14.announceCarolinShooterChoice();
                    break;
                }
                break;
            case 15:
                RoomViewModel roomViewModel15 = this.controller.room;
                if (roomViewModel15 != null) {
                    roomViewModel15.openCarolinMafiaBossChoice(this.model);
                    break;
                }
                break;
            case 16:
                RoomViewModel roomViewModel16 = this.controller.room;
                if (roomViewModel16 != null) {
                    roomViewModel16.announceTerroristTurn(this.model);
                    break;
                }
                break;
            case 17:
                RoomViewModel roomViewModel17 = this.controller.room;
                if (roomViewModel17 != null) {
                    roomViewModel17.showTerroristSelection(this.model);
                    break;
                }
                break;
            case 18:
                RoomViewModel roomViewModel18 = this.controller.room;
                if (roomViewModel18 != null) {
                    roomViewModel18.announceTerroristKilled(this.model);
                    break;
                }
                break;
            // Catches every kind outside 0 to 18, including negatives, so an unexpected kind still
            // results in an announceJudgeTurn call when the room exists.
            default:
                RoomViewModel roomViewModel19 = this.controller.room;
                if (roomViewModel19 != null) {
                    roomViewModel19.announceJudgeTurn(this.model);
                    break;
                }
                break;
        }
    }
}
