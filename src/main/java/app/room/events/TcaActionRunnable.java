/*
 * Turns one room socket event into UI and narrator output for the target, cover, about and
 * challenge phases, with the branch picked by actionId. Each run reads the current RoomViewModel
 * from the StateEventBinder and does nothing if it is null. Otherwise it decodes the payload from
 * SocketDataModel through the model's eventBus, then shows a popup on the owning RoomFragment,
 * opens or dismisses a dialog or fragment, and queues narrator voices on a VoicePlaybackTask.
 * Comparing a seat from the payload with getMySeatNumber decides whether the local client gets an
 * interactive dialog or only a notice. Some fragments get their input through ArgumentStore keys,
 * and the Bundle they are given stays empty.
 */
package app.room.events;

import Models.ChoosingOneOfTCADefendedPlayerModel;
import Models.DefendedPlayerTCAChooseSeatModel;
import Models.Game.AdvancedChallengeRequestModel;
import Models.Game.AdvancedChallengeToPlayerModel;
import Models.Game.ChoosingChallengerInfoModel;
import Models.OnePlayerChoosedAsTCAReqModel;
import Models.SendReqForTCAOfDefendedPlayerModel;
import Models.SocketDataModel;
import Models.TCAAcceptationSelectionModel;
import Models.TCAReqForDefendedPlayerModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import android.os.Bundle;

import helpers.VoiceListFactory;
import store.ArgumentStore;
import app.ui.AdChallengeChooseOneOfReqsFragment;
import app.ui.PlayerChallengeOfferFragment;
import app.ui.PlayerSendReqForChallengeDialog;
import app.ui.RoomFragment;
import contract.GameView;

import game.model.DefendedPlayerRelation;
import game.model.Narrator;
import game.model.NarratorVoice;

import com.google.protobuf.w2_2;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import java.util.ArrayList;

/**
 * All three fields are final and set only in the constructor, so an instance always replays the
 * same event. The room model is read from holder when run() executes, not when the instance is
 * built. If holder.room is null at that point, the selected case returns without touching
 * socketData or any UI.
 */
public final class TcaActionRunnable implements Runnable {

    /**
     * Picks the switch branch in run(). The values 0 to 28 have their own cases. Every other
     * value, negatives included, goes to the default branch, which runs the about-request flow.
     */
    public final int actionId;
    /**
     * Gives access to the room model. Its room field is read again in each case rather than kept
     * here.
     */
    public final StateEventBinder holder;
    /**
     * Raw event payload. Each case that needs it calls the getter for its event and always passes
     * model.eventBus, so it is decoded only after the room model has passed its null check.
     */
    public final SocketDataModel socketData;
    /**
     * Stores the arguments without checking them. A null socketData fails with
     * NullPointerException only when a case calls one of its getters while the room model is
     * non-null. Cases that only dismiss dialogs never touch it.
     */
    public TcaActionRunnable(StateEventBinder holder, SocketDataModel socketData, int actionId) {
        this.actionId = actionId;
        this.holder = holder;
        this.socketData = socketData;

    }

