/*
 * Turns one Zodiac game event, picked by an integer code, into reactions in the game room on the
 * client: notice popups, narrator voice queues, dialogs and microphone mode changes. An instance
 * holds the binder, the socket payload and the code, and run reads the binder's room only when it
 * executes, doing nothing if that room is null. Most branches build a voice list from
 * VoiceListFactory, add one narrator clip for the room's narrator type, and start a
 * VoicePlaybackTask. Dialog branches pass their data through ArgumentStore, not the fragment
 * Bundle. Codes 14 and 13 share the room's pendingPlayers: 14 fills it from link info, and 13
 * reads it and then clears it.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import Models.Game.ZodiacOceanLinkInfoModel;
import Models.SocketDataModel;
import Models.ZodiacProtectorSelectionForNeutralizationModel;

import ViewModel.RoomViewModel;
import helpers.VoiceListFactory;

import game.model.CardRole;
import game.model.ChatRoomType;
import game.model.Narrator;
import game.model.NarratorVoice;

import android.os.Bundle;

import com.google.protobuf.w2_2;


import app.ui.RoomFragment;
import app.ui.ZodiacLetterBoxFragment;
import app.ui.ZodiacNeutralizationSelectionCodeFragment;
import app.ui.ZodiacProtectorSelectionFragment;

import store.ArgumentStore;

import contract.GameView;

import java.util.ArrayList;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

/**
 * Has no state beyond its three final fields, so calling run twice on one instance replays the
 * same event against whatever room the binder holds at each call.
 */
public final class ZodiacBombEventTask implements Runnable {
    /**
     * Chooses the branch in run. Codes 0 to 14 each have their own case, and any other value,
     * including a negative one, goes to the default branch.
     */
    public final int eventType;
    /**
     * Its room field is read inside run, not stored at construction. If the room is cleared before
     * the task runs, every branch skips its work.
     */
    public final StateEventBinder holder;
    /**
     * Decoded only on demand through the room's eventBus, as a seat number, a string value or
     * ocean link info, depending on the branch.
     */
    public final SocketDataModel socketData;

    public ZodiacBombEventTask(StateEventBinder stateEventBinder, SocketDataModel socketDataModel, int eventType) {
        this.eventType = eventType;
        this.holder = stateEventBinder;
        this.socketData = socketDataModel;
    }

