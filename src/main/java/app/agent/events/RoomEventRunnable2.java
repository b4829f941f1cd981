/*
 * Handles one room event, chosen by an integer code, and turns it into work on the room screen.
 * Each run reads the RoomViewModel currently held by the StateEventBinder and does nothing if that
 * is null. Otherwise the matching branch decodes its payload from the SocketDataModel using the
 * view model's eventBus. It then does one or more of three things: updates the RoomFragment that
 * owns the view model, queues narrator clips on a VoicePlaybackTask, or opens a dialog or fragment
 * through FragmentHelper after placing its inputs in ArgumentStore.
 */
package app.agent.events;

import ViewModel.RoomActionRunner;
import helpers.VoiceListFactory;

import Custom.FontFitTextView;

import app.room.events.StateEventBinder;

import Models.Damage.DamageDefPlayerChooseOneMagicBoxModel;
import Models.Damage.DamageJadoogarSetMagicBoxesModel;
import Models.Damage.DamageRoletKOSRestPlayersBloodModel;
import Models.Damage.DamageRoletManAbilityInfoModel;
import Models.Damage.DamageRoletmanConfirmedToUseAbilityModel;
import Models.Damage.DamageSystemBloodInquiryModel;
import Models.SocketDataModel;
import Models.Triple.TripleExitOfProcessModel;

import app.ui.binding.ChallengeBaseBinding;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.ScenarioFifteenRole;

import store.ArgumentStore;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.protobuf.w2_2;

import app.tasks.SeatLayoutManager;

import app.ui.DamageBloodInquiryResultFragment;
import app.ui.DamageDefMagicBoxDialog;
import app.ui.DamageJadoogarDecisionFragment;
import app.ui.DamageJadoogarSetMagicBoxesFragment;
import app.ui.DamageRoletManAbilityInfoFragment;
import app.ui.DamageRoletmanDecisionFragment;
import app.ui.RoomFragment;

import java.util.ArrayList;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

/**
 * Immutable event handler: the three fields are fixed at construction and only read in run, so one
 * instance handles exactly one event.
 */
public final class RoomEventRunnable2 implements Runnable {

    /**
     * Selects the branch in run; codes 0 to 24 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int eventType;
    /**
     * Read afresh at the start of every branch rather than captured here, so an event that runs
     * after the room view model has been cleared becomes a no-op instead of touching a stale
     * screen.
     */
    public final StateEventBinder roomHolder;
    /**
     * Holds the raw event payload; each branch decodes it with the getter that matches the event
     * type, passing the view model's eventBus.
     */
    public final SocketDataModel socketData;

    /**
     * Only stores its arguments; nothing is decoded or shown until run is called.
     */
    public RoomEventRunnable2(StateEventBinder roomHolder, SocketDataModel socketData, int eventType) {
        this.eventType = eventType;
        this.roomHolder = roomHolder;
        this.socketData = socketData;
    }

