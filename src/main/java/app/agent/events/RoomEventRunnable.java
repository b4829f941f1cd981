/*
 * Handles room socket events on the UI thread, one selector per event. run() reads holder.room
 * when it executes and skips the event when that is null. Most branches hand the payload, or
 * nothing, straight to a RoomViewModel announce or open method. Branches 8, 9, 11, 12, 13 and 14
 * do the work here: they build notify popups on the RoomFragment behind room.owner, queue narrator
 * clips on a VoicePlaybackTask, or store dialog arguments in ArgumentStore before showing a
 * fragment. RoomSocketListener gets these objects from VoiceListFactory.newRoomEventRunnable and
 * posts them through runOnUiThread.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import Models.Game.Custom.EfshagarInfoModel;
import Models.Game.Custom.KaboyInfoModel;
import Models.SocketDataModel;

import ViewModel.RoomViewModel;

import contract.GameView;
import app.ui.CustomFarmandehDecisionFragment;
import app.ui.RoomFragment;

import game.model.Narrator;
import game.model.NarratorVoice;

import helpers.VoiceListFactory;
import store.ArgumentStore;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * {@link Runnable} for the room socket events forwarded by
 * {@link RoomSocketListener}. The {@code type} selector identifies the
 * specific action; dispatch lives in the {@code run()} switch.
 */
public final class RoomEventRunnable implements Runnable {

    /**
     * Chooses the branch of run(). Values 0 to 21 have their own cases, and 22 along with any
     * other value goes to the default judge-selection branch.
     */
    public final int type;
    /**
     * Source of the RoomViewModel. Its room field is read when run() executes, not when the socket
     * event arrived, so a room cleared in between turns the event into a no-op.
     */
    public final StateEventBinder holder;
    /**
     * Socket payload. Branches 6, 10, 11, 13 and 21 never read it; every other branch either
     * parses it here with room.eventBus or passes it to RoomViewModel.
     */
    public final SocketDataModel model;