    // Shows the room popup, plays the narrator voice or opens the dialog for the given Zodiac event.
    @Override
    public final void run() {
        int eventType = this.eventType;
        SocketDataModel socketData = this.socketData;
        StateEventBinder holder = this.holder;
        switch (eventType) {
            case 0:
                RoomViewModel room = holder.room;
                if (room != null) {
                    // The target seat comes from the payload, decoded with the room's eventBus. It
                    // becomes the third value of the selection model, after the room id and the
                    // local seat.
                    int seatNumber = socketData.getSeatNumber(room.eventBus);
                    // The owner must be a RoomFragment behind the GameView type; any other owner
                    // makes the casts below throw ClassCastException.
                    GameView gameView = (GameView) room.owner;
                    ZodiacProtectorSelectionForNeutralizationModel selectionModel =
                            new ZodiacProtectorSelectionForNeutralizationModel(room.room.getRoomID(),
                                    room.getMySeatNumber(), seatNumber);
                    FragmentHelper fragmentHelper = ((RoomFragment) gameView).fragmentHelper;
                    // Dialog arguments are handed over through the shared store
                    ArgumentStore.getInstance().put("ZodiacProtectorSelectionForNeutralizationFrg", selectionModel);
                    // The Bundle stays empty, so in this code the selection model reaches the
                    // dialog only through the store entry written just above.
                    Bundle bundle = new Bundle();
                    ZodiacProtectorSelectionFragment protectorFragment = new ZodiacProtectorSelectionFragment();
                    protectorFragment.setArguments(bundle);
                    fragmentHelper.showDialog(protectorFragment);
                }
                return;
            case 1:
                RoomViewModel room2 = holder.room;
                if (room2 != null) {
                    ((RoomFragment) ((GameView) room2.owner)).showNotifyPopup(
                            "\u0642\u0628\u0648\u0644 \u0641\u0631\u0622\u06cc\u0646\u062f \u062e\u0646\u062b\u06cc \u0633\u0627\u0632\u06cc \u062a\u0648\u0633\u0637 \u0645\u062d\u0627\u0641\u0638");
                    Narrator narratorType = room2.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room2.voicePlayer;
                    ArrayList voices = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_PROTECTOR_ACCEPTED_FOR_NEUTRALIZATION_BOMB_STATE, narratorType)));
                    // The final argument is 0 here and in every other single-clip branch; only
                    // code 7 passes 1.
                    new VoicePlaybackTask(voices, narratorVoicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                return;
            case 2:
                RoomViewModel room3 = holder.room;
                if (room3 != null) {
                    ((RoomFragment) ((GameView) room3.owner)).showNotifyPopup(
                            "\u0645\u062d\u0627\u0641\u0638 \u0628\u0645\u0628 \u0631\u0627 \u062e\u0646\u062b\u06cc \u0646\u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f !");
                    Narrator narratorType2 = room3.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer2 = room3.voicePlayer;
                    ArrayList voices2 = VoiceListFactory.newVoiceList(narratorVoicePlayer2);
                    voices2.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_PROTECTOR_DENIED_FOR_NEUTRALIZATION_BOMB_STATE, narratorType2)));
                    new VoicePlaybackTask(voices2, narratorVoicePlayer2.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 3:
                RoomViewModel room4 = holder.room;
                if (room4 != null) {
                    ((RoomFragment) ((GameView) room4.owner)).showNotifyPopup(
                            "\u062e\u0646\u062b\u06cc \u0633\u0627\u0632\u06cc \u0628\u0645\u0628 ...");
                    Narrator narratorType3 = room4.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer3 = room4.voicePlayer;
                    ArrayList voices3 = VoiceListFactory.newVoiceList(narratorVoicePlayer3);
                    voices3.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_STARTED_TIMER_FOR_NEUTRALIZATION_BOMB_STATE, narratorType3)));
                    new VoicePlaybackTask(voices3, narratorVoicePlayer3.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 4:
                RoomViewModel room5 = holder.room;
                if (room5 != null) {
                    GameView gameView2 = (GameView) room5.owner;
                    // The room id and the local seat are stored under two separate keys, each
                    // built from the same fixed prefix with a different suffix. Both entries are
                    // written before showDialog is called.
                    int roomID = room5.room.getRoomID();
                    int mySeatNumber = room5.getMySeatNumber();
                    FragmentHelper fragmentHelper2 = ((RoomFragment) gameView2).fragmentHelper;
                    ArgumentStore.getInstance().put("ZodiacNeutralizationSelectionCodeFrgroomID", roomID);
                    ArgumentStore.getInstance().put("ZodiacNeutralizationSelectionCodeFrgfromSeat", mySeatNumber);
                    Bundle bundle2 = new Bundle();
                    ZodiacNeutralizationSelectionCodeFragment codeFragment =
                            new ZodiacNeutralizationSelectionCodeFragment();
                    codeFragment.setArguments(bundle2);
                    // Like code 0, this dialog gets an empty Bundle, and its inputs live only in
                    // the store.
                    fragmentHelper2.showDialog(codeFragment);
                }
                return;
            case 5:
                RoomViewModel room6 = holder.room;
                if (room6 != null) {
                    ((RoomFragment) ((GameView) room6.owner)).showNotifyPopup(
                            " \u0628\u0645\u0628 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a [c=#43A047]\u062e\u0646\u062b\u06cc[/c] \u0634\u062f ! ");
                    Narrator narratorType4 = room6.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer4 = room6.voicePlayer;
                    ArrayList voices4 = VoiceListFactory.newVoiceList(narratorVoicePlayer4);
                    voices4.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_BOMB_NEUTRALIZED_SUCCESS_STATE, narratorType4)));
                    new VoicePlaybackTask(voices4, narratorVoicePlayer4.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 6:
                RoomViewModel room7 = holder.room;
                if (room7 != null) {
                    ((RoomFragment) ((GameView) room7.owner)).showNotifyPopup(
                            " \u0628\u0645\u0628  [c=#cc0000]\u0645\u0646\u0641\u062c\u0631[/c] \u0634\u062f ! ");
                    Narrator narratorType5 = room7.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer5 = room7.voicePlayer;
                    ArrayList voices5 = VoiceListFactory.newVoiceList(narratorVoicePlayer5);
                    voices5.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_BOMB_NEUTRALIZED_FAILED_STATE, narratorType5)));
                    new VoicePlaybackTask(voices5, narratorVoicePlayer5.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 7:
                RoomViewModel room8 = holder.room;
                if (room8 != null) {
                    // The seat is decoded once and used twice: spoken in the voice sequence, and
                    // spliced into the popup text through VoiceListFactory.concat and two w2_2.h
                    // calls.
                    int seatNumber2 = socketData.getSeatNumber(room8.eventBus);
                    String message = w2_2.h(w2_2.h(VoiceListFactory.concat(
                            "\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber2),
                            " [c=#cc0000]\u0628\u0645\u0628 \u06af\u0630\u0627\u0631\u06cc[/c]"),
                            " \u0634\u062f\u0647 \u0627\u0633\u062a ! ");
                    ((RoomFragment) ((GameView) room8.owner)).showNotifyPopup(message);
                    Narrator narratorType6 = room8.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer6 = room8.voicePlayer;
                    ArrayList voices6 = VoiceListFactory.newVoiceList(narratorVoicePlayer6);
                    // This branch alone queues TimedVoice entries with delays, in this order: part
                    // 1 with delay 0, the player-with-number clip with 600, the clip for the
                    // seat's number with a delay from getNumberDelay for this narrator, then part
                    // 2 with 0. For seat 4 the narrator says part 1, the number phrase, four, then
                    // part 2.
                    voices6.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_BOMB_ACTIVATED_ON_PLAYER_PART_1, narratorType6), 0L));
                    voices6.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.PLAYER_WITH_NUMBER, narratorType6), 600));
                    voices6.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber2, narratorType6),
                            NarratorVoicePlayer.getNumberDelay(narratorType6)));
                    voices6.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_BOMB_ACTIVATED_ON_PLAYER_PART_2, narratorType6), 0L));
                    // This is the only branch that passes 1 as the last argument, alongside the
                    // multi-clip TimedVoice list.
                    new VoicePlaybackTask(voices6, narratorVoicePlayer6.backgroundVolume, 1).execute(
                            new Void[0]);
                }
                return;
            case 8:
                RoomViewModel room9 = holder.room;
                if (room9 != null) {
                    // The payload's string value goes after a fixed heading that carries a colour
                    // tag and two newlines, so the heading sits on its own line above the received
                    // text.
                    String message2 = w2_2.s(
                            "[c=#BC750B]\u0646\u0627\u0645\u0647 \u0632\u0648\u062f\u06cc\u0627\u06a9[/c] \n\n",
                            socketData.getStringValue(room9.eventBus));
                    ((RoomFragment) ((GameView) room9.owner)).showNotifyPopup(message2);
                    Narrator narratorType7 = room9.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer7 = room9.voicePlayer;
                    ArrayList voices7 = VoiceListFactory.newVoiceList(narratorVoicePlayer7);
                    voices7.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_NEW_LETTER_STATE, narratorType7)));
                    new VoicePlaybackTask(voices7, narratorVoicePlayer7.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 9:
                RoomViewModel room10 = holder.room;
                if (room10 != null) {
                    // Codes 9 to 12 reset the room view before queuing their turn narration, so
                    // the view is cleared before the voice starts.
                    room10.resetRoomView();
                    Narrator narratorType8 = room10.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer8 = room10.voicePlayer;
                    ArrayList voices8 = VoiceListFactory.newVoiceList(narratorVoicePlayer8);
                    voices8.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_SHOT_ABILITY_TURN_STATE, narratorType8)));
                    new VoicePlaybackTask(voices8, narratorVoicePlayer8.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 10:
                RoomViewModel room11 = holder.room;
                if (room11 != null) {
                    room11.resetRoomView();
                    Narrator narratorType9 = room11.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer9 = room11.voicePlayer;
                    ArrayList voices9 = VoiceListFactory.newVoiceList(narratorVoicePlayer9);
                    voices9.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_LETTER_ABILITY_TURN_STATE, narratorType9)));
                    new VoicePlaybackTask(voices9, narratorVoicePlayer9.backgroundVolume, 0).execute(
                            new Void[0]);
                    // The letter box opens only for a player who holds the ZODIAC card role and
                    // whose isSpectatorLocked value is false. The narration above plays in all
                    // cases. The value is cast and unboxed, so a null value there would throw
                    // NullPointerException.
                    if (room11.hasGameCardRole(CardRole.ZODIAC.getCode()) &&
                            !((Boolean) room11.isSpectatorLocked.getValue()).booleanValue()) {
                        GameView gameView3 = (GameView) room11.owner;
                        int roomID2 = room11.room.getRoomID();
                        FragmentHelper fragmentHelper3 = ((RoomFragment) gameView3).fragmentHelper;
                        // Only the room id is stored under this key, and it is written before the
                        // dialog is shown.
                        ArgumentStore.getInstance().put("ZodiacLetterBoxFrg", roomID2);
                        Bundle bundle3 = new Bundle();
                        ZodiacLetterBoxFragment letterBoxFragment = new ZodiacLetterBoxFragment();
                        letterBoxFragment.setArguments(bundle3);
                        fragmentHelper3.showDialog(letterBoxFragment);
                    }
                }
                return;
            case 11:
                RoomViewModel room12 = holder.room;
                if (room12 != null) {
                    room12.resetRoomView();
                    Narrator narratorType10 = room12.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer10 = room12.voicePlayer;
                    ArrayList voices10 = VoiceListFactory.newVoiceList(narratorVoicePlayer10);
                    voices10.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_OCEAN_ABILITY_TURN_STATE, narratorType10)));
                    new VoicePlaybackTask(voices10, narratorVoicePlayer10.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 12:
                RoomViewModel room13 = holder.room;
                if (room13 != null) {
                    room13.resetRoomView();
                    Narrator narratorType11 = room13.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer11 = room13.voicePlayer;
                    ArrayList voices11 = VoiceListFactory.newVoiceList(narratorVoicePlayer11);
                    voices11.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_OCEAN_LINK_TALKING_TURN_STATE, narratorType11)));
                    new VoicePlaybackTask(voices11, narratorVoicePlayer11.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
            case 13:
                RoomViewModel room14 = holder.room;
                if (room14 != null) {
                    // The microphone mode goes back to PUBLIC, reversing the CITIZEN_GP mode that
                    // code 14 sets for linked players and god players.
                    room14.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    room14.requestStop(false);
                    // The pendingPlayers check uses the seats last assigned to it, for example by
                    // code 14. It must run before the clear below, or no linked player would hear
                    // the horror sound.
                    if (room14.isGodPlayer() || room14.pendingPlayers.contains(
                            room14.getMySeatNumber())) {
                        room14.voicePlayer.playHorror();
                    }
                    // Emptied after use, so a later code 13 without a new code 14 plays the sound
                    // only for a god player.
                    room14.pendingPlayers.clear();
                }
                return;
            case 14:
                RoomViewModel room15 = holder.room;
                if (room15 != null) {
                    ZodiacOceanLinkInfoModel zodiacOceanLinkInfo =
                            socketData.getZodiacOceanLinkInfo(room15.eventBus);
                    // When no link info can be decoded the branch does nothing: pendingPlayers,
                    // the popup and the mic mode all stay as they were.
                    if (zodiacOceanLinkInfo != null) {
                        // The list is replaced, not merged, so only the seats from this event are
                        // what code 13 later tests.
                        room15.pendingPlayers = zodiacOceanLinkInfo.getSeats();
                        // God players get no popup here, but they still pass the mic check below.
                        if (!room15.isGodPlayer()) {
                            String message3;
                            // The line naming the ocean seat is shown only to players in other
                            // seats. The ocean player starts from an empty string, so with no
                            // selected seats they get a popup with empty text.
                            if (zodiacOceanLinkInfo.getOceanSeat() != room15.getMySeatNumber()) {
                                message3 = w2_2.h(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                                                + zodiacOceanLinkInfo.getOceanSeat(),
                                        " [c=#00ccff]\u0627\u0648\u0634\u0646[/c]"), " \u0627\u0633\u062a ! ");
                            } else {
                                message3 = "";
                            }
                            // Each link line is added after a blank-line separator. Worked
                            // example: ocean seat 5, local seat 3, selected seats [2, 7] give the
                            // ocean line, the first-link line with 2 and the second-link line with
                            // 7. If the local seat were 5, the text would start with the separator
                            // before the first-link line.
                            if (!zodiacOceanLinkInfo.getAllSelectedSeats().isEmpty()) {
                                message3 = VoiceListFactory.builderOf(w2_2.h(message3, "\n \n "),
                                                "\u0644\u06cc\u0646\u06a9 \u0627\u0648\u0644 :   [c=#FF9800] \u0634\u0645\u0627\u0631\u0647 ")
                                        .append(zodiacOceanLinkInfo.getAllSelectedSeats().get(0)).append("[/c]")
                                        .toString();
                            }
                            // Only the first two selected seats are shown; any beyond index 1
                            // never reach the popup.
                            String message4 = zodiacOceanLinkInfo.getAllSelectedSeats().size() >= 2
                                    ? VoiceListFactory.builderOf(w2_2.h(message3, "\n \n "),
                                            "\u0644\u06cc\u0646\u06a9 \u062f\u0648\u0645 :   [c=#FF9800] \u0634\u0645\u0627\u0631\u0647 ")
                                    .append(zodiacOceanLinkInfo.getAllSelectedSeats().get(1)).append("[/c]")
                                    .toString() : message3;
                            ((RoomFragment) ((GameView) room15.owner)).showNotifyPopup(message4);
                        }
                        // The set tested here is the same one just stored in pendingPlayers. God
                        // players and linked seats switch to the CITIZEN_GP mic mode, see the
                        // countdown and have narrator sounds stopped.
                        if (room15.isGodPlayer() || zodiacOceanLinkInfo.getSeats().contains(
                                room15.getMySeatNumber())) {
                            room15.micPrivacyMode.setValue(ChatRoomType.CITIZEN_GP);
                            ((RoomFragment) ((GameView) room15.owner)).showActiveCountdown();
                            room15.voicePlayer.stopSounds();
                        }
                    }
                }
                return;
            default:
                // Handles every code not listed above, so an unexpected code still shows this
                // popup and plays the protector-decision narration.
                RoomViewModel room16 = holder.room;
                if (room16 != null) {
                    ((RoomFragment) ((GameView) room16.owner)).showNotifyPopup(
                            "\u062a\u0635\u0645\u06cc\u0645 \u0645\u062d\u0627\u0641\u0638 \u0628\u0631\u0627\u06cc \u062e\u0646\u062b\u06cc \u0633\u0627\u0632\u06cc \u0628\u0645\u0628 ...");
                    Narrator narratorType12 = room16.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer12 = room16.voicePlayer;
                    ArrayList voices12 = VoiceListFactory.newVoiceList(narratorVoicePlayer12);
                    voices12.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.ZODIAC_PROTECTOR_DECISION_FOR_NEUTRALIZATION_BOMB_STATE, narratorType12)));
                    new VoicePlaybackTask(voices12, narratorVoicePlayer12.backgroundVolume, 0).execute(
                            new Void[0]);
                }
                return;
        }
    }
}