    /**
     * Every branch casts roomVM.owner to RoomFragment, so the owner must be a RoomFragment or the
     * cast throws. The no-argument Handler in case 17 uses the current thread's Looper, so run is
     * expected on a thread that has one, such as the main thread.
     */
    @Override
    public final void run() {

        RoomViewModel roomVM;
        switch (eventType) {

            // Turns the local microphone off with no payload; the null check is the only guard.
            case 0: {
                if ((roomVM = roomHolder.room) != null) {
                    roomVM.setMicEnabled(false);
                }
                break;
            }
            // The local player's countdown is shown only when the local seat is one of the seats
            // the event lists.
            case 1: {
                if ((roomVM = roomHolder.room) != null) {
                    // The payload is a list of seat numbers; a null or empty list skips the branch
                    // entirely.
                    ArrayList<Integer> data = socketData.getSeatNumbers(roomVM.eventBus);

                    if (data != null && data.size() != 0) {

                        int seatNumber = roomVM.getMySeatNumber();
                        // contains compares boxed Integers by equals, so the int seat is autoboxed
                        // and matched by value: seat 4 against the list [2, 4, 7] shows the
                        // countdown, while the list [2, 7] does not.
                        if (data.contains(seatNumber)) {
                            ((RoomFragment) roomVM.owner).showActiveCountdown();
                        }
                    }
                }
                break;
            }
            // Shows a fixed popup text and reads no payload.
            case 2: {

                if ((roomVM = roomHolder.room) != null) {
                    ((RoomFragment) roomVM.owner).showNotifyPopup("\u0646\u062a\u06cc\u062c\u0647 \u0628\u062f\u0648\u0646 \u062e\u0631\u0648\u062c\u06cc !");
                }
                break;
            }
            // Exit announcement that also reveals the leaving player's side.
            case 3: {
                if ((roomVM = roomHolder.room) != null) {
                    RoomFragment roomFragment = ((RoomFragment) roomVM.owner);

                    // Open dialogs are closed before the payload is decoded, so they are dismissed
                    // even when the payload turns out to be null and nothing else happens.
                    roomFragment.dismissDialogs();

                    TripleExitOfProcessModel data = socketData.getTripleExitOfProcessInfo(roomVM.eventBus);

                    if (data != null) {
                        // The popup text is assembled from the seat number and a fragment picked
                        // by isMafia; each fragment carries its own [c=#...] colour markup, one
                        // colour per side.
                        String message = w2_2.h(MathUtils.builderOf(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                                        + data.getSeat(), " \u0628\u0627 \u0633\u0627\u06cc\u062f "))
                                        .append(data.isMafia()
                                                ? " [c=#cc0000]\u0645\u0627\u0641\u06cc\u0627[/c] "
                                                : " [c=#43A047]\u0634\u0647\u0631\u0648\u0646\u062f[/c] ").toString(),
                                " \u062e\u0627\u0631\u062c \u0634\u062f.");

                        roomFragment.showNotifyPopup(message);

                        // The same isMafia value that picked the popup colour also selects the
                        // spoken announcement, so the text and the voice stay consistent.
                        Narrator narrator = roomVM.getNarratorType();
                        boolean isMafia = data.isMafia();
                        roomVM.voicePlayer.announceHonibalExit(narrator, isMafia);
                    }
                }
                break;
            }
            // Announces that two seats continue, along with a new average blood value.
            case 4: {

                if ((roomVM = roomHolder.room) != null) {

                    // The payload must hold at least two seats because indexes 0 and 1 are read
                    // unconditionally; a shorter list throws IndexOutOfBoundsException after the
                    // null check has passed.
                    DamageRoletKOSRestPlayersBloodModel data = socketData.getDamageRoletKOSRestPlayersBloodModel(roomVM.eventBus);
                    if (data != null) {

                        // The average blood value is wrapped in [c=#51C8BF]...[/c] so it renders
                        // highlighted inside the popup.
                        String message = w2_2.h(VoiceListFactory.builderOf("\u0628\u0627\u0632\u06cc\u06a9\u0646\u0627\u0646 \u0634\u0645\u0627\u0631\u0647 \u0647\u0627\u06cc "
                                                + String.valueOf(data.getSeats().get(0)) + " \u0648 "
                                                + String.valueOf(data.getSeats().get(1))
                                                + " \u0628\u0627 \u0645\u06cc\u0632\u0627\u0646 \u062e\u0648\u0646 ",
                                        " [c=#51C8BF]").append(data.getNewAverageBlood())
                                        .append("[/c]").toString(),
                                " \u0628\u0647 \u0628\u0627\u0632\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u0646\u062f ! ");

                        RoomFragment roomFragment = (((RoomFragment) roomVM.owner));
                        roomFragment.showNotifyPopup(message);

                        // Play voice
                        int restPlayersStateVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_ROLETMAN_REST_PLAYERS_AVERAGE_BLOOD_STATE,
                                roomVM.getNarratorType());

                        // The single state clip is appended to the list that VoiceListFactory
                        // creates for this player, so whatever that list already holds plays
                        // before it.
                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);
                        voices.add(restPlayersStateVoice);

                        // The third argument is 0 wherever the list holds bare voice ids and 1
                        // wherever it holds TimedVoice entries with their own delays; every branch
                        // in this class keeps that pairing.
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                    }
                }
                break;
            }
            // Voice-only event: the number of seats decides which clip plays, and no popup is
            // shown.
            case 5: {

                if ((roomVM = roomHolder.room) != null) {
                    ArrayList<Integer> data = socketData.getListOfNumbers(roomVM.eventBus);

                    if (data != null) {

                        // Two or more seats choose the multiple-player clip and exactly one
                        // chooses the single-player clip. An empty list also counts as not
                        // multiple, so it plays the single-player clip.
                        boolean multipleDie = data.size() > 1;
                        Narrator narrator = roomVM.getNarratorType();

                        // Play voice
                        int komaStartVoice = NarratorVoice.getVoiceByNarrator(multipleDie ? NarratorVoice.DAMAGE_KOMA_MULTIPLE_PLAYERS_START_TALKING : NarratorVoice.DAMAGE_KOMA_SINGLE_PLAYER_START_TALKING, narrator);

                        // Same queue pattern as case 4: one untimed clip appended to the factory
                        // list.
                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);
                        voices.add(komaStartVoice);

                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                    }
                }
                break;
            }
            // Marks one seat as hit by the event, both in a popup and in a three-part spoken
            // sentence.
            case 6: {
                if ((roomVM = roomHolder.room) != null) {
                    int seatNumber = socketData.getSeatNumber(roomVM.eventBus);

                    // Seat 0 is treated as no seat, so a payload that decodes to 0 shows and plays
                    // nothing.
                    if (seatNumber != 0) {
                        String message = w2_2.h(w2_2.h(w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ",
                                        seatNumber, " \u062a\u062d\u062a "), " [c=#FF9909] \u0622\u0634\u0648\u0628 [/c]"),
                                " \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 ! ");

                        // Delete highlight seat
                        RoomFragment roomFragment = (((RoomFragment) roomVM.owner));
                        roomFragment.clearHighlight();

                        roomFragment.showNotifyPopup(message);

                        Narrator narrator = roomVM.getNarratorType();
                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;

                        // The list is filled with TimedVoice entries, which is why the task below
                        // is started with mode 1.
                        ArrayList<TimedVoice> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        int playerWithNumber = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator);
                        // The intro clip is followed by a fixed 600 ms pause before the number is
                        // spoken.
                        voices.add(new TimedVoice(playerWithNumber, 600L));

                        int number = NarratorVoice.getNumberVoiceByNarrator(seatNumber, narrator);
                        // The pause after the number depends on the narrator. For seat 7, the
                        // queue is the intro clip (600 ms), the clip for seven (the narrator's
                        // number delay), then the state clip with no trailing pause.
                        voices.add(new TimedVoice(number, NarratorVoicePlayer.getNumberDelay(narrator)));

                        int ashoobEventOnSeat = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_ASHOOB_EVENT_ON_PLAYER_SEAT_STATE,
                                narrator);
                        voices.add(new TimedVoice(ashoobEventOnSeat, 0L));

                        // Mode 1 is used because every entry is a TimedVoice.
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
                break;
            }
            // Starts the last-word phase with no payload: it clears the seat highlight, shows a
            // fixed popup, hides the start control and plays the narrator's announcement.
            case 7: {
                if ((roomVM = roomHolder.room) != null) {
                    RoomFragment roomFragment = ((RoomFragment) roomVM.owner);

                    // Delete highlight seat
                    roomFragment.clearHighlight();

                    // The popup appears after the highlight is cleared, so the screen never shows
                    // both together.
                    roomFragment.showNotifyPopup("\u0627\u0639\u0644\u0627\u0645 \u0648\u0635\u06cc\u062a !");

                    // Hiding the start control is part of this phase; nothing in this class shows
                    // it again.
                    roomFragment.setStartVisible(false);

                    // Play voice
                    roomVM.voicePlayer.announceLastWordAfterExit(roomVM.getNarratorType());
                }

                break;
            }
            // Clears the seat highlight and plays the decision-state clip; it reads no payload and
            // shows no popup.
            case 8: {
                if ((roomVM = roomHolder.room) != null) {

                    // Delete highlight seat
                    RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                    // The highlight is cleared even though no seat number is read, so any seat
                    // highlighted by an earlier event is removed.
                    roomFragment.clearHighlight();

                    Narrator narrator = roomVM.getNarratorType();

                    int chooseDecisionMessage = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_JADOOGAR_CHOOSE_DECISION_STATE,
                            narrator);

                    NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;

                    ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);
                    voices.add(chooseDecisionMessage);

                    // Mode 0 because the list holds bare voice ids.
                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                }

                break;
            }
            // Opens the decision screen; its only input is the room id.
            case 9: {
                if ((roomVM = roomHolder.room) != null) {

                    // The room id comes from the view model's room object, not from the socket
                    // payload, so this branch never reads socketData.
                    int gameId = roomVM.room.getRoomID();

                    // The screen's input goes into ArgumentStore under this string key while the
                    // Bundle stays empty, so renaming the key here changes what any reader of that
                    // key finds.
                    ArgumentStore.getInstance().put("DamageJadoogarDecisionFrg", gameId);
                    // The Bundle carries no values; it is attached only so the fragment has an
                    // arguments object.
                    Bundle bundle = new Bundle();
                    DamageJadoogarDecisionFragment fragment = new DamageJadoogarDecisionFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.showFragment(fragment);
                }
                break;
            }
            // Announces the room-wide event with a fixed popup and a single clip; unlike case 6,
            // no seat is involved.
            case 10: {
                if ((roomVM = roomHolder.room) != null) {

                    // message
                    String message = "\u0627\u0645\u0631\u0648\u0632  [c=#FF9909] \u0622\u0634\u0648\u0628 [/c] \u0627\u062a\u0641\u0627\u0642 \u0627\u0641\u062a\u0627\u062f\u0647 ! ";

                    RoomFragment roomFragment = (((RoomFragment) roomVM.owner));
                    // The popup text already contains its own colour markup and is shown
                    // unchanged.
                    roomFragment.showNotifyPopup(message);

                    Narrator narrator = roomVM.getNarratorType();
                    int ashoobEventState = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_ASHOOB_EVENT_STATE,
                            narrator);

                    NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                    ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);
                    voices.add(ashoobEventState);

                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                }
                break;
            }
            // Reports that the ability was not used, with a fixed popup and one clip.
            case 11: {
                if ((roomVM = roomHolder.room) != null) {
                    String message = "\u062c\u0627\u062f\u0648\u06af\u0631 \u0642\u0635\u062f \u062c\u0627\u062f\u0648 \u0646\u062f\u0627\u0631\u062f !";
                    RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                    // No payload is read, so this popup and clip appear for every client the event
                    // reaches.
                    roomFragment.showNotifyPopup(message);

                    Narrator narrator = roomVM.getNarratorType();
                    int chooseDecisionState = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_JADOOGAR_NOT_USED_ABILITY_STATE,
                            narrator);

                    // Play voice
                    NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                    ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);
                    voices.add(chooseDecisionState);

                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                }
                break;
            }
            // Every client hears which seat must choose a box, but only the client sitting in that
            // seat opens the choice dialog.
            case 12: {
                if ((roomVM = roomHolder.room) != null) {

                    DamageDefPlayerChooseOneMagicBoxModel data = socketData.getDamageDefPlayerChooseOneMagicBoxModel(roomVM.eventBus);

                    if (data != null) {

                        // Announce Def player seat number and start talking state
                        int defSeat = data.getDefSeat();

                        // The same narrator drives all three clips, so the intro, the number and
                        // the state clip come from one voice set.
                        Narrator narrator = roomVM.getNarratorType();

                        int playerWithNumber = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator);
                        int number = NarratorVoice.getNumberVoiceByNarrator(defSeat, narrator);

                        int startTalkingState = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_DEF_PLAYER_CHOOSE_ONE_MAGIC_BOX_STATE,
                                narrator);

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        // Same three-part timing as case 6: a 600 ms pause after the intro, the
                        // narrator's number delay after the seat number, and none after the state
                        // clip.
                        voices.add(new TimedVoice(playerWithNumber, 600L));
                        voices.add(new TimedVoice(number, NarratorVoicePlayer.getNumberDelay(narrator)));
                        voices.add(new TimedVoice(startTalkingState, 0L));

                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();

                        // Check if my turn is for choosing magic box
                        if (data.getDefSeat() == roomVM.getMySeatNumber()) {

                            // The room id is read only on the chooser's client, where it becomes
                            // one of the dialog's inputs.
                            int gameId = roomVM.room.getRoomID();

                            // Two ArgumentStore entries feed the dialog: the whole payload, and
                            // the room id under the same key with roomID appended. Both must be in
                            // place before showFragment is called.
                            ArgumentStore.getInstance().put("DamageDefPlayerChooseMagicBoxFrg", data);
                            ArgumentStore.getInstance().put("DamageDefPlayerChooseMagicBoxFrgroomID", gameId);
                            Bundle bundle = new Bundle();
                            DamageDefMagicBoxDialog fragment = new DamageDefMagicBoxDialog();
                            fragment.setArguments(bundle);
                            FragmentHelper.showFragment(fragment);
                        } else {

                            // Non-choosers get only a popup naming the seat; they never see the
                            // dialog.
                            RoomFragment roomFragment = (((RoomFragment) roomVM.owner));
                            String message = "\u0627\u0646\u062a\u062e\u0627\u0628 \u062c\u0639\u0628\u0647 \u062a\u0648\u0633\u0637 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                                    + data.getDefSeat();
                            roomFragment.showNotifyPopup(message);
                        }
                    }
                }
                break;
            }
            // Only closes open dialogs, such as the box-choice dialog opened in case 12; it plays
            // and shows nothing else.
            case 13: {
                if ((roomVM = roomHolder.room) != null) {

                    // Remove boxes
                    RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                    roomFragment.dismissDialogs();

                }
                break;
            }
            // Every client hears the box-setting clip, but only a client matching the role check
            // below opens the box-setting screen.
            case 14: {
                if ((roomVM = roomHolder.room) != null) {

                    ArrayList<Integer> data = socketData.getListOfNumbers(roomVM.eventBus);

                    // A null list skips both the clip and the screen; an empty list still passes
                    // and is handed to the model unchanged.
                    if (data != null) {
                        Narrator narrator = roomVM.getNarratorType();
                        int jadoogarSetMagicBoxesState = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_JADOOGAR_SET_MAGIC_BOXES_STATE,
                                narrator);

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        // The clip is queued before the role check, so it plays whether or not the
                        // screen opens.
                        voices.add(jadoogarSetMagicBoxesState);

                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();

                        // Check if I am jadoogar
                        if (roomVM.hasGameCardRole(ScenarioFifteenRole.JADOOGAR.getCode()) && !(Boolean) roomVM.isSpectatorLocked.getValue() && !(Boolean) roomVM.isGameStarted.getValue()) {

                            // Opens only when the player holds the JADOOGAR card,
                            // isSpectatorLocked is false and isGameStarted is false. Both getValue
                            // results are unboxed, so a null value there throws. Case 20 sets
                            // isGameStarted to true for the local seat, and a client marked that
                            // way is excluded here.
                            DamageJadoogarSetMagicBoxesModel sendingData = new DamageJadoogarSetMagicBoxesModel(data, roomVM.room.getRoomID(), roomVM.getMySeatNumber());
                            ArgumentStore.getInstance().put("DamageJadoogarSetMagicBoxesFrg", sendingData);
                            Bundle bundle = new Bundle();
                            DamageJadoogarSetMagicBoxesFragment fragment = new DamageJadoogarSetMagicBoxesFragment();
                            fragment.setArguments(bundle);
                            FragmentHelper.showFragment(fragment);
                        }
                    }
                }
                break;
            }
            // Reports that a seat chose no box, with a popup and a three-part timed announcement.
            case 15: {
                if ((roomVM = roomHolder.room) != null) {
                    int defSeat = socketData.getSeatNumber(roomVM.eventBus);

                    // Seat 0 again means no seat, so nothing is shown or played.
                    if (defSeat != 0) {

                        String message = w2_2.g(" \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ",
                                defSeat,
                                " \u062c\u0639\u0628\u0647 \u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f ! ");

                        RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                        roomFragment.showNotifyPopup(message);

                        Narrator narrator = roomVM.getNarratorType();
                        int defNotChooseState = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_DEF_PLAYER_NOT_CHOOSED_ANY_MAGIC_BOX_STATE,
                                narrator);

                        int playerWithNumber = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator);
                        int number = NarratorVoice.getNumberVoiceByNarrator(defSeat, narrator);

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        // The timing pattern matches cases 6 and 12, ending with the not-chosen
                        // state clip.
                        voices.add(new TimedVoice(playerWithNumber, 600L));
                        voices.add(new TimedVoice(number, NarratorVoicePlayer.getNumberDelay(narrator)));
                        voices.add(new TimedVoice(defNotChooseState, 0L));

                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
                break;
            }
            // The payload number is read as a box number; only 1, 2 and 3 have a branch, and any
            // other nonzero value does nothing.
            case 16: {
                if ((roomVM = roomHolder.room) != null) {

                    int boxNum = socketData.getSeatNumber(roomVM.eventBus);
                    // Zero is filtered out before the inner switch, the same way the seat-based
                    // cases filter it.
                    if (boxNum != 0) {

                        String text;
                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;

                        // Each inner case shows its own coloured popup and queues one clip; the
                        // inner breaks leave only the inner switch, and the break after it leaves
                        // the outer one.
                        switch (boxNum) {
                            case 1: {

                                text = "\u062c\u0639\u0628\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 : [c=#99CC00] \u062e\u0631\u0648\u062c \u0627\u0632 \u062f\u0627\u062f\u06af\u0627\u0647 [/c]";

                                RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                                roomFragment.showNotifyPopup(text);

                                Narrator narrator = roomVM.getNarratorType();
                                // A new empty list is used here instead of the factory list, so
                                // only the box clip is queued; mode 0 matches its bare voice id.
                                ArrayList<Integer> voices = new ArrayList<>();
                                voices.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_DEF_PLAYER_CHOOSED_BOX_1_STATE, narrator));
                                new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                                // This break exits the box switch; control then reaches the outer
                                // break for case 16.
                                break;
                            }
                            case 2: {

                                text = "\u062c\u0639\u0628\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 : [c=#D9192C] \u0645\u0646\u0641\u06cc \u06f5\u06f0 \u062f\u0645\u06cc\u062c [/c]";

                                RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                                roomFragment.showNotifyPopup(text);

                                Narrator narrator = roomVM.getNarratorType();
                                ArrayList<Integer> voices = new ArrayList<>();
                                voices.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_DEF_PLAYER_CHOOSED_BOX_2_STATE, narrator));
                                new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                                break;
                            }
                            case 3: {

                                text = "\u062c\u0639\u0628\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 : [c=#FF9909] \u067e\u0648\u0686 [/c]";

                                RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                                roomFragment.showNotifyPopup(text);

                                Narrator narrator = roomVM.getNarratorType();
                                ArrayList<Integer> voices = new ArrayList<>();
                                voices.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_DEF_PLAYER_CHOOSED_BOX_3_STATE, narrator));
                                new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Draws each listed player's blood value onto their seat, then schedules a follow-up
            // action on the view model after ten seconds.
            case 17: {
                if ((roomVM = roomHolder.room) != null) {

                    ArrayList<DamageSystemBloodInquiryModel> data = socketData.getSystemBloodInquiry(roomVM.eventBus);

                    // An empty or null list skips both the seat drawing and the delayed action.
                    if (data != null && !data.isEmpty()) {

                        // The fragment and its seat adapter are looked up again on each pass; a
                        // seat the adapter cannot find is skipped without stopping the loop.
                        for (DamageSystemBloodInquiryModel item : data) {

                            RoomFragment roomFragment = ((RoomFragment) roomVM.owner);

                            int playerSeatNumber = item.getPlayerSeat();
                            double blood = item.getBlood();

                            SeatLayoutManager seatAdapter = roomFragment.seatAdapter;

                            // Seats are found by slot number, so the payload's player seat must
                            // match the adapter's slot numbering.
                            ChallengeBaseBinding viewBinding = seatAdapter.findSeatBySlot(playerSeatNumber);

                            // A null binding means no view exists for that slot; the remaining
                            // entries are still drawn.
                            if (viewBinding != null) {

                                View rightLayout = viewBinding.rightLayout;
                                rightLayout.setVisibility(View.VISIBLE);

                                // Dimming the avatar to 0.7 alpha and hiding the panel image
                                // leaves the blood value as the visible content of the seat.
                                viewBinding.avatarImage.setAlpha(0.7f);

                                viewBinding.panelImage.setVisibility(View.GONE);

                                FontFitTextView playerPoint = viewBinding.playerPoint;
                                playerPoint.setVisibility(View.VISIBLE);

                                // AppUtils.formatNumber renders the double value, so fractional
                                // blood values are shown formatted rather than raw.
                                playerPoint.setText(AppUtils.formatNumber(blood));

                                // Three bands pick one of three background drawables: 60 and
                                // above, 40 up to 60, and below 40. For example, 72 takes the
                                // first, exactly 40 takes the second, and 39.5 takes the third.
                                if (blood >= 60) {
                                    rightLayout.setBackgroundResource(2131230825);
                                } else if (blood >= 40) {
                                    rightLayout.setBackgroundResource(2131230827);
                                } else {
                                    rightLayout.setBackgroundResource(2131230826);
                                }

                                // The centre layout is raised to Z 20 and the right layout to Z
                                // 30, and both are brought to front, so the blood badge draws
                                // above the centre. The invalidate calls then force a redraw with
                                // the new order.
                                View coordinatorCenter = viewBinding.coordinatorCenter;
                                coordinatorCenter.bringToFront();
                                rightLayout.bringToFront();
                                coordinatorCenter.setTranslationZ(20.0f);
                                rightLayout.setTranslationZ(30.0f);
                                coordinatorCenter.invalidate();

                                viewBinding.bottomLayout.invalidate();
                            }
                        }

                        // The delayed step runs once per event, after all seats are drawn, not
                        // once per seat.
                        Handler handler = new Handler();
                        // RoomActionRunner receives the view model and code 8 and is posted to run
                        // 10000 ms, ten seconds, later on this Handler's looper.
                        handler.postDelayed(new RoomActionRunner(roomVM, 8), 10000L);
                    }
                }
                break;
            }
            // Shows the inquiry result screen and plays one state clip; unlike case 17, this case
            // draws nothing on the seats.
            case 18: {
                if ((roomVM = roomHolder.room) != null) {

                    ArrayList<DamageSystemBloodInquiryModel> data = socketData.getSystemBloodInquiry(roomVM.eventBus);

                    if (data != null) {

                        // The whole list is passed through ArgumentStore; an empty but non-null
                        // list still opens the screen.
                        ArgumentStore.getInstance().put("DamageBloodInquiryResultFrg", data);
                        Bundle bundle = new Bundle();
                        DamageBloodInquiryResultFragment fragment = new DamageBloodInquiryResultFragment();
                        fragment.setArguments(bundle);
                        FragmentHelper.showFragment(fragment);

                        // The clip is queued after showFragment is called, so the screen is
                        // requested before the voice starts.
                        Narrator narrator = roomVM.getNarratorType();

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        int myBloodInquiryState = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_SYSTEM_BLOOD_INQUIRY_STATE, narrator);
                        voices.add(myBloodInquiryState);

                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                    }
                }
                break;
            }
            // Announces one or more seats going into a coma, in text and in a timed spoken
            // sentence that agrees with the seat count.
            case 19: {
                if ((roomVM = roomHolder.room) != null) {

                    ArrayList<Integer> data = socketData.getListOfNumbers(roomVM.eventBus);

                    // An empty list is rejected here, so the multi-seat branches below always see
                    // at least two seats.
                    if (data != null && !data.isEmpty()) {

                        // One seat uses the singular sentence; two or more use the plural one.
                        if (data.size() == 1) {

                            String str = " \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                                    + data.get(0)
                                    + " \u0628\u0647 \u06a9\u0645\u0627 \u0631\u0641\u062a ! ";

                            RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                            roomFragment.showNotifyPopup(str);

                        } else {

                            // The plural popup begins with its own prefix and then lists the
                            // seats.
                            StringBuilder str = new StringBuilder(" \u0628\u0627\u0632\u06cc\u06a9\u0646\u0627\u0646 \u0634\u0645\u0627\u0631\u0647 \u0647\u0627\u06cc ");
                            for (int i = 0; i < data.size(); i++) {

                                str.append(data.get(i));
                                // The separator is appended after every seat except the last. For
                                // [3, 5, 7] this gives 3, separator, 5, separator, 7, and then the
                                // closing text.
                                str.append(i == data.size() - 1 ? ("") : " \u0648 ");
                            }

                            str.append(" \u0628\u0647 \u06a9\u0645\u0627 \u0631\u0641\u062a\u0646\u062f ! ");

                            RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                            roomFragment.showNotifyPopup(str.toString());
                        }

                        Narrator narrator = roomVM.getNarratorType();

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        // The voice branch repeats the popup's count test, so the spoken sentence
                        // always matches the text in number.
                        if (data.size() == 1) {

                            int playerWithNumber = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator);
                            voices.add(new TimedVoice(playerWithNumber, 600L));

                            int numberVoice = NarratorVoice.getNumberVoiceByNarrator(data.get(0), narrator);
                            voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narrator)));

                            int komaVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_KOMA_SINGLE, narrator);
                            voices.add(new TimedVoice(komaVoice, 0L));

                        } else {

                            // The plural intro replaces PLAYER_WITH_NUMBER and keeps the same 600
                            // ms pause after it.
                            int playersWithNumberPlural = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, narrator);
                            voices.add(new TimedVoice(playersWithNumberPlural, 600L));

                            // Each seat adds a number clip with the narrator's number delay,
                            // followed by an AND clip that uses the narrator's general delay.
                            for (int i = 0; i < data.size(); i++) {

                                int numberVoice = NarratorVoice.getNumberVoiceByNarrator(data.get(i), narrator);
                                voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narrator)));

                                // No AND clip follows the last number. For [4, 9] this appends the
                                // intro, 4, and, 9 and the final clip: five entries in all.
                                if (i != data.size() - 1) {

                                    int andVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narrator);
                                    voices.add(new TimedVoice(andVoice, NarratorVoicePlayer.getNarratorDelay(narrator)));
                                }
                            }

                            int komaVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_KOMA_MULTIPLE, narrator);
                            voices.add(new TimedVoice(komaVoice, 0L));
                        }

                        // Mode 1 because every entry is a TimedVoice.
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
                break;
            }
            // Marks a seat as being out. If that seat is the local player's and the local player
            // is not the god role, the client is also flagged and its microphone turned off.
            case 20: {

                if ((roomVM = roomHolder.room) != null) {

                    int seatNumber = socketData.getSeatNumber(roomVM.eventBus);

                    // isGod.getValue is unboxed, so a null value throws before the seat comparison
                    // is made.
                    if (!(Boolean) roomVM.isGod.getValue() && seatNumber == roomVM.getMySeatNumber()) {

                        // The flag is set to true here, and case 14's role check relies on that
                        // flag.
                        roomVM.isGameStarted.setValue(Boolean.TRUE);
                        roomVM.setMicEnabled(false);
                    }

                    // The avatar refresh runs for every client, whichever seat it is.
                    RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                    roomFragment.loadSeatAvatar(seatNumber, true);
                }
                break;
            }
            // Announces seats leaving the game, built like case 19 but using the seat-number
            // decoder and its own verbs.
            case 21: {
                if ((roomVM = roomHolder.room) != null) {
                    ArrayList<Integer> data = socketData.getSeatNumbers(roomVM.eventBus);

                    // Only null is filtered here. An empty list reaches the multi-seat branches,
                    // so it gives a popup with no numbers and a plural announcement with no number
                    // clips.
                    if (data != null) {

                        // Exactly one seat uses the singular text and the DIED_SINGLE clip; every
                        // other size, zero included, uses the plural forms.
                        if (data.size() == 1) {

                            String str = " \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                                    + data.get(0)
                                    + " \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f ";

                            RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                            roomFragment.showNotifyPopup(str);
                        } else {

                            // The separator logic matches case 19: it goes between seats, never
                            // after the last.
                            StringBuilder str = new StringBuilder(" \u0628\u0627\u0632\u06cc\u06a9\u0646\u0627\u0646 \u0634\u0645\u0627\u0631\u0647 \u0647\u0627\u06cc ");

                            for (int i = 0; i < data.size(); i++) {
                                str.append(data.get(i));
                                str.append(i == data.size() - 1 ? ("") : " \u0648 ");
                            }

                            str.append(" \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f\u0646\u062f ");

                            RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                            roomFragment.showNotifyPopup(str.toString());
                        }

                        // play voice
                        Narrator narrator = roomVM.getNarratorType();

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.createVoiceList(voicePlayer);

                        if (data.size() == 1) {

                            int playerWithNumber = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator);
                            voices.add(new TimedVoice(playerWithNumber, 600L));

                            int numberVoice = NarratorVoice.getNumberVoiceByNarrator(data.get(0), narrator);
                            voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narrator)));

                            int diedSingleVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.DIED_SINGLE, narrator);
                            voices.add(new TimedVoice(diedSingleVoice, 0L));
                        } else {

                            int playersWithNumberPlural = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, narrator);
                            voices.add(new TimedVoice(playersWithNumberPlural, 600L));

                            for (int i = 0; i < data.size(); i++) {
                                int numberVoice = NarratorVoice.getNumberVoiceByNarrator(data.get(i), narrator);
                                voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narrator)));

                                if (i != data.size() - 1) {

                                    int andState = NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narrator);
                                    voices.add(new TimedVoice(andState, NarratorVoicePlayer.getNarratorDelay(narrator)));
                                }
                            }

                            int diedMultipleVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.DIED_MULTIPLE, narrator);
                            voices.add(new TimedVoice(diedMultipleVoice, 0L));
                        }

                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
                break;
            }
            // Resets the room view before the decision-state clip plays.
            case 22: {
                if ((roomVM = roomHolder.room) != null) {

                    // resetRoomView runs before any audio is queued, so the view is already reset
                    // when the clip starts.
                    roomVM.resetRoomView();

                    Narrator narrator = roomVM.getNarratorType();

                    // Play voice
                    int roletmanChooseDecision = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_ROLETMAN_CHOOSE_DECISION_STATE,
                            narrator);

                    NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;
                    ArrayList<Integer> voices = VoiceListFactory.createVoiceList(voicePlayer);
                    voices.add(roletmanChooseDecision);

                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                }
                break;
            }
            // Opens the decision screen using only local values: the room id, the local seat and
            // the repository token. No socket payload is read.
            case 23: {
                if ((roomVM = roomHolder.room) != null) {

                    int gameId = roomVM.room.getRoomID();
                    int seatNumber = roomVM.getMySeatNumber();
                    // The user id (getToken returns the account id) travels with the confirmation model that the decision
                    // screen receives.
                    long token = roomVM.userRepository.getToken();

                    // All three values go into one model, stored under a single ArgumentStore key
                    // before the fragment is shown.
                    DamageRoletmanConfirmedToUseAbilityModel sendingData = new DamageRoletmanConfirmedToUseAbilityModel(gameId, seatNumber, token);
                    ArgumentStore.getInstance().put("DamageRoletmanDecisionFrg", sendingData);
                    Bundle bundle = new Bundle();
                    DamageRoletmanDecisionFragment fragment = new DamageRoletmanDecisionFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.showFragment(fragment);
                }
                break;
            }
            // Opens the ability-info screen with the decoded payload together with the local room
            // id and seat.
            case 24: {

                if ((roomVM = roomHolder.room) != null) {

                    DamageRoletManAbilityInfoModel data = socketData.getDamageRoletManAbilityInfoModel(roomVM.eventBus);
                    if (data != null) {

                        int gameId = roomVM.room.getRoomID();
                        int fromSeat = roomVM.getMySeatNumber();

                        // Three keys share one prefix, followed by a suffix for the room id and
                        // one for the seat. All three must be stored before showFragment so the
                        // screen can find them.
                        ArgumentStore.getInstance().put("DamageRoletManAbilityInfoFrg", data);
                        ArgumentStore.getInstance().put("DamageRoletManAbilityInfoFrgroomID", gameId);
                        ArgumentStore.getInstance().put("DamageRoletManAbilityInfoFrgfromSeat", fromSeat);

                        Bundle bundle = new Bundle();
                        DamageRoletManAbilityInfoFragment fragment = new DamageRoletManAbilityInfoFragment();
                        fragment.setArguments(bundle);
                        FragmentHelper.showFragment(fragment);
                    }
                }
                break;
            }
            // Catch-all for codes outside 0 to 24: it expects exactly three seat numbers and
            // otherwise does nothing.
            default: {
                if ((roomVM = roomHolder.room) != null) {
                    ArrayList<Integer> data = socketData.getListOfNumbers(roomVM.eventBus);

                    // A list of any size other than three is ignored; the popup below reads
                    // indexes 0, 1 and 2 directly.
                    if (data != null && data.size() == 3) {

                        // Delete highlight seat
                        RoomFragment roomFragment = ((RoomFragment) roomVM.owner);
                        // The highlight is cleared and all votes are hidden before the new popup
                        // appears.
                        roomFragment.clearHighlight();

                        // Passing null leaves no exception, so every vote marker is hidden.
                        roomFragment.hideVotesExcept(null);

                        String message = w2_2.h(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646\u0627\u0646 \u0634\u0645\u0627\u0631\u0647 \u0647\u0627\u06cc "
                                                + data.get(0) + " , " + data.get(1) + " \u0648 "
                                                + data.get(2) + " \u062f\u0631 ",
                                        " [c=#FF9909] \u06a9\u06cc \u0622\u0633 \u0631\u0648\u0644\u062a  [/c]"),
                                " \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0646\u062f ! ");

                        roomFragment.showNotifyPopup(message);

                        // Play voice
                        Narrator narrator = roomVM.getNarratorType();
                        // Unlike cases 19 and 21, an untimed opening clip plays before the plural
                        // intro.
                        int kosPart1 = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_ROLETMAN_KOS_PART_1, narrator);

                        NarratorVoicePlayer voicePlayer = roomVM.voicePlayer;

                        ArrayList<TimedVoice> voices = VoiceListFactory.createVoiceList(voicePlayer);
                        // The opening clip has a 0 ms delay, so the plural intro follows it with
                        // no pause.
                        voices.add(new TimedVoice(kosPart1, 0L));

                        // "BAZIKKANESH SHOMAREHAYE"
                        int playersWithNumber = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, narrator);
                        // The int 600 widens to the same 600 ms pause the other cases pass as
                        // 600L.
                        voices.add(new TimedVoice(playersWithNumber, 600));

                        // "1 AND 2 AND 3 ... "
                        for (int i = 0; i < data.size(); i++) {

                            int numberVoice = NarratorVoice.getNumberVoiceByNarrator(data.get(i), narrator);
                            voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narrator)));

                            if (i != data.size() - 1) {
                                int andState = NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narrator);
                                voices.add(new TimedVoice(andState, NarratorVoicePlayer.getNarratorDelay(narrator)));
                            }
                        }

                        // For [2, 5, 8] the queue is part 1, the intro, 2, and, 5, and, 8, then
                        // part 2: eight entries appended to the factory list.
                        int kosPart2 = NarratorVoice.getVoiceByNarrator(NarratorVoice.DAMAGE_ROLETMAN_KOS_PART_2, narrator);
                        voices.add(new TimedVoice(kosPart2, 0L));

                        // Mode 1 because every entry, the opening and closing clips included, is a
                        // TimedVoice.
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    }
                }
                break;
            }

        }
    }
}
