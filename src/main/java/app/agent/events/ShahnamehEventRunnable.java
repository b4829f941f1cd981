/*
 * Turns one Shahnameh game event from the socket into effects on the current room: notification
 * popups, title and status changes, decision or vote dialogs, and narrator voice playback. The
 * constructor fixes the event kind, the holder whose room is read at run time, and the payload.
 * run() switches on the kind and does nothing when the holder has no room; otherwise it pulls
 * typed models out of the payload through the room's eventBus. Most voice cases stop current
 * sounds before queuing a VoicePlaybackTask. Cases 7, 15 and 22 also post a delayed
 * RoomActionRunner through a new Handler, so run() must execute on a thread that has a Looper.
 */
package app.agent.events;

import ViewModel.RoomActionRunner;
import Models.Game.ChooseOneSeatToActionModel;
import Models.LastMoveCard.LastMoveCardChoosenModel;
import Models.Shahnameh.ShahnamehResultOfFightModel;
import Models.Shahnameh.ShahnamehResultOfPotkModel;
import Models.SocketDataModel;
import Models.Triple.TripleExitOfProcessModel;

import ViewModel.MathUtils;

import store.ArgumentStore;

import app.room.events.StateEventBinder;

import app.ui.HiddenCommunityDecisionDialog;
import app.ui.RoomFragment;
import app.ui.SelectionOnePlayerToVoteForTrusteeAgentFragment;
import app.ui.ShahnamehOwnerOfGunDecisionFragment;
import app.ui.ShahnamehRostamDecisionDialogFragment;
import app.ui.ShahnamehShotFromProtectionFragment;

import game.model.ChatRoomType;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Role;
import game.model.Scenario;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

// Runs one Shahnameh room event, chosen by eventType, on the holder's room.
// VoicePlaybackTask mode: 0 plays plain voice ids, 1 plays TimedVoice entries.
public final class ShahnamehEventRunnable implements Runnable {

    /**
     * Read afresh in every case through holder.room, so a room that is gone by the time run()
     * executes turns the event into a no-op rather than a failure.
     */
    public final StateEventBinder holder;
    /**
     * Selects the switch branch: values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to default.
     */
    public final int eventType;
    /**
     * Raw socket payload; each case decodes only the model it needs through room.eventBus, so one
     * object type serves every eventType.
     */
    public final SocketDataModel data;