    public RoomEventRunnable(StateEventBinder holder, SocketDataModel model, int type) {
        this.type = type;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (type) {
            // Branches 0 to 5 and 7 pass the payload straight to RoomViewModel, which owns the
            // parsing and display, and only the null-room guard lives here. Branch 6 calls its
            // method with no payload.
            case 0: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceTripleExitForJudge(model);
                }
                return;
            }
            case 1: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceHonibalDualProcess(model);
                }
                return;
            }
            case 2: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceTripleStart(model);
                }
                return;
            }
            case 3: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceSecondTripleSelected(model);
                }
                return;
            }
            case 4: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceThirdTripleSelected(model);
                }
                return;
            }
            case 5: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceSecondTripleChoice(model);
                }
                return;
            }
            case 6: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceTripleDiscussionTime();
                }
                return;
            }
            case 7: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    room.announceTripleExit(model);
                }
                return;
            }
            case 8: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    // The seat number read from the payload drives both the popup text and the
                    // number clip. For seat 4 the popup embeds 4, and the queue becomes the first
                    // Natasha clip at 0, the number clip for 4 with the narrator's number delay,
                    // then the second Natasha clip at 0.
                    int seatNumber = model.getSeatNumber(room.eventBus);
                    GameView owner = (GameView) room.owner;
                    String string = "ناتاشا به بازیکن " + seatNumber + " سکوت داد ! ";
                    ((RoomFragment) owner).showNotifyPopup(string);
                    Narrator narratorType = room.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                    ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_NATASHA_GAVE_SILENCE_STATE_1, narratorType);
                    actionSet.add(new TimedVoice(voiceByNarrator, 0L));
                    int numberVoiceByNarrator = NarratorVoice.getNumberVoiceByNarrator(seatNumber, narratorType);
                    actionSet.add(new TimedVoice(numberVoiceByNarrator, NarratorVoicePlayer.getNumberDelay(narratorType)));
                    int voiceByNarrator2 = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_NATASHA_GAVE_SILENCE_STATE_2, narratorType);
                    actionSet.add(new TimedVoice(voiceByNarrator2, 0L));
                    // TimedVoice entries go with a final 1 here, while the plain Integer lists in
                    // branches 11 and 13 use 0.
                    new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 1).execute(new Void[0]);
                }
                return;
            }
            case 9: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    EfshagarInfoModel efshagarInfo = model.getEfshagarInfo(room.eventBus);
                    // A null info object from the payload drops the event with no popup and no
                    // sound.
                    if (efshagarInfo != null) {
                        String str1 = " بر اساس اطلاعات افشاگر بازیکن شماره " + efshagarInfo.getSeat();
                        String side = efshagarInfo.getSide();

                        // Each of the three known sides appends its own colour-tagged label. Any
                        // other side value appends nothing, so the popup then ends with the seat
                        // number and the closing phrase.
                        switch (side) {
                            case "independent":
                                str1 = str1 + " [c=#FFC107]مستقل[/c]";
                                break;
                            case "mafia":
                                str1 = str1 + " [c=#cc0000]مافیای[/c]";
                                break;
                            case "citizen":
                                str1 = str1 + " [c=#43A047]شهروند[/c]";
                                break;
                        }
                        String str2 = str1 + " بازی است ! ";
                        ((RoomFragment) (GameView) room.owner).showNotifyPopup(str2);
                        // The voice queue mirrors the popup: the opening clip at 0, the
                        // player-with-number clip at 600, the seat number with the narrator's
                        // number delay, then one side clip. For seat 5 and side mafia that is
                        // STATE_1, PLAYER_WITH_NUMBER, the clip for 5, then MAFIA_SIDE.
                        Narrator narratorType = room.getNarratorType();
                        int seat = efshagarInfo.getSeat();
                        String side2 = efshagarInfo.getSide();
                        NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                        ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                        int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_EFSHAGAR_RESULT_STATE_1, narratorType);
                        actionSet.add(new TimedVoice(voiceByNarrator, 0L));
                        int voiceByNarrator2 = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType);
                        actionSet.add(new TimedVoice(voiceByNarrator2, 600));
                        int numberVoiceByNarrator = NarratorVoice.getNumberVoiceByNarrator(seat, narratorType);
                        actionSet.add(new TimedVoice(numberVoiceByNarrator, NarratorVoicePlayer.getNumberDelay(narratorType)));

                        // An unknown side adds no clip, so playback ends after the seat number.
                        switch (side2) {
                            case "independent":
                                int voiceByNarrator6 = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_EFSHAGAR_RESULT_INDEPENDENT_SIDE, narratorType);
                                actionSet.add(new TimedVoice(voiceByNarrator6, 0L));
                                break;
                            case "mafia":
                                int voiceByNarrator5 = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_EFSHAGAR_RESULT_MAFIA_SIDE, narratorType);
                                actionSet.add(new TimedVoice(voiceByNarrator5, 0L));
                                break;
                            case "citizen":
                                int voiceByNarrator4 = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_EFSHAGAR_RESULT_CITIZEN_SIDE, narratorType);
                                actionSet.add(new TimedVoice(voiceByNarrator4, 0L));
                                break;
                        }
                        new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 1).execute(new Void[0]);
                    }
                }
                return;
            }
            case 10: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    // No payload is read; RoomViewModel decides what to announce.
                    room.announceCarolinShooterChoice();
                }
                return;
            }
            case 11: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    ((RoomFragment) (GameView) room.owner).showNotifyPopup("امشب مرد قوی شلیک خواهد داشت !");
                    Narrator narratorType = room.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                    ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_POWER_MAN_SHOT_HAPPENED_STATE, narratorType);
                    actionSet.add(Integer.valueOf(voiceByNarrator));
                    new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                return;
            }
            case 12: {
                RoomViewModel room2 = holder.room;
                if (room2 != null) {
                    KaboyInfoModel kaboyInfo = model.getKaboyInfo(room2.eventBus);
                    // A null info object skips the event. Otherwise the popup names the kaboy seat
                    // and the target seat, each inside colour tags; seats 3 and 7 give a text with
                    // a tagged 3 followed by a tagged 7.
                    if (kaboyInfo != null) {
                        String kabouySeat = " شماره " + kaboyInfo.getKaboySeat() + " [c=#1B766F]کابوی[/c]";
                        String string = kabouySeat + " بود و بازیکن  " + " [c=#C88017]" + kaboyInfo.getTargetSeat() + "[/c]";
                        String txt = string + " را با خود از بازی خارج کرد ! ";
                        ((RoomFragment) (GameView) room2.owner).showNotifyPopup(txt);
                        Narrator narratorType2 = room2.getNarratorType();
                        int seatKaboy = kaboyInfo.getKaboySeat();
                        int seatShotOn = kaboyInfo.getTargetSeat();
                        NarratorVoicePlayer narratorVoicePlayer2 = room2.voicePlayer;
                        // The queue holds seven clips in order: player-with-number at 600, the
                        // kaboy seat number with the number delay, the kaboy event clip at 0, the
                        // AND clip with the narrator delay, player-with-number at 600L, the target
                        // seat number with the number delay, and the
                        // HONIBAL_KILLED_ONE_PERSON_PART_2 clip at 0.
                        ArrayList actionSet2 = VoiceListFactory.newVoiceList(narratorVoicePlayer2);
                        int voicePlayerStringmah = NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.PLAYER_WITH_NUMBER, narratorType2);
                        actionSet2.add(new TimedVoice(voicePlayerStringmah, 600));
                        int kaboyTurnFormat = NarratorVoice.getNumberVoiceByNarrator(seatKaboy, narratorType2);
                        actionSet2.add(new TimedVoice(kaboyTurnFormat, NarratorVoicePlayer.getNumberDelay(narratorType2)));
                        actionSet2.add(new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_KABOY_EVENT_HAPPENED_STATE, narratorType2), 0L));
                        actionSet2.add(new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narratorType2),
                                NarratorVoicePlayer.getNarratorDelay(narratorType2)));
                        actionSet2.add(new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType2), 600L));
                        actionSet2.add(new TimedVoice(
                                NarratorVoice.getNumberVoiceByNarrator(seatShotOn, narratorType2),
                                NarratorVoicePlayer.getNumberDelay(narratorType2)));
                        actionSet2.add(new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_KILLED_ONE_PERSON_PART_2, narratorType2), 0L));
                        new VoicePlaybackTask(actionSet2, narratorVoicePlayer2.backgroundVolume, 1).execute(new Void[0]);
                    }
                }
                return;
            }
            case 13: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    // Voice only, with no popup or title change, and the payload is not read.
                    Narrator narratorType = room.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                    ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.CUSTOM_FARMANDEH_STATE, narratorType);
                    actionSet.add(Integer.valueOf(voiceByNarrator));
                    new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                return;
            }
            case 14: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    int seatNumber2 = model.getSeatNumber(room.eventBus);
                    // A seat number of 0 shows no decision dialog. Otherwise three values go to
                    // ArgumentStore under keys sharing the CustomFarmandehDecisionFrg prefix
                    // before show(), and the Bundle stays empty.
                    if (seatNumber2 != 0) {
                        GameView owner2 = (GameView) room.owner;
                        int roomId = room.room.getRoomID();
                        // roomIDaddr holds this player's seat number from getMySeatNumber(), and
                        // it is stored under the fromSeat key. The payload seat goes under the
                        // shotOn key.
                        int roomIDaddr = room.getMySeatNumber();
                        FragmentHelper navigator = ((RoomFragment) owner2).fragmentHelper;
                        ArgumentStore.getInstance().put("CustomFarmandehDecisionFrg", roomId);
                        ArgumentStore.getInstance().put("CustomFarmandehDecisionFrgfromSeat", roomIDaddr);
                        ArgumentStore.getInstance().put("CustomFarmandehDecisionFrgshotOn", seatNumber2);
                        Bundle bundle = new Bundle();
                        CustomFarmandehDecisionFragment fragment = new CustomFarmandehDecisionFragment();
                        fragment.setArguments(bundle);
                        navigator.show(fragment);
                    }
                }
                return;
            }
            case 15: {
                RoomViewModel room2 = holder.room;
                if (room2 != null) {
                    // Branches 15 to 21 and the default delegate to RoomViewModel like the first
                    // group. Of these, 21 is the only one that takes no payload.
                    room2.announceBazporsInvestigation(model);
                }
                return;
            }
            case 16: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.openCarolinMafiaBossChoice(model);
                }
                return;
            }
            case 17: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.announceTerroristTurn(model);
                }
                return;
            }
            case 18: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.showTerroristSelection(model);
                }
                return;
            }
            case 19: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.announceTerroristKilled(model);
                }
                return;
            }
            case 20: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.announceJudgeTurn(model);
                }
                return;
            }
            case 21: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.announceJudgeDecision();
                }
                return;
            }
            // Covers 22 and every unlisted selector, handing the payload to openJudgeSelection.
            default: {
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    room3.openJudgeSelection(model);
                }
                return;
            }
        }
    }
}
