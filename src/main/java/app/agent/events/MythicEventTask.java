/*
 * Plays the announcement for one mythic-mode socket event on whatever thread runs it, picking the
 * branch by the type fixed at construction. Every branch first reads the room from the shared
 * StateEventBinder and does nothing when it is null, and branches 0 and 3 also parse the payload
 * through the room's event bus and stop when that yields null. Branches that announce players
 * build a color-tagged popup text and, separately, a list of narrator voices handed to a
 * VoicePlaybackTask. Branches 1 and 2 end by calling requestStop(false), and the default shows a
 * fixed popup plus the last-word announcement.
 */
package app.agent.events;

import helpers.VoiceListFactory;

import app.room.events.StateEventBinder;

import Models.Mythic.MythicPlayerShootedByActModel;
import Models.Mythic.MythicTerrorModel;
import Models.SocketDataModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import game.model.DeathCause;
import game.model.Narrator;
import game.model.NarratorVoice;

import com.google.protobuf.w2_2;

import app.ui.RoomFragment;

import contract.GameView;

import java.util.ArrayList;

import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

public final class MythicEventTask implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 3 falls to the default branch.
     */
    public final int type;
    public final StateEventBinder context;
    public final SocketDataModel model;

    public MythicEventTask(StateEventBinder context, SocketDataModel model, int type) {
        this.type = type;
        this.context = context;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    // The room is read when run() executes, not when the task is built, so a room
                    // cleared in between turns the task into a no-op.
                    RoomViewModel room = this.context.room;
                    if (room != null) {
                        // A null result ends this branch with no popup and no voice.
                        MythicPlayerShootedByActModel mythic = this.model.getMythicEventActInfo(room.eventBus);
                        if (mythic != null) {
                            // Base text is a fixed prefix plus the seat number in a color tag.
                            // Each path below extends it, and when the single-act path matches no
                            // cause it is shown unchanged.
                            String notifyText = " \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647  [c=#51C8BF]"
                                    + mythic.getSeatNumber() + "[/c]";
                            // Only an act count of exactly 2 takes the combined path; any other
                            // count is read through its first act alone.
                            int size = mythic.getByActs().size();
                            NarratorVoicePlayer voicePlayer = room.voicePlayer;
                            // Fragment used in the text whenever isWithDevise() is false; the true
                            // case uses its own inline fragment.
                            String closedText = " \u0628\u0633\u062a\u0647 ";
                            // Two acts: shot by the mafia and a second cause
                            if (size == 2) {
                                // The prefix, open or closed devise fragment and red-tagged
                                // fragment are the same ones the lone mafia case builds below.
                                // Here they end in a joining fragment instead of the closing one,
                                // so the second cause can be appended.
                                String shotText = w2_2.h(w2_2.h(w2_2.h(MathUtils.join(VoiceListFactory.buildText(w2_2.h(notifyText,
                                        " \u0628\u0627 \u0648\u0635\u06cc\u062a "), " [c=#51C8BF]"),
                                        mythic.isWithDevise() ? " \u0628\u0627\u0632 " : closedText, "[/c]"),
                                        " \u062a\u0648\u0633\u0637 "),
                                        " [c=#D9192C]\u0634\u0627\u062a \u0645\u0627\u0641\u06cc\u0627[/c]"),
                                        " \u0648 ");
                                // Only the second act chooses the cause on this path; the first
                                // act is not inspected. Each match appends its own color-tagged
                                // fragment and queues four voices. For seat 5 with the devise open
                                // and acts [mafia, sniper], the voices are PLAYER_WITH_NUMBER at
                                // 600, number 5 at the narrator's number delay,
                                // MYTHIC_OPENED_DEVISE_STATE, then
                                // MYTHIC_SHOT_BY_MAFIA_AND_SNIPER_STATE.
                                if (mythic.getByActs().get(1) == DeathCause.BY_SNIPER.getCode()) {
                                    shotText = w2_2.h(shotText, " [c=#FF9909]\u0627\u0633\u0646\u0627\u06cc\u067e\u0631[/c]");
                                    int seat = mythic.getSeatNumber();
                                    boolean withDevise = mythic.isWithDevise();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(withDevise ? NarratorVoice.MYTHIC_OPENED_DEVISE_STATE : NarratorVoice.MYTHIC_CLOSED_DEVISE_STATE, narrator), 0L));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_MAFIA_AND_SNIPER_STATE, narrator), 0L));
                                    // Every TimedVoice list in this class is started with mode 1
                                    // and the player's background volume.
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                } else if (mythic.getByActs().get(1) == DeathCause.BY_GUILTY.getCode()) {
                                    shotText = w2_2.h(shotText,
                                            " [c=#FF9909]\u0628\u0627\u0628\u062a \u0639\u0630\u0627\u0628 \u0648\u062c\u062f\u0627\u0646[/c]");
                                    int seat = mythic.getSeatNumber();
                                    boolean withDevise = mythic.isWithDevise();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(withDevise ? NarratorVoice.MYTHIC_OPENED_DEVISE_STATE : NarratorVoice.MYTHIC_CLOSED_DEVISE_STATE, narrator), 0L));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_MAFIA_AND_GUILTY_STATE, narrator), 0L));
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                } else if (mythic.getByActs().get(1) == DeathCause.BY_BODYGUARD.getCode()) {
                                    shotText = w2_2.h(shotText,
                                            " [c=#FF9909]\u0627\u06a9\u062a \u0628\u0627\u062f\u06cc\u06af\u0627\u0631\u062f[/c]");
                                    int seat = mythic.getSeatNumber();
                                    boolean withDevise = mythic.isWithDevise();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(withDevise ? NarratorVoice.MYTHIC_OPENED_DEVISE_STATE : NarratorVoice.MYTHIC_CLOSED_DEVISE_STATE, narrator), 0L));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_MAFIA_AND_BODYGAURD_STATE, narrator), 0L));
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                }
                                // Runs for every two-act event, matched or not, closing the
                                // sentence with the same ending fragment the single-act texts use.
                                notifyText = w2_2.h(shotText,
                                        " \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f ! ");
                            } else {
                                // The cast unboxes the first act, so each comparison below is made
                                // on int values through intValue().
                                int firstAct = (Integer) mythic.getByActs().get(0);
                                // Only the mafia case puts the devise state in both text and
                                // voices. The sniper, guilty and bodyguard cases each queue three
                                // voices with no devise voice.
                                if (firstAct == DeathCause.BY_MAFIA.getCode().intValue()) {
                                    notifyText = w2_2.h(w2_2.h(w2_2.h(MathUtils.join(VoiceListFactory.buildText(w2_2.h(notifyText,
                                            " \u0628\u0627 \u0648\u0635\u06cc\u062a "), " [c=#51C8BF]"),
                                            mythic.isWithDevise() ? " \u0628\u0627\u0632 " : closedText, "[/c]"),
                                            " \u062a\u0648\u0633\u0637 "),
                                            " [c=#D9192C]\u0634\u0627\u062a \u0645\u0627\u0641\u06cc\u0627[/c]"),
                                            " \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f ! ");
                                    int seat = mythic.getSeatNumber();
                                    boolean withDevise = mythic.isWithDevise();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(withDevise ? NarratorVoice.MYTHIC_OPENED_DEVISE_STATE : NarratorVoice.MYTHIC_CLOSED_DEVISE_STATE, narrator), 0L));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_MAFIA_STATE, narrator), 0L));
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                } else if (firstAct == DeathCause.BY_SNIPER.getCode().intValue()) {
                                    // For seat 3 shot by the sniper, the voices are
                                    // PLAYER_WITH_NUMBER at 600, number 3 at the number delay,
                                    // then MYTHIC_SHOT_BY_SNIPER_STATE, with no devise state.
                                    notifyText = w2_2.h(w2_2.h(w2_2.h(notifyText, " \u0628\u0627 "),
                                            " [c=#FF9909]\u0634\u0627\u062a \u0627\u0633\u0646\u0627\u06cc\u067e\u0631[/c]"),
                                            " \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f ! ");
                                    int seat = mythic.getSeatNumber();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_SNIPER_STATE, narrator), 0L));
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                } else if (firstAct == DeathCause.BY_GUILTY.getCode().intValue()) {
                                    // Uses its own leading fragment rather than the one shared by
                                    // the sniper and bodyguard cases, then closes with the common
                                    // ending.
                                    notifyText = w2_2.h(w2_2.h(w2_2.h(notifyText, " \u0628\u0627\u0628\u062a "),
                                            " [c=#FF9909]\u0639\u0630\u0627\u0628 \u0648\u062c\u062f\u0627\u0646[/c]"),
                                            " \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f ! ");
                                    int seat = mythic.getSeatNumber();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_GUILTY_STATE, narrator), 0L));
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                } else if (firstAct == DeathCause.BY_BODYGUARD.getCode().intValue()) {
                                    // A first act matching no cause leaves the base text and
                                    // queues nothing, yet the popup below is still shown.
                                    notifyText = w2_2.h(w2_2.h(w2_2.h(notifyText, " \u0628\u0627 "),
                                            " [c=#FF9909]\u0627\u06a9\u062a \u0628\u0627\u062f\u06cc\u06af\u0627\u0631\u062f[/c]"),
                                            " \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f ! ");
                                    int seat = mythic.getSeatNumber();
                                    Narrator narrator = room.getNarratorType();
                                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_SHOT_BY_BODYGUARD_STATE, narrator), 0L));
                                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                                }
                            }
                            ((RoomFragment) (GameView) room.owner).showNotifyPopup(notifyText);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Takes no payload data; it only uses the room's narrator and voice player.
                    RoomViewModel room = this.context.room;
                    if (room != null) {
                        Narrator narrator = room.getNarratorType();
                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                        // Unlike every other branch, this adds a bare voice id instead of a
                        // TimedVoice and starts the task with 0 instead of 1.
                        list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_KOS_STATE, narrator)));
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                        ((RoomFragment) (GameView) room.owner).clearHighlight();
                        ((RoomFragment) (GameView) room.owner).hideVotesExcept(null);
                        room.requestStop(false);
                    }
                    return;
                }
            case 2:
                {
                    RoomViewModel room = this.context.room;
                    if (room != null) {
                        // Only stops the room; no popup, voice or payload parsing.
                        room.requestStop(false);
                    }
                    return;
                }
            case 3:
                {
                    RoomViewModel room = this.context.room;
                    if (room != null) {
                        // A null terror model ends the branch silently.
                        MythicTerrorModel terror = this.model.getMythicTerrorInfo(room.eventBus);
                        if (terror != null) {
                            // Names the target seat and then the acting seat, each in its own
                            // color tag. The last part is appended to the builder returned by
                            // buildText and converted with toString().
                            String notifyText = VoiceListFactory.buildText(w2_2.h(w2_2.h(" \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647  [c=#51C8BF]"
                                    + terror.getTargetSeat() + "[/c]", " \u062a\u0648\u0633\u0637 "),
                                    " \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "),
                                    " [c=#FF9909]").append(terror.getFromSeat()).append("[/c]").toString();
                            // Success and failure share the prefix and differ only in their
                            // closing fragments and tag colors.
                            String resultText = terror.isSuccessTerror()
                                    ? w2_2.h(w2_2.h(notifyText, " [c=#D9192C] \u062a\u0631\u0648\u0631 [/c]"), " \u0634\u062f .")
                                    : w2_2.h(w2_2.h(w2_2.h(notifyText, " \u0628\u0647 \u0635\u0648\u0631\u062a "),
                                    " [c=#f4511e] \u0646\u0627\u0645\u0648\u0641\u0642 [/c]"),
                                    "\u062a\u0631\u0648\u0631 \u0634\u062f .");
                            ((RoomFragment) (GameView) room.owner).showNotifyPopup(resultText);
                            // The popup is shown before these values are read; the voice list
                            // repeats the same order, target seat first and acting seat second.
                            int fromSeat = terror.getFromSeat();
                            int targetSeat = terror.getTargetSeat();
                            boolean successTerror = terror.isSuccessTerror();
                            Narrator narrator = room.getNarratorType();
                            NarratorVoicePlayer voicePlayer = room.voicePlayer;
                            ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                            // For target 4, actor 7 and success, the voices are PLAYER_WITH_NUMBER
                            // at 600, number 4, MYTHIC_TERROR_BY_STATE, PLAYER_WITH_NUMBER at 600,
                            // number 7, then MYTHIC_SUCCESS_TERROR_STATE.
                            long playerDelay = 600;
                            NarratorVoice playerWithNumber = NarratorVoice.PLAYER_WITH_NUMBER;
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(playerWithNumber, narrator), playerDelay));
                            list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(targetSeat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_TERROR_BY_STATE, narrator), 0L));
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(playerWithNumber, narrator), playerDelay));
                            list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(fromSeat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                            // Only this final voice depends on isSuccessTerror().
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(successTerror ? NarratorVoice.MYTHIC_SUCCESS_TERROR_STATE : NarratorVoice.MYTHIC_FAILED_TERROR_STATE, narrator), 0L));
                            new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
                        }
                    }
                    return;
                }
            default:
                {
                    // Reads nothing from the payload: it shows a fixed popup, then has the voice
                    // player run the last-word announcement for the room's narrator.
                    RoomViewModel room = this.context.room;
                    if (room != null) {
                        ((RoomFragment) (GameView) room.owner).showNotifyPopup("\u0627\u0639\u0644\u0627\u0645 \u0648\u0635\u06cc\u062a !");
                        room.voicePlayer.announceLastWordAfterExit(room.getNarratorType());
                    }
                    return;
                }
        }
    }
}