    // Handles one socket event of the target/cover/about and challenge phases, chosen by actionId.
    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next. The cases share one
        // pattern: read holder.room, check it for null, and cast model.owner to RoomFragment. That
        // cast throws ClassCastException if the owner is some other GameView.
        switch (actionId) {
            case 0: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    // A null result is tolerated here, and the case then shows nothing.
                    OnePlayerChoosedAsTCAReqModel data =
                            socketData.getOnePlayerChoosedAsTCAReqInfo(model.eventBus);
                    if (data != null) {
                        // The chosen seat is joined to the first text piece with +. The defended
                        // seat is appended through the builder returned by MathUtils.toBuilder.
                        // The colour-tagged word in [c=...]...[/c] markup and the other text
                        // pieces pass through nested w2_2 calls. For chosen seat 3 and defended
                        // seat 5, the 3 is attached before the markup and the 5 is appended just
                        // before the closing piece.
                        String message = w2_2.h(MathUtils.toBuilder(w2_2.h(w2_2.h("بازیکن "
                                  + data.getChoosenSeat(),
                                  " [c=#00cc99]درباره[/c] "),
                                  " شماره "))
                                  .append(data.getDefendedSeat()).toString(),
                                   " صحبت خواهد کرد ...");
                        ((RoomFragment) model.owner).showNotifyPopup(message);

                    }
                }
                return;
            }
            // Shows a popup naming the seat, then plays three voices in order: PLAYER_WITH_NUMBER,
            // the seat's number voice, and PLAYER_EXIT_DUE_TO_DEFENSE_HISTORY_STATE.
            case 1: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    // The seat is used without a range check. A payload that yields 0 still
                    // reaches the popup and getNumberVoiceByNarrator. Only cases 18 and 19 skip a
                    // zero seat.
                    int seat = socketData.getSeatNumber(model.eventBus);
                    String message = w2_2.h(w2_2.h(w2_2.h(MathUtils.formatWithNumber(
                            "بازیکن ",
                            seat), " به علت "),
                            " [c=#FF9909]سابقه حضور در دفاعیه [/c]"),
                            " بیشتر از بازی خارج میشود ");
                    ((RoomFragment) model.owner).showNotifyPopup(message);
                    Narrator narrator = model.getNarratorType();
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    // The list comes from VoiceListFactory.create(voicePlayer) rather than
                    // starting empty. Any entries the factory supplies therefore stay ahead of the
                    // voices added here.
                    ArrayList<TimedVoice> data = VoiceListFactory.create(voicePlayer);
                    // Order matters: the phrase first, then the seat number, then the state
                    // phrase. The first entry carries the fixed timing value 600. The number entry
                    // takes the narrator-specific value from getNumberDelay, and the last entry
                    // takes 0.
                    TimedVoice voice = new TimedVoice(NarratorVoice
                            .getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER,
                                    narrator),600);
                    data.add(voice);
                    voice = new TimedVoice(NarratorVoice
                            .getNumberVoiceByNarrator(seat,narrator),
                            NarratorVoicePlayer.getNumberDelay(narrator));
                    data.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_EXIT_DUE_TO_DEFENSE_HISTORY_STATE,
                                    narrator),0L);
                    data.add(voice);
                    // Every TimedVoice list in this class is played with a final argument of 1.
                    // Lists of plain int voice ids are played with 0. Keep that pairing when
                    // adding a sequence.
                    new VoicePlaybackTask(data,voicePlayer.backgroundVolume,1).execute();
                }
                return;
            }

            // Narration follows case 1, but the popup is fixed text with no seat in it, and the
            // closing voice is DEFENDED_PLAYER_TARGET_COVER_OFFER_STATE.
            case 2: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    // The decoded seat feeds only the number voice, never the popup.
                    int seat = socketData.getSeatNumber(model.eventBus);
                    ((RoomFragment) model.owner).showNotifyPopup(
                            "تصمیم برای دادن تارگت ، کاور ..."
                    );
                    Narrator narrator = model.getNarratorType();
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    ArrayList<TimedVoice> data = VoiceListFactory.create(voicePlayer);
                    TimedVoice voice = new TimedVoice(NarratorVoice
                            .getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER,
                                    narrator),600);
                    data.add(voice);
                    voice = new TimedVoice(NarratorVoice
                            .getNumberVoiceByNarrator(seat,narrator),
                            NarratorVoicePlayer.getNumberDelay(narrator));
                    data.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice
                                    .getVoiceByNarrator(
                                            NarratorVoice.DEFENDED_PLAYER_TARGET_COVER_OFFER_STATE,
                                            narrator),
                            0L);
                    data.add(voice);
                    new VoicePlaybackTask(data,voicePlayer.backgroundVolume,1).execute();
                }
                return;
            }

            // Opens the acceptance dialog for the local seat with the flag set to false. Case 27
            // makes the same call with true, so the two events differ only in that flag.
            case 3: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    // Nothing is decoded from socketData here. The room id and seat both come from
                    // the model, so the dialog always targets the local seat.
                    GameView view = (GameView) model.owner;
                    TCAAcceptationSelectionModel data = new TCAAcceptationSelectionModel(
                            model.room.getRoomID(),
                            model.getMySeatNumber(),
                            false);
                    ((RoomFragment) view).openAcceptationDialog(data);
                }
                return;
            }

            // Dialogs are dismissed before the notice, on every client, whether or not the local
            // seat is the one in the payload.
            case 4: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat = socketData.getSeatNumber(model.eventBus);
                    ((RoomFragment) model.owner).dismissDialogs();
                    GameView view = (GameView) model.owner;
                    // The seat goes to w2_2.g between two text pieces. Cases 9, 10, 11 and 28
                    // build their notices the same way.
                    String message = w2_2.g("بازیکن شماره ",
                            seat,
                            " تارگت و کاور خود را بست !");
                    ((RoomFragment) view).showNotifyPopup(message);
                }
                return;
            }

            // Starts the target-request round for a defended seat. An eligible local player gets a
            // request dialog, any other client gets a notice, and all clients hear the narration.
            case 5: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    TCAReqForDefendedPlayerModel data = socketData
                            .getTCAReqForDefendedPlayerInfo(model.eventBus);
                    if (data != null) {
                        // All four tests must pass: the local user is in the player list, is not
                        // the god player, is not the defended seat, and is not among the excluding
                        // seats. Example: defended seat 4, local seat 7 and excluding seats [2, 7]
                        // fail the last test, so seat 7 only sees the popup. With excluding seats
                        // [2] it gets the dialog. The same test is repeated in case 7 and the
                        // default branch.
                        if (model.isInPlayerList() && !model.isGodPlayer() &&
                                data.getDefendedSeat() != model.getMySeatNumber()&&
                                !data.getExcludingSeats().contains(model.getMySeatNumber())
                                ) {
                            GameView view = (GameView) model.owner;
                            // The request carries the room id, the defended seat, the local seat
                            // as sender and TARGET. Case 7 and the default branch build the same
                            // request with COVER and ABOUT.
                            SendReqForTCAOfDefendedPlayerModel req =
                                    new SendReqForTCAOfDefendedPlayerModel(
                                            model.room.getRoomID(),
                                            data.getDefendedSeat(),
                                            model.getMySeatNumber(),
                                            DefendedPlayerRelation.TARGET
                                    );
                            ((RoomFragment) view).openSendReqDialog(req);
                        } else {
                            GameView view = (GameView) model.owner;
                            String message =
                                    "آغاز درخواست برای دریافت تارگت بازیکن شماره " +
                                            data.getDefendedSeat() +
                                            " ...";
                            ((RoomFragment) view).showNotifyPopup(message);
                        }
                        // Narration runs after either branch, so eligible and ineligible clients
                        // both hear it. The number voiced is the defended seat taken from the
                        // payload.
                        Narrator narrator = model.getNarratorType();
                        int seat = data.getDefendedSeat();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.create(voicePlayer);
                        // This sequence has two entries, with the state phrase at timing 0 placed
                        // before the number. The PLAYER_WITH_NUMBER sequences put the number in
                        // the middle instead.
                        TimedVoice voice = new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(
                                        NarratorVoice.DEFENDED_PLAYER_STARTED_TARGET_REQUEST_STATE,
                                        narrator),
                                0L);
                        voices.add(voice);
                        voice = new TimedVoice(
                                NarratorVoice.getNumberVoiceByNarrator(seat, narrator),
                                NarratorVoicePlayer.getNumberDelay(narrator));
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();

                    }
                }
                return;
            }

            // Only closes open dialogs and decodes no payload. Cases 8, 14, 15, 23 and 26 do
            // exactly the same, each under its own action id.
            case 6: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).dismissDialogs();
                }
                return;
            }

            // Same flow and eligibility test as case 5, with COVER in the request, the cover
            // wording in the popup and DEFENDED_PLAYER_STARTED_COVER_REQUEST_STATE as the opening
            // voice.
            case 7: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    TCAReqForDefendedPlayerModel data = socketData
                            .getTCAReqForDefendedPlayerInfo(model.eventBus);
                    if (data != null) {
                        if (model.isInPlayerList() && !model.isGodPlayer() &&
                                data.getDefendedSeat() != model.getMySeatNumber()
                                && !data.getExcludingSeats().contains(
                                model.getMySeatNumber())
                                ) {
                            GameView view = (GameView) model.owner;
                            SendReqForTCAOfDefendedPlayerModel req =
                                    new SendReqForTCAOfDefendedPlayerModel(
                                            model.room.getRoomID(),
                                            data.getDefendedSeat(),
                                            model.getMySeatNumber(),
                                            DefendedPlayerRelation.COVER
                                    );
                            ((RoomFragment) view).openSendReqDialog(req);
                        } else {
                            GameView view = (GameView) model.owner;
                            String message =
                                    "آغاز درخواست برای دریافت کاور بازیکن شماره " +
                                            data.getDefendedSeat() +
                                            " ...";
                            ((RoomFragment) view).showNotifyPopup(message);
                        }
                        Narrator narrator = model.getNarratorType();
                        int seat = data.getDefendedSeat();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.create(voicePlayer);
                        TimedVoice voice = new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(
                                        NarratorVoice.DEFENDED_PLAYER_STARTED_COVER_REQUEST_STATE,
                                        narrator),
                                0L);
                        voices.add(voice);
                        voice = new TimedVoice(
                                NarratorVoice.getNumberVoiceByNarrator(seat, narrator),
                                NarratorVoicePlayer.getNumberDelay(narrator));
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    }

                }
                return;
            }

            case 8: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).dismissDialogs();
                }
                return;
            }

            // Reports that no target request came for a seat. It shows a popup, then plays three
            // voices. The closing voice, DEFENDED_PLAYER_NO_TCA_REQUESTS_STATE_PART_2, is shared
            // with case 11.
            case 9: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat = socketData.getSeatNumber(model.eventBus);
                    GameView view = (GameView) model.owner;
                    String message = w2_2.g(
                            "در خواستی برای دریافت تارگت بازیکن شماره ",
                            seat,
                            " وجود نداشت !");
                    ((RoomFragment) view).showNotifyPopup(message);
                    Narrator narrator = model.getNarratorType();
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    ArrayList<TimedVoice> voices = VoiceListFactory.create(voicePlayer);
                    // The state phrase comes first here with timing 0, followed by the number and
                    // then the shared closing phrase.
                    TimedVoice voice = new TimedVoice(
                            NarratorVoice.getVoiceByNarrator(
                                    NarratorVoice.DEFENDED_PLAYER_NO_TARGET_REQUESTS_STATE,
                                    narrator),
                            0L);
                    voices.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice.getNumberVoiceByNarrator(seat, narrator),
                            NarratorVoicePlayer.getNumberDelay(narrator));
                    voices.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice
                                    .getVoiceByNarrator(
                                            NarratorVoice.DEFENDED_PLAYER_NO_TCA_REQUESTS_STATE_PART_2,
                                            narrator),
                            0L);
                    voices.add(voice);
                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                }
                return;
            }


            // A seat becomes the single defended player. This case interrupts narration, plays an
            // announcement, hides the panels, resets the timer, keeps only that seat's votes
            // visible and shows a notice.
            case 10: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    // stopSounds runs before the new task is queued, so the announcement does not
                    // overlap narration still playing. No other case stops sounds first.
                    voicePlayer.stopSounds();
                    int seat = socketData.getSeatNumber(model.eventBus);
                    Narrator narrator = model.getNarratorType();
                    // This list is a new ArrayList rather than one from VoiceListFactory, so it
                    // holds only the three voices added below.
                    ArrayList<TimedVoice> voices = new ArrayList<>();
                    TimedVoice voice = new TimedVoice(
                            NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER,
                                    narrator),600);
                    voices.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice.getNumberVoiceByNarrator(seat, narrator),
                            NarratorVoicePlayer.getNumberDelay(narrator));
                    voices.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice
                                    .getVoiceByNarrator(NarratorVoice.TURNED_TO_SINGLE_DEFENDED_STATE,
                                            narrator),
                            0L);
                    voices.add(voice);
                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                    // hideVotesExcept takes a list, which holds a single seat here. For example,
                    // it is [3] when seat 3 is the single defended player.
                    ArrayList<Integer> filteredSeats = new ArrayList<>();
                    filteredSeats.add(seat);
                    ((RoomFragment) model.owner).hidePanels();
                    // LiveData.setValue throws if it is called off the main thread, so this case
                    // needs run() to execute on the main thread. Observers of hidingStateLiveData
                    // receive null.
                    model.hidingStateLiveData.setValue(null);
                    ((RoomFragment) model.owner).resetTimer();
                    ((RoomFragment) model.owner).hideVotesExcept(filteredSeats);
                    GameView view = (GameView) model.owner;
                    String message = w2_2.g("بازیکن شماره ",
                            seat,
                            " با توجه به اختلاف آرا تک دفاع شد !");
                    ((RoomFragment) view).showNotifyPopup(message);

                }
                return;
            }

            // Cover counterpart of case 9. It differs only in the popup wording and the opening
            // voice DEFENDED_PLAYER_NO_COVER_REQUESTS_STATE.
            case 11: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat = socketData.getSeatNumber(model.eventBus);
                    GameView view = (GameView) model.owner;
                    String message = w2_2.g("در خواستی برای دریافت کاور بازیکن شماره ",
                            seat,
                            " وجود نداشت !");
                    ((RoomFragment) view).showNotifyPopup(message);
                    Narrator narrator = model.getNarratorType();
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    ArrayList<TimedVoice> voices = VoiceListFactory.create(voicePlayer);
                    TimedVoice voice = new TimedVoice(
                            NarratorVoice.getVoiceByNarrator(
                                    NarratorVoice.DEFENDED_PLAYER_NO_COVER_REQUESTS_STATE,
                                    narrator),
                            0L);
                    voices.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice.getNumberVoiceByNarrator(seat, narrator),
                            NarratorVoicePlayer.getNumberDelay(narrator));
                    voices.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice
                                    .getVoiceByNarrator(
                                            NarratorVoice.DEFENDED_PLAYER_NO_TCA_REQUESTS_STATE_PART_2,
                                            narrator),
                            0L);
                    voices.add(voice);
                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();
                }
                return;
            }

            // Begins choosing one requester for the target. The defended player gets the
            // choose-one dialog, and every other client gets a notice. No narration is queued.
            case 12: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    DefendedPlayerTCAChooseSeatModel data =
                            socketData.getDefendedPlayerTCAChooseSeatInfo(model.eventBus);
                    if (data != null) {
                        // Unlike cases 5 and 7, the player-list and god checks are not applied
                        // here. The seat comparison alone picks the branch.
                        if (data.getDefendedSeat() != model.getMySeatNumber()) {
                            GameView view = (GameView) model.owner;
                        String message ="انتخاب بازیکن برای تارگت بازیکن شماره " +
                                data.getDefendedSeat() +
                                "  ... ";
                        ((RoomFragment) view).showNotifyPopup(message);
                        } else {
                            GameView view = (GameView) model.owner;
                            // The seats from getAvailableSeatsToChoose go into the request with
                            // TARGET. The list is not checked for emptiness, so an empty list
                            // still opens the dialog. Case 13 builds the same request with COVER.
                            ChoosingOneOfTCADefendedPlayerModel req =
                                    new ChoosingOneOfTCADefendedPlayerModel(
                                            model.room.getRoomID(),
                                            model.getMySeatNumber(),
                                            data.getAvailableSeatsToChoose(),
                                            DefendedPlayerRelation.TARGET
                                    );
                            ((RoomFragment) view).openChooseOneOfDialog(req);
                        }
                    }
                }
                return;
            }

            // Cover counterpart of case 12, with the same single seat comparison and no narration.
            case 13: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    DefendedPlayerTCAChooseSeatModel data =
                            socketData.getDefendedPlayerTCAChooseSeatInfo(model.eventBus);
                    if (data != null) {
                        if (data.getDefendedSeat() != model.getMySeatNumber()) {
                            GameView view = (GameView) model.owner;
                            String message =
                                    "انتخاب بازیکن برای کاور بازیکن شماره " +
                                            data.getDefendedSeat() +
                                            "  ... ";
                            ((RoomFragment) view).showNotifyPopup(message);
                        } else {
                            GameView view = (GameView) model.owner;
                            ChoosingOneOfTCADefendedPlayerModel req =
                                    new ChoosingOneOfTCADefendedPlayerModel(
                                            model.room.getRoomID(),
                                            model.getMySeatNumber(),
                                            data.getAvailableSeatsToChoose(),
                                            DefendedPlayerRelation.COVER
                                    );
                            ((RoomFragment) view).openChooseOneOfDialog(req);
                        }
                    }
                }
                return;
            }

            case 14: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).dismissDialogs();
                }
                return;
            }

            case 15: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).dismissDialogs();
                }
                return;
            }

            // Same notice shape as case 0, with the target word tagged in #D9192C markup. Nothing
            // is voiced.
            case 16: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    OnePlayerChoosedAsTCAReqModel data =
                            socketData.getOnePlayerChoosedAsTCAReqInfo(model.eventBus);
                    if (data != null) {
                        // The text is built in two steps. First, message comes from the builder
                        // with the defended seat appended. Then fMsg adds the closing piece
                        // through another w2_2 call.
                        String message = MathUtils.toBuilder(
                                w2_2.h(w2_2.h(w2_2.h("بازیکن " +
                                        data.getChoosenSeat(),
                                        " برای "),
                                        "[c=#D9192C]تارگت[/c]"),
                                        " شماره ")).append(data.getDefendedSeat()).
                                toString();
                        String fMsg = w2_2.h(message," صحبت خواهد کرد ...");
                        ((RoomFragment) model.owner).showNotifyPopup(
                                fMsg
                        );
                    }
                }
                return;
            }

            // Cover version of case 16, using #99CC00 markup. The two cases differ only in that
            // tagged word.
            case 17: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    OnePlayerChoosedAsTCAReqModel data =
                            socketData.getOnePlayerChoosedAsTCAReqInfo(model.eventBus);
                    if (data != null) {
                        String message = MathUtils.toBuilder(
                                w2_2.h(w2_2.h(w2_2.h("بازیکن " +
                                        data.getChoosenSeat(),
                                        " برای "),
                                        "[c=#99CC00]کاور[/c]"),
                                        " شماره ")).append(data.getDefendedSeat()).
                                toString();
                        String fMsg = w2_2.h(message," صحبت خواهد کرد ...");
                        ((RoomFragment) model.owner).showNotifyPopup(
                                fMsg
                        );
                    }
                }
                return;
            }
            // Offers the challenge choice to the seat in the payload. Every client hears the
            // narration, then the matching seat gets a fragment and every other client gets a
            // notice.
            case 18: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat =
                            socketData.getSeatNumber(model.eventBus);
                    // A decoded seat of 0 skips the whole case, narration included.
                    if(seat != 0) {
                        Narrator narrator = model.getNarratorType();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        // This list holds plain int voice ids rather than TimedVoice entries, and
                        // it is played with mode 0 below.
                        ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                        int voice =NarratorVoice
                                .getVoiceByNarrator(NarratorVoice.OWN_TURN_PLAYER_GET_CHALLENGE_OFFER_STATE,
                                        narrator);
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();

                        // The fragment is shown only on the client whose seat matches the payload.
                        // In that branch fromSeat equals the decoded seat, so for seat 6 both
                        // stored values describe room and seat 6.
                        if (seat == model.getMySeatNumber()) {
                            int roomID = model.room.getRoomID();
                            int fromSeat = model.getMySeatNumber();
                            // The room id and the local seat reach the fragment only through these
                            // ArgumentStore keys. The Bundle passed to setArguments stays empty.
                            ArgumentStore.getInstance().put("PlayerGetChallengeOfferFrg", roomID);
                            ArgumentStore.getInstance().put("PlayerGetChallengeOfferFrgfromSeat", fromSeat);
                            Bundle bundle = new Bundle();
                            PlayerChallengeOfferFragment fragment = new PlayerChallengeOfferFragment();
                            fragment.setArguments(bundle);
                            FragmentHelper.showFragment(fragment);
                        } else {
                            ((RoomFragment) model.owner).showNotifyPopup(
                                    "تصمیم برای اهدای چالش");
                        }
                    }
                }
                return;
            }

            // Reports that no challenge is granted. Every client sees the notice and hears
            // OWN_TURN_PLAYER_WONT_GET_CHALLENGE_STATE, unless the seat is 0.
            case 19: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat =
                            socketData.getSeatNumber(model.eventBus);
                    if(seat != 0) {
                        // Only the client whose seat matches closes its dialogs. The others keep
                        // theirs.
                        if (seat == model.getMySeatNumber()) {
                            ((RoomFragment) model.owner).dismissDialogs();
                        }
                        ((RoomFragment) model.owner).showNotifyPopup(
                                "عدم اعطای چالش");
                        Narrator narrator = model.getNarratorType();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                        int voice =NarratorVoice
                                .getVoiceByNarrator(NarratorVoice.OWN_TURN_PLAYER_WONT_GET_CHALLENGE_STATE,
                                        narrator);
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                    }
                }
                return;
            }

            // Announces the accepted challenger. The colour markup and the two alternative words
            // are filled in from the payload.
            case 20: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    AdvancedChallengeToPlayerModel data =
                            socketData.getAdvancedChallengeToPlayerSeatInfo(model.eventBus);
                    if (data != null) {
                        // The challenger seat is wrapped in #99CC00 markup. isNext() chooses which
                        // of two words is inserted. The #FF9909 tag and the closing [/c] are
                        // passed as separate arguments to VoiceListFactory.wrapColored and
                        // MathUtils.wrapText.
                        String message = w2_2.h(MathUtils.wrapText(VoiceListFactory.wrapColored(
                                w2_2.h(" چلنجر بازیکن [c=#99CC00]" +
                                data.getChallengerSeat()
                                +"[/c]"
                                ," ** ")
                                ,"[c=#FF9909]"),
                                data.isNext() ? " بعد " : " قبل ", "[/c]"), " از صحبت ");
                        ((RoomFragment) model.owner).showNotifyPopup(
                                        message
                        );
                        Narrator narrator = model.getNarratorType();
                        // The number voiced is the challenger seat, so narration and popup name
                        // the same seat.
                        int seat =data.getChallengerSeat();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.create(voicePlayer);
                        TimedVoice voice = new TimedVoice(
                                NarratorVoice
                                        .getVoiceByNarrator(
                                                NarratorVoice.ACCEPTED_CHALLENGE_TO_PLAYER_SEAT_STATE,
                                                narrator),
                                0L);
                        voices.add(voice);
                        voice = new TimedVoice(
                                NarratorVoice
                                        .getNumberVoiceByNarrator(seat, narrator),
                                NarratorVoicePlayer.getNumberDelay(narrator));
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();

                    }
                }
                return;
            }

            // About counterpart of case 2. It shows fixed popup text, and its three-part sequence
            // ends with DEFENDED_PLAYER_ABOUT_OFFER_STATE.
            case 21: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat = socketData.getSeatNumber(model.eventBus);
                    ((RoomFragment) model.owner).showNotifyPopup(
                            "تصمیم برای دادن درباره ..."
                    );

                    Narrator narrator = model.getNarratorType();
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    ArrayList<TimedVoice> data = VoiceListFactory.create(voicePlayer);
                    TimedVoice voice = new TimedVoice(NarratorVoice
                            .getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER,
                                    narrator),600);
                    data.add(voice);
                    voice = new TimedVoice(NarratorVoice
                            .getNumberVoiceByNarrator(seat,narrator),
                            NarratorVoicePlayer.getNumberDelay(narrator));
                    data.add(voice);
                    voice = new TimedVoice(
                            NarratorVoice
                                    .getVoiceByNarrator(NarratorVoice.DEFENDED_PLAYER_ABOUT_OFFER_STATE,
                                            narrator),0L);
                    data.add(voice);
                    new VoicePlaybackTask(data,voicePlayer.backgroundVolume,1)
                            .execute();

                }
                return;
            }

            // Opens challenge requests. Seats listed by getSeatsCanBeChallenger get the request
            // dialog, other clients get a notice naming the turn seat, and all clients hear
            // STARTED_TO_GET_CHALLENGE_REQUEST_STATE.
            case 22: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    AdvancedChallengeRequestModel data =
                        socketData.getAdvancedChallengeRequestModel(model.eventBus);
                    if(data != null) {
                        // Example: with getSeatsCanBeChallenger [1, 4, 6], local seat 4 opens the
                        // dialog and local seat 5 sees the popup. No player-list or god check is
                        // made here.
                        if(data.getSeatsCanBeChallenger().contains(model.getMySeatNumber())) {
                            int roomID = model.room.getRoomID();
                            int playerTurnSeat = data.getPlayerTurnSeat();
                            int fromSeat = model.getMySeatNumber();
                            // Three keys carry the room id, the turn seat and the local seat into
                            // PlayerSendReqForChallengeDialog. The Bundle stays empty.
                            ArgumentStore.getInstance().put("PlayerSendReqForChallengeFrg", roomID);
                            ArgumentStore.getInstance().put("PlayerSendReqForChallengeFrgplayerTurnSeat", playerTurnSeat);
                            ArgumentStore.getInstance().put("PlayerSendReqForChallengeFrgfromSeat", fromSeat);
                            Bundle bundle = new Bundle();
                            PlayerSendReqForChallengeDialog dialog = new PlayerSendReqForChallengeDialog();
                            dialog.setArguments(bundle);
                            FragmentHelper.showFragment(dialog);
                        } else {
                            GameView view = (GameView) model.owner;
                            String message = " درخواست برای دریافت چالش بازیکن شماره " +
                                    data.getPlayerTurnSeat() +
                                    " ...";
                            ((RoomFragment) view).showNotifyPopup(
                                    message
                            );
                        }
                        // Narration is queued after the UI branch on both paths.
                        Narrator narrator = model.getNarratorType();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                        int voice =NarratorVoice
                                .getVoiceByNarrator(
                                        NarratorVoice.STARTED_TO_GET_CHALLENGE_REQUEST_STATE,
                                        narrator);
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                    }
                }
                return;
            }

            case 23: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).dismissDialogs();
                }
                return;
            }

            // Reports that no one requested the challenge. No payload is decoded, so this case
            // does not depend on what socketData contains.
            case 24: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).showNotifyPopup(
                            "عدم درخواست چالش !");
                    Narrator narrator = model.getNarratorType();
                    NarratorVoicePlayer voicePlayer = model.voicePlayer;
                    ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                    int voice =NarratorVoice
                            .getVoiceByNarrator(
                                    NarratorVoice.NO_PLAYER_TO_GET_CHALLENGE_REQUEST_STATE,
                                    narrator);
                    voices.add(voice);
                    new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();

                }
                return;
            }
            // Starts the turn owner's choice among challenge requests. Every client hears the
            // narration, then the turn owner gets the choice fragment and every other client gets
            // a notice.
            case 25: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ChoosingChallengerInfoModel data =
                            socketData.getChoosingChallengerInfoModel(model.eventBus);
                    if(data != null) {
                        Narrator narrator = model.getNarratorType();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                        int voice =NarratorVoice
                                .getVoiceByNarrator(
                                        NarratorVoice.STARTED_CHOOSING_ONE_CHALLENGER_STATE,
                                        narrator);
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute();
                        // The branch is chosen by getTurnOwnSeat from the payload, not by
                        // getSeatNumber.
                        if(data.getTurnOwnSeat() == model.getMySeatNumber()) {
                            int roomID = model.room.getRoomID();
                            // The decoded model itself is stored in ArgumentStore along with the
                            // room id, and the fragment's Bundle stays empty.
                            ArgumentStore.getInstance().put("AdChallengeChooseOneOfReqsFrg", data);
                            ArgumentStore.getInstance().put("AdChallengeChooseOneOfReqsFrgroomID", roomID);
                            Bundle bundle = new Bundle();
                            AdChallengeChooseOneOfReqsFragment fragment = new AdChallengeChooseOneOfReqsFragment();
                            fragment.setArguments(bundle);
                            FragmentHelper.showFragment(fragment);
                        } else {
                            ((RoomFragment) model.owner).showNotifyPopup(
                                    "انتخاب چلنجر ...");

                        }
                    }
                }
                return;
            }

            case 26: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    ((RoomFragment) model.owner).dismissDialogs();
                }
                return;
            }

            // True-flag counterpart of case 3. The room id and seat again come from the model
            // rather than the payload.
            case 27: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    GameView view = (GameView) model.owner;
                    TCAAcceptationSelectionModel data = new TCAAcceptationSelectionModel(
                            model.room.getRoomID(),
                            model.getMySeatNumber(),
                            true);
                    ((RoomFragment) view).openAcceptationDialog(data);
                }
                return;
            }

            // About counterpart of case 4. Every client dismisses its dialogs before the notice
            // for the decoded seat.
            case 28: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    int seat = socketData.getSeatNumber(model.eventBus);
                    ((RoomFragment) model.owner).dismissDialogs();
                    GameView view = (GameView) model.owner;
                    String message = w2_2.g("بازیکن شماره ",
                            seat,
                            " درباره خود را بست !");
                    ((RoomFragment) view).showNotifyPopup(message);
                }
                return;
            }

            // Handles every actionId outside 0 to 28. It runs the about-request flow of cases 5
            // and 7 with ABOUT in the request, the about wording in the popup and
            // DEFENDED_PLAYER_STARTED_ABOUT_REQUEST_STATE in the narration.
            default: {
                RoomViewModel model = holder.room;
                if (model != null) {
                    TCAReqForDefendedPlayerModel data = socketData
                            .getTCAReqForDefendedPlayerInfo(model.eventBus);
                    if (data != null) {
                        // Same four-part eligibility test as cases 5 and 7. For example, a local
                        // seat equal to the defended seat always falls to the popup.
                        if (model.isInPlayerList() && !model.isGodPlayer() &&
                                data.getDefendedSeat() != model.getMySeatNumber()
                                && !data.getExcludingSeats().contains(
                                        model.getMySeatNumber())
                                ) {
                            GameView view = (GameView) model.owner;
                            SendReqForTCAOfDefendedPlayerModel req =
                                    new SendReqForTCAOfDefendedPlayerModel(
                                            model.room.getRoomID(),
                                            data.getDefendedSeat(),
                                            model.getMySeatNumber(),
                                            DefendedPlayerRelation.ABOUT
                                    );
                            ((RoomFragment) view).openSendReqDialog(req);
                        } else {
                            GameView view = (GameView) model.owner;
                            String message =
                                    "آغاز درخواست برای دریافت درباره" +
                                            " بازیکن شماره " +
                                            data.getDefendedSeat() +
                                            " ...";
                            ((RoomFragment) view).showNotifyPopup(message);
                        }
                        // As in case 5, narration follows either branch and voices the defended
                        // seat.
                        Narrator narrator = model.getNarratorType();
                        int seat = data.getDefendedSeat();
                        NarratorVoicePlayer voicePlayer = model.voicePlayer;
                        ArrayList<TimedVoice> voices = VoiceListFactory.create(voicePlayer);
                        TimedVoice voice = new TimedVoice(
                                NarratorVoice.getVoiceByNarrator(
                                        NarratorVoice.DEFENDED_PLAYER_STARTED_ABOUT_REQUEST_STATE,
                                        narrator),
                                0L);
                        voices.add(voice);
                        voice = new TimedVoice(
                                NarratorVoice.getNumberVoiceByNarrator(seat, narrator),
                                NarratorVoicePlayer.getNumberDelay(narrator));
                        voices.add(voice);
                        new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 1).execute();

                    }
                }
                return;
            }
        }
    }
}