    /**
     * Only stores the three values; nothing is decoded and no UI is touched until run(), so the
     * runnable can be built now and posted for later.
     */
    public ShahnamehEventRunnable(StateEventBinder holder, SocketDataModel data, int eventType) {
        this.eventType = eventType;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void run() {
        // Each branch repeats the same guard, reading holder.room and skipping all work when it is
        // null; no branch falls through to another.
        switch (eventType) {
            // Plays the single narration for SHAHNAMEH_LAST_WORD_SHOOTED_GUN_PERSON_STATE, with no
            // popup.
            case 0 -> {
                var room = holder.room;
                if (room != null) {
                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    // Stopping first keeps the new narration from overlapping whatever clip was
                    // still playing; the same step recurs in most voice cases.
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_LAST_WORD_SHOOTED_GUN_PERSON_STATE, narrator));
                    // Mode 0 matches the list of plain Integer voice ids; the TimedVoice cases
                    // below pass mode 1 instead.
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Shows a fixed popup text, then plays the gun owner decision narration.
            case 1 -> {
                var room = holder.room;
                if (room != null) {
                    String msg = " تصمیم صاحب کمان ... ";
                    ((RoomFragment) room.owner).showNotifyPopup(msg);

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_OWNER_OF_GUN_DECISION_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Opens the gun owner's decision dialog for this client; no voice is played here.
            case 2 -> {
                var room = holder.room;
                if (room != null) {
                    int roomID = room.room.getRoomID();
                    int mySeat = room.getMySeatNumber();
                    FragmentHelper fragmentHelper = ((RoomFragment) room.owner).fragmentHelper;
                    // The room id and this client's seat go into the ArgumentStore singleton under
                    // string keys, while the Bundle given to the fragment stays empty, so these
                    // keys are the only values handed over.
                    ArgumentStore.getInstance().put("ShahnamehOwnerOfGunDecisionFrg", roomID);
                    ArgumentStore.getInstance().put("ShahnamehOwnerOfGunDecisionFrgfromSeat", mySeat);
                    Bundle bundle = new Bundle();
                    ShahnamehOwnerOfGunDecisionFragment fragment = new ShahnamehOwnerOfGunDecisionFragment();
                    fragment.setArguments(bundle);
                    fragmentHelper.showFragment(fragment);
                }
            }
            // Fixed popup plus the narration for SHAHNAMEH_OWNER_OF_GUN_REJECTED_SHOT_STATE.
            case 3 -> {
                var room = holder.room;
                if (room != null) {
                    String msg = " صاحب کمان تیر را رها نکرد ";
                    ((RoomFragment) room.owner).showNotifyPopup(msg);

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_OWNER_OF_GUN_REJECTED_SHOT_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Announces a shot that hit the shield, naming shooter and target seats in both the
            // popup and the voice.
            case 4 -> {
                var room = holder.room;
                if (room != null) {
                    // A null model skips both the popup and the voice, so nothing at all happens
                    // for an unreadable payload.
                    LastMoveCardChoosenModel info = data.getLastMoveCardChoosenInfo(room.eventBus);
                    if (info != null) {
                        // The shield word is wrapped in a [c=#FF9909]...[/c] marker, the same
                        // marker style used by the other popups in this class.
                        String msg = " بازیکن  "
                                + info.getFromSeat()
                                + " تیر را به بازیکن "
                                + info.getTargetSeat()
                                + " رها کرد ، اما به " + " [c=#FF9909] سپر [/c]" + "اصابت کرد ! ";
                        ((RoomFragment) room.owner).showNotifyPopup(msg);

                        Narrator narrator = room.getNarratorType();
                        int shooter = info.getFromSeat();
                        int target = info.getTargetSeat();

                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        voicePlayer.stopSounds();
                        // The voice interleaves clips with numbers; for shooter 3 and target 7 it
                        // plays PLAYER_WITH_NUMBER, number 3, FAILED_PART_1, PLAYER_WITH_NUMBER,
                        // number 7, FAILED_PART_2, with 600 after each PLAYER_WITH_NUMBER and the
                        // narrator's number delay after each number.
                        var list = new ArrayList<TimedVoice>();
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(shooter, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_GUN_FAILED_STATE_PART_1, narrator), 0));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(target, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_GUN_FAILED_STATE_PART_2, narrator), 0));
                        // Mode 1 because the list holds TimedVoice entries rather than plain ids.
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
            }
            // Fixed popup plus the narration for a successful shot.
            case 5 -> {
                var room = holder.room;
                if (room != null) {
                    String msg = " صاحب کمان تیر را رها کرد و به هدف نشست ";
                    ((RoomFragment) room.owner).showNotifyPopup(msg);

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_SHOOTED_GUN_SUCCESS_SHOT_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Announces a player leaving the game, together with their side.
            case 6 -> {
                var room = holder.room;
                if (room != null) {
                    // Null model skips everything, as in case 4.
                    TripleExitOfProcessModel info = data.getTripleExitOfProcessInfo(room.eventBus);
                    if (info != null) {
                        String msg = "مبارز شماره "
                                + info.getSeat()
                                + " با ساید "
                                + (info.isMafia() ? " [c=#cc0000]اهریمن[/c] " : " [c=#43A047]روشنایی[/c] ")
                                + " خارج شد.";
                        ((RoomFragment) room.owner).showNotifyPopup(msg);

                        Narrator narrator = room.getNarratorType();
                        // The same flag picks both the popup label with its colour marker and
                        // which of the two exit voices is played, so the text and the voice always
                        // agree.
                        boolean isMafia = info.isMafia();

                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        voicePlayer.stopSounds();
                        var list = new ArrayList<Integer>();
                        list.add(NarratorVoice.getVoiceByNarrator(isMafia ? NarratorVoice.SHAHNAMEH_PLAYER_WILL_EXIT_WITH_MAFIA_SIDE_STATE : NarratorVoice.SHAHNAMEH_PLAYER_WILL_EXIT_WITH_CITIZEN_SIDE_STATE, narrator));
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                    }
                }
            }
            // Opens the hammer-and-shield phase: sets the room status, requests a stop, starts the
            // mic wave, clears highlights, seat indicators and dialogs, sets the title, narrates,
            // and then schedules the next step.
            case 7 -> {
                var room = holder.room;
                if (room != null) {
                    ((RoomFragment) room.owner).updateRoomStatus(true, false);
                    // Called before the UI reset and the narration, so the stop request is sent
                    // before the phase's own sound starts.
                    room.requestStop(false);
                    ((RoomFragment) room.owner).startMicWave();
                    ((RoomFragment) room.owner).clearHighlight();
                    ((RoomFragment) room.owner).resetSeatIndicators();
                    ((RoomFragment) room.owner).dismissDialogs();
                    ((RoomFragment) room.owner).setRoomName("فرمان پتک و سپر");

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_ROSTAM_POTK_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                    // Handler.postDelayed counts milliseconds, so RoomActionRunner(room, 9) runs
                    // about 4 seconds later on the Looper of the thread that called run(); it
                    // keeps the room reference captured here.
                    new Handler().postDelayed(new RoomActionRunner(room, 9), 4000L);
                }
            }
            // Only changes the title and plays the Rostam decision narration; no dialog is opened
            // here.
            case 8 -> {
                var room = holder.room;
                if (room != null) {
                    ((RoomFragment) room.owner).setRoomName("تصمیم رستم ...");

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_ROSTAM_DECISION_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Opens the Rostam decision dialog, passing room id and seat the same way as case 2
            // but under the ShahnamehRostamDecisionFrg keys.
            case 9 -> {
                var room = holder.room;
                if (room != null) {
                    int roomID = room.room.getRoomID();
                    int mySeat = room.getMySeatNumber();
                    FragmentHelper fragmentHelper = ((RoomFragment) room.owner).fragmentHelper;
                    ArgumentStore.getInstance().put("ShahnamehRostamDecisionFrg", roomID);
                    ArgumentStore.getInstance().put("ShahnamehRostamDecisionFrgfromSeat", mySeat);
                    Bundle bundle = new Bundle();
                    ShahnamehRostamDecisionDialogFragment fragment = new ShahnamehRostamDecisionDialogFragment();
                    fragment.setArguments(bundle);
                    fragmentHelper.showFragment(fragment);
                }
            }
            // Announces the seat picked by Rostam, in the popup and in a three-part voice.
            case 10 -> {
                var room = holder.room;
                if (room != null) {
                    int seatInt = data.getSeatNumber(room.eventBus);
                    // Seat 0 counts as no choice: neither the popup nor the voice is produced.
                    if (seatInt != 0) {
                        String msg = " سایه رستم بر بازیکن شماره " + seatInt + " افکنده شده ! ";
                        ((RoomFragment) room.owner).showNotifyPopup(msg);

                        Narrator narrator = room.getNarratorType();
                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        voicePlayer.stopSounds();
                        // For seat 4 this plays CHOOSEN_SEAT_STATE_1 with delay 0, number 4 with
                        // the narrator's number delay, and CHOOSEN_SEAT_STATE_2 with delay 0.
                        var list = new ArrayList<TimedVoice>();
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_ROSTAM_CHOOSEN_SEAT_STATE_1, narrator), 0));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatInt, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_ROSTAM_CHOOSEN_SEAT_STATE_2, narrator), 0));
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
            }
            // Reports a successful hammer result and moves the title to the new day.
            case 11 -> {
                var room = holder.room;
                if (room != null) {
                    // The view and status are reset before the model is read, so they are reset
                    // even when the model turns out to be null.
                    room.resetRoomView();
                    ((RoomFragment) room.owner).updateRoomStatus(false, false);
                    ShahnamehResultOfPotkModel info = data.getShahnamehResultOfPotkModel(room.eventBus);
                    if (info != null) {
                        int day = info.getDay();
                        // The title is a fixed prefix followed by eventBus.ordinalWord(day), so
                        // day 3 shows the prefix plus the ordinal word for 3.
                        String dayDisplay = " روز ".concat(room.eventBus.ordinalWord(day));
                        ((RoomFragment) room.owner).setRoomName(dayDisplay);

                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        voicePlayer.stopSounds();

                        // The seat named in the voice comes from the same model as the day; it is
                        // spoken as PLAYER_WITH_NUMBER, the number, then
                        // SHAHNAMEH_POTK_SUCCESS_STATE.
                        int seat = info.getSeat();
                        Narrator narrator = room.getNarratorType();
                        ArrayList<TimedVoice> list = new ArrayList<>();
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_POTK_SUCCESS_STATE, narrator), 0));
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
            }
            // Same steps as case 11, differing only in the last clip, which is
            // SHAHNAMEH_POTK_FAILED_STATE.
            case 12 -> {
                var room = holder.room;
                if (room != null) {
                    room.resetRoomView();
                    ((RoomFragment) room.owner).updateRoomStatus(false, false);
                    ShahnamehResultOfPotkModel info = data.getShahnamehResultOfPotkModel(room.eventBus);
                    if (info != null) {
                        int day = info.getDay();
                        String dayDisplay = " روز ".concat(room.eventBus.ordinalWord(day));
                        ((RoomFragment) room.owner).setRoomName(dayDisplay);

                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        voicePlayer.stopSounds();

                        int seat = info.getSeat();
                        Narrator narrator = room.getNarratorType();
                        var list = new ArrayList<TimedVoice>();
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_POTK_FAILED_STATE, narrator), 0));
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
            }
            // Prompts the shield owner, named by seat, to pick a target.
            case 13 -> {
                var room = holder.room;
                if (room != null) {
                    int seatInt = data.getSeatNumber(room.eventBus);
                    // The popup appears only on other clients; the seat owner gets no popup here,
                    // since case 14 opens their selection dialog.
                    if (seatInt != room.getMySeatNumber()) {
                        String msg = "صاحب سپر ، بازیکن شماره " + seatInt + " چه کسی را هدف قرار میدهی ؟ ";
                        ((RoomFragment) room.owner).showNotifyPopup(msg);
                    }
                    // The voice plays on every client whatever the seat, and unlike case 10 there
                    // is no check for seat 0.
                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<TimedVoice>();
                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_OWNDER_OF_PROTECTION_SHOULD_SHOT_STATE_PART_1, narrator), 0));
                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatInt, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_OWNDER_OF_PROTECTION_SHOULD_SHOT_STATE_PART_2, narrator), 0));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                }
            }
            // Opens the target selection dialog for the shield owner from the list of candidate
            // seats.
            case 14 -> {
                var room = holder.room;
                if (room != null) {
                    ArrayList<Integer> playerList = data.getSeatNumbers(room.eventBus);
                    // A null or empty list opens nothing, so the dialog never appears with no
                    // choices.
                    if (playerList != null && playerList.size() != 0) {
                        // The model bundles the candidates with the room id and this client's seat
                        // and travels through ArgumentStore under ShahnamehShotFromProtectionFrg.
                        ChooseOneSeatToActionModel model = new ChooseOneSeatToActionModel(playerList, room.room.getRoomID(), room.getMySeatNumber());
                        FragmentHelper fragmentHelper = ((RoomFragment) room.owner).fragmentHelper;
                        ArgumentStore.getInstance().put("ShahnamehShotFromProtectionFrg", model);
                        Bundle bundle = new Bundle();
                        ShahnamehShotFromProtectionFragment fragment = new ShahnamehShotFromProtectionFragment();
                        fragment.setArguments(bundle);
                        fragmentHelper.showFragment(fragment);
                    }
                }
            }
            // Starts the duel phase with a fixed popup and narration.
            case 15 -> {
                var room = holder.room;
                if (room != null) {
                    ((RoomFragment) room.owner).showNotifyPopup(
                            "نبرد تن به تن ...");
                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_COMMUNITY_PROC_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                    // RoomActionRunner(room, 10) runs about 14 seconds later, on the same Looper
                    // rule as case 7.
                    new Handler().postDelayed(new RoomActionRunner(room, 10), 14000L);
                }
            }
            // Handing the whole payload to the room keeps seat value handling in one place.
            case 16 -> {
                var room = holder.room;
                if (room != null) {
                    room.handleSeatValue(data);
                }
            }
            // Opens the vote dialog for picking one player, with the Shahnameh scenario.
            case 17 -> {
                var room = holder.room;
                if (room != null) {
                    ArrayList<Integer> playerList = data.getSeatNumbers(room.eventBus);
                    // Only null is rejected, so unlike case 14 an empty list still opens the
                    // dialog.
                    if (playerList != null) {
                        ChooseOneSeatToActionModel model = new ChooseOneSeatToActionModel(playerList, room.room.getRoomID(), room.getMySeatNumber());
                        FragmentHelper fragmentHelper = ((RoomFragment) room.owner).fragmentHelper;
                        // Arguments go through the fragment's newInstance factory rather than
                        // ArgumentStore.
                        SelectionOnePlayerToVoteForTrusteeAgentFragment fragment = SelectionOnePlayerToVoteForTrusteeAgentFragment.newInstance(model, Scenario.SHAHNAMEH);
                        fragmentHelper.showFragment(fragment);
                    }
                }
            }
            // The vote result is handled entirely by the room from the raw payload.
            case 18 -> {
                var room = holder.room;
                if (room != null) {
                    room.handleCapoVoteResult(data);
                }
            }
            // Fixed popup plus the narration for no fight taking place.
            case 19 -> {
                var room = holder.room;
                if (room != null) {
                    String msg = "نبردی شکل نگرفت !";
                    ((RoomFragment) room.owner).showNotifyPopup(msg);

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_NO_FIGHT_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Announces a fight result; the popup and the voice depend on whether there was an
            // opponent.
            case 20 -> {
                var room = holder.room;
                if (room != null) {
                    ShahnamehResultOfFightModel fightInfo = data.getShahnamehResultOfFightModel(room.eventBus);
                    if (fightInfo != null) {
                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        // Votes, seat alpha and highlights are cleared in both branches before the
                        // announcement, so earlier markings never stay on screen.
                        voicePlayer.stopSounds();
                        ((RoomFragment) room.owner).hideVotesExcept(null);
                        ((RoomFragment) room.owner).resetSeatAlpha();
                        ((RoomFragment) room.owner).clearHighlight();

                        // fightWith == -1: the fighter entered defence without a fight
                        if (fightInfo.getFightWith() == -1) {
                            String msg = "بازیکن "
                                    + fightInfo.getFighter()
                                    + " [c=#FF9909] بدون نبرد [/c]" + "وارد دفاعیه شد ";
                            ((RoomFragment) room.owner).showNotifyPopup(msg);
                            Narrator narrator = room.getNarratorType();
                            int seat = fightInfo.getFighter();

                            // With fighter 6 this plays PLAYER_WITH_NUMBER, number 6, then
                            // SHAHNAMEH_PLAYER_IN_DEF_WITH_NO_FIGHT_STATE.
                            var list = new ArrayList<TimedVoice>();
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                            list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_PLAYER_IN_DEF_WITH_NO_FIGHT_STATE, narrator), 0));
                            new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                        } else {
                            String msg = "بازیکن "
                                    + fightInfo.getFighter()
                                    + " [c=#D9192C] در نبرد با [/c]"
                                    + "بازیکن "
                                    + fightInfo.getFightWith();
                            ((RoomFragment) room.owner).showNotifyPopup(msg);
                            Narrator narrator = room.getNarratorType();
                            int fighter = fightInfo.getFighter();
                            int fightOpponent = fightInfo.getFightWith();

                            // For fighter 2 and opponent 5 the order is PLAYER_WITH_NUMBER, 2,
                            // FIGHTERS_IN_DEF_STATE, PLAYER_WITH_NUMBER, 5; the list ends on the
                            // opponent's number, with no closing clip.
                            var list = new ArrayList<TimedVoice>();
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                            list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(fighter, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_FIGHTERS_IN_DEF_STATE, narrator), 0));
                            list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                            list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(fightOpponent, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                            new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                        }
                    }
                }
            }
            // Makes the mic mode PUBLIC, resets the view, and narrates the Kaveh turn; cases 28
            // and default differ only in the voice.
            case 21 -> {
                var room = holder.room;
                if (room != null) {
                    room.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    room.resetRoomView();

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_KAVEH_PLAYER_TURN_TO_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Opens the hidden community decision phase. The steps follow case 7, except that
            // highlights are not cleared, the title differs and runner 11 is scheduled.
            case 22 -> {
                var room = holder.room;
                if (room != null) {
                    ((RoomFragment) room.owner).updateRoomStatus(true, false);
                    room.requestStop(false);
                    ((RoomFragment) room.owner).startMicWave();
                    ((RoomFragment) room.owner).resetSeatIndicators();
                    ((RoomFragment) room.owner).dismissDialogs();
                    ((RoomFragment) room.owner).setRoomName("تصمیم انجمن مخفی");

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_STARTED_HIDDEN_COMMUNITY_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                    // RoomActionRunner(room, 11) runs about 4 seconds later.
                    new Handler().postDelayed(new RoomActionRunner(room, 11), 4000L);
                }
            }
            // Resets the view and status, sets the title for the day carried as a plain integer in
            // the payload, and silences current sounds without playing any new one.
            case 23 -> {
                var room = holder.room;
                if (room != null) {
                    room.resetRoomView();
                    ((RoomFragment) room.owner).updateRoomStatus(false, false);
                    int day = data.getIntegerValue(room.eventBus);
                    String dayDisplay = " روز ".concat(room.eventBus.ordinalWord(day));
                    ((RoomFragment) room.owner).setRoomName(dayDisplay);
                    room.voicePlayer.stopSounds();
                }
            }
            // Announces the fighters awaiting the hidden community decision; only some clients get
            // the decision dialog.
            case 24 -> {
                var room = holder.room;
                if (room != null) {
                    ShahnamehResultOfFightModel fightInfo = data.getShahnamehResultOfFightModel(room.eventBus);
                    if (fightInfo != null) {
                        // Only Zahak, Rostam and Kaveh decide, and only while isSpectator is false
                        if (!room.hasGameCardRole(Role.ZAHAK_BOSS.getCode()) && !room.hasGameCardRole(Role.ROSTAM.getCode())
                                && !room.hasGameCardRole(Role.KAVEH.getCode()) || (Boolean) room.isSpectatorLocked.getValue()) {
                            String msg = "تصمیم برای نبرد بازیکنان  [c=#51C8BF]"
                                    + fightInfo.getFighter() + "[/c]" + " و "
                                    + " [c=#51C8BF]" + fightInfo.getFightWith() + "[/c]";
                            ((RoomFragment) room.owner).showNotifyPopup(msg);
                        } else {
                            // Room id, this client's seat and the fight model all go into
                            // ArgumentStore under the ShahnamehHiddenCommunityDecisionFrg keys;
                            // the Bundle stays empty.
                            int roomID = room.room.getRoomID();
                            int mySeat = room.getMySeatNumber();
                            FragmentHelper fragmentHelper = ((RoomFragment) room.owner).fragmentHelper;
                            ArgumentStore.getInstance().put("ShahnamehHiddenCommunityDecisionFrg", roomID);
                            ArgumentStore.getInstance().put("ShahnamehHiddenCommunityDecisionFrgfromSeat", mySeat);
                            ArgumentStore.getInstance().put("ShahnamehHiddenCommunityDecisionFrgfightInfo", fightInfo);
                            Bundle bundle = new Bundle();
                            HiddenCommunityDecisionDialog fragment = new HiddenCommunityDecisionDialog();
                            fragment.setArguments(bundle);
                            fragmentHelper.showFragment(fragment);
                        }
                        // The voice runs after either branch, so deciders and watchers hear the
                        // same announcement.
                        Narrator narrator = room.getNarratorType();
                        int fighter = fightInfo.getFighter();
                        int fightOpponent = fightInfo.getFightWith();
                        NarratorVoicePlayer voicePlayer = room.voicePlayer;
                        voicePlayer.stopSounds();
                        // For fighters 2 and 5 this plays PART_1, PLAYERS_WITH_NUMBERS, number 2,
                        // AND with the narrator delay, number 5, and PART_2.
                        var list = new ArrayList<TimedVoice>();
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_DECISION_HIDDEN_COMMUNITY_STATE_PART_1, narrator), 0));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, narrator), 600));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(fighter, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narrator), NarratorVoicePlayer.getNarratorDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(fightOpponent, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_DECISION_HIDDEN_COMMUNITY_STATE_PART_2, narrator), 0));
                        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
            }
            // Only dismisses open dialogs, for example a decision dialog that is no longer needed.
            case 25 -> {
                var room = holder.room;
                if (room != null) {
                    ((RoomFragment) room.owner).dismissDialogs();
                }
            }
            // Announces that the two players will fight.
            case 26 -> {
                var room = holder.room;
                if (room != null) {
                    ShahnamehResultOfFightModel fightInfo = data.getShahnamehResultOfFightModel(room.eventBus);
                    if (fightInfo != null) {
                        String msg = " بازیکنان  [c=#51C8BF]"
                                + fightInfo.getFighter() + "[/c]" + " و "
                                + " [c=#51C8BF]" + fightInfo.getFightWith() + "[/c]"
                                + " [c=#D9192C] نبرد [/c]"
                                + " خواهند کرد ";
                        ((RoomFragment) room.owner).showNotifyPopup(msg);
                        Narrator narrator = room.getNarratorType();
                        int fighter = fightInfo.getFighter();
                        int fightOpponent = fightInfo.getFightWith();
                        // The last argument is true here and false in case 27, which is the only
                        // difference between the two calls; the playback itself happens inside
                        // NarratorVoicePlayer, and sounds are not stopped beforehand here.
                        room.voicePlayer.playFightAnnouncement(fighter, fightOpponent, narrator, true);
                    }
                }
            }
            // Announces that the two players continue without a fight, with the no-fight text
            // marked in [c=#FF9909].
            case 27 -> {
                var room = holder.room;
                if (room != null) {
                    ShahnamehResultOfFightModel fightInfo = data.getShahnamehResultOfFightModel(room.eventBus);
                    if (fightInfo != null) {
                        String msg = " بازیکنان  [c=#51C8BF]"
                                + fightInfo.getFighter() + "[/c]" + " و "
                                + " [c=#51C8BF]" + fightInfo.getFightWith() + "[/c]"
                                + " [c=#FF9909] بدون نبرد [/c]"
                                + " به بازی ادامه میدهند ";
                        ((RoomFragment) room.owner).showNotifyPopup(msg);
                        Narrator narrator = room.getNarratorType();
                        int fighter = fightInfo.getFighter();
                        int fightOpponent = fightInfo.getFightWith();
                        room.voicePlayer.playFightAnnouncement(fighter, fightOpponent, narrator, false);
                    }
                }
            }
            // Same steps as case 21, with the doctor turn narration.
            case 28 -> {
                var room = holder.room;
                if (room != null) {
                    room.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    room.resetRoomView();

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_DOCTOR_PLAYER_TURN_TO_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
            // Reached for any eventType above 28 or below 0; it runs the case 21 steps with the
            // SHAHNAMEH_OWNERS_BAL_TURN_STATE narration.
            default -> {
                var room = holder.room;
                if (room != null) {
                    room.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    room.resetRoomView();

                    Narrator narrator = room.getNarratorType();
                    NarratorVoicePlayer voicePlayer = room.voicePlayer;
                    voicePlayer.stopSounds();
                    var list = new ArrayList<Integer>();
                    list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_OWNERS_BAL_TURN_STATE, narrator));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute();
                }
            }
        }
    }

}
