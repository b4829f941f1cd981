/*
 * Reacts to one numbered game-state event from the socket by updating the room screen and the
 * narrator audio. The constructor only captures the view-model holder, the socket payload and the
 * state number. run then takes the branch for that number, and every branch first reads the
 * current view model from the holder and does nothing if it is null. Branches decode their typed
 * payload from the socket data through the view model's event bus, drive RoomFragment for popups,
 * badges, countdowns and dialogs, and hand ordered narrator clips to a VoicePlaybackTask. State 21
 * fills the view model's pendingPlayers, which state 20 later reads and clears.
 */
package app.room.events;

import ViewModel.RoomActionRunner;
import Models.CapoMafiaBossFillGunModel;
import Models.Game.BazporsPlayerChooseToVoteModel;
import Models.Game.BazporsVotedPlayerResultModel;
import Models.Game.CapoKadkhodaLinkInfoModel;
import Models.Game.CapoVotedPlayerResultModel;
import Models.Game.GameSeatsModel;
import Models.Game.GameWaitingTimeModel;
import Models.Player.PlayerTurnToSpeakModel;
import Models.SocketDataModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import helpers.VoiceListFactory;
import store.ArgumentStore;
import app.ui.BazporsResultDialog;
import app.ui.CapoMafiaBossFillGunFragment;
import app.ui.RoomFragment;
import game.model.ChatRoomType;
import game.model.Narrator;
import game.model.NarratorVoice;
import app.game.ViewModelHolder;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import android.os.Bundle;
import android.os.Handler;

import com.google.protobuf.w2_2;

import java.util.ArrayList;

/**
 * Being a Runnable, it does its work only when run is called, and it looks up the view model at
 * that moment rather than in the constructor, so a holder whose view model has become null by then
 * makes the task a no-op.
 */
public final class StateUpdateTask implements Runnable {

    /**
     * Read anew in each branch; its viewModel field is cast to RoomViewModel, and that model's
     * owner is cast to RoomFragment for every screen call below.
     */
    public final ViewModelHolder viewModelHolder;

    /**
     * Each branch pulls only the typed value it needs from this payload (a result model, an int, a
     * boolean or a seat list) by passing the view model's event bus, and several branches skip
     * their work when that typed value comes back null.
     */
    public final SocketDataModel socketData;

    /**
     * Selects the branch in run: 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int stateId;

    /**
     * Stores its arguments without checking them; nothing is read from socketData until run.
     */
    public StateUpdateTask(ViewModelHolder viewModelHolder, SocketDataModel socketData, int stateId) {
        this.viewModelHolder = viewModelHolder;
        this.socketData = socketData;
        this.stateId = stateId;
    }

    /**
     * Dispatches on stateId; every case repeats the same null check on the view model, so no
     * branch touches the fragment, audio or socket data when the holder is empty.
     */
    @Override
    public void run() {
        RoomViewModel viewModel = null;
        switch (stateId) {
            case 0:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).clearHighlight();
                    ((RoomFragment) viewModel.owner).dismissDialogs();
                    // The highlight is cleared and dialogs are closed before the result is read,
                    // so that cleanup happens even when the payload decodes to null and the rest
                    // is skipped.
                    BazporsVotedPlayerResultModel votedPlayerResultInBazporsAction = socketData.getVotedPlayerResultInBazporsAction(viewModel.eventBus);
                    // For a vote result of 3 the seat badge gets resource 0 and label "3"; for -1
                    // it gets the fixed resource and label "-1", the number being joined to an
                    // empty string to form the label.
                    if (votedPlayerResultInBazporsAction != null) {
                        // badge icon resource is shown only when the vote result is -1
                        ((RoomFragment) viewModel.owner).showSeatBadge(votedPlayerResultInBazporsAction.getSeatNumber(),
                                votedPlayerResultInBazporsAction.getVoteResult() != -1 ? 0 : 2131231137,
                                votedPlayerResultInBazporsAction.getVoteResult() + ""
                        );
                        // The sound plays after the badge is set and before the vote lists are
                        // shown; unlike state 2, both players' vote info is shown whatever the
                        // result is.
                        viewModel.voicePlayer.playDroppingWater();
                        ((RoomFragment) viewModel.owner).showVotes(votedPlayerResultInBazporsAction.getFirstPlayerVotesInfo());
                        ((RoomFragment) viewModel.owner).showVotes(votedPlayerResultInBazporsAction.getSecondPlayerVotesInfo());
                    }
                }
                break;

            case 1:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // The waiting time is divided by 1000 with integer division, so 30000 gives 30
                    // and 1500 gives 1; the second countdown argument is 0 here, while state 12
                    // passes the speaking seat.
                    GameWaitingTimeModel gameWaitingTimeInfo = socketData.getGameWaitingTimeInfo(viewModel.eventBus);
                    if (gameWaitingTimeInfo != null) {
                        ((RoomFragment) viewModel.owner).startCountdown(gameWaitingTimeInfo.getTime() / 1000, 0);
                    }
                }
                break;

            case 2:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).clearHighlight();
                    ((RoomFragment) viewModel.owner).dismissDialogs();
                    // Same flow as state 0 but for the trustee vote; the badge rule and the sound
                    // are identical.
                    CapoVotedPlayerResultModel votedPlayerResultInCapoTrusteeAction = socketData.getVotedPlayerResultInCapoTrusteeAction(viewModel.eventBus);
                    if (votedPlayerResultInCapoTrusteeAction != null) {
                        // badge icon resource is shown only when the vote result is -1
                        ((RoomFragment) viewModel.owner).showSeatBadge(votedPlayerResultInCapoTrusteeAction.getSeatNumber(),
                                votedPlayerResultInCapoTrusteeAction.getVoteResult() != -1 ? 0 : 2131231137,
                                votedPlayerResultInCapoTrusteeAction.getVoteResult() + ""
                        );
                        viewModel.voicePlayer.playDroppingWater();

                        // With a result of -1 only the badge and sound appear; any other result
                        // also shows the new voted player's votes.
                        if (votedPlayerResultInCapoTrusteeAction.getVoteResult() != -1) {
                            // just ui
                            ((RoomFragment) viewModel.owner).showVotes(votedPlayerResultInCapoTrusteeAction.getNewVotedPlayer());
                        }
                    }
                }
                break;

            case 3:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).hideVotesExcept(null);
                    ((RoomFragment) viewModel.owner).resetSeatAlpha();
                    // hideVotesExcept gets null and seat alpha is reset before the payload is
                    // read, so this cleanup happens even when the payload is null.
                    BazporsPlayerChooseToVoteModel choosenPlayersForVotingInBazporsAction = socketData.getChoosenPlayersForVotingInBazporsAction(viewModel.eventBus);
                    if (choosenPlayersForVotingInBazporsAction != null) {
                        FragmentHelper fragmentHelper = ((RoomFragment) viewModel.owner).fragmentHelper;
                        // The Bundle below carries nothing, so the chosen-players model reaches
                        // the dialog only through ArgumentStore under this key, and the put comes
                        // before showDialog so the value is stored before the dialog is handed
                        // over.
                        ArgumentStore.getInstance().put("BazporsResultOfGivenVotesFrg", choosenPlayersForVotingInBazporsAction);
                        Bundle bundle = new Bundle();
                        BazporsResultDialog f = new BazporsResultDialog();
                        f.setArguments(bundle);
                        FragmentHelper.showDialog(f);

                        // Sounds are stopped only after the dialog is shown, and only when a
                        // payload arrived.
                        viewModel.voicePlayer.stopSounds();
                    }
                }
                break;

            case 4:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // The seat number is read as a plain int and feeds both the popup text built
                    // with w2_2.g and the spoken number clip.
                    int seatNumber = socketData.getIntegerValue(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showNotifyPopup(w2_2.g(" بر اساس تحقیقات محقق بازی ، بازیکن شماره ", seatNumber, " نیز از بازی خارج میشود ! "));
                    Narrator narratorType = viewModel.getNarratorType();
                    // Each clip is paired with a time value: the opening clip with 0,
                    // PLAYER_WITH_NUMBER with 600, the seat number clip with the narrator's number
                    // delay from NarratorVoicePlayer, and the closing clip with 0; the add order
                    // places the seat number between the two fixed phrases.
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_MAFIA_SHOULD_EXIT_ON_EXIT_VOTES_TO_RESEARCHER_STATE_SOUND_PART_1, narratorType), 0L));
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType), 600));
                    voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_MAFIA_SHOULD_EXIT_ON_EXIT_VOTES_TO_RESEARCHER_STATE_SOUND_PART_2, narratorType), 0L));
                    // Across this file the last constructor argument is 1 wherever the list is
                    // filled with TimedVoice entries and 0 wherever bare Integer resource ids are
                    // added; the shown branches all keep that pairing.
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 1);
                    voicePlaybackTask.execute();
                }
                break;

            case 5:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    // The list gets a bare Integer resource id instead of a TimedVoice, which
                    // matches the 0 passed to VoicePlaybackTask; the raw ArrayList type is what
                    // lets both kinds of entry go into it.
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_RESEARCHER_TURN_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 6:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // State 14 runs this same single call, so the two numbers behave alike.
                    viewModel.announceNatoSense();
                }
                break;

            case 7:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("امشب قراره یاکوزایی انجام بشه !");
                    // State 13 repeats this branch exactly: the same popup text and the same
                    // announceYakuzaWorkEvent call with the current narrator.
                    viewModel.voicePlayer.announceYakuzaWorkEvent(viewModel.getNarratorType());
                }
                break;

            case 8:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("تبریک به این شهر که عجب تک تیر اندازی داره !");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    // getNarratorType is read at run time, so the clip follows whichever narrator
                    // is set when the event arrives.
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BASPORS_NEGOTIATOR_SNIPER_NICE_SHOT_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 9:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("تبریک به این شهر که عجب تکاوری داره !");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    // Only the popup text and the clip constant differ from state 8.
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.RIFLEMAN_SNIPER_NICE_SHOT_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 10:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Unlike state 4, the seat number appears only in the popup; the narration is
                    // one fixed clip that does not speak the number.
                    int seatNumber = socketData.getIntegerValue(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showNotifyPopup(w2_2.g("بازیکن شماره ", seatNumber, " زره پوش است و از بازی خارج نمیشود ! "));
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.NEGOTIATOR_ZEREH_POOSH_SHOWED_ON_EXIT_VOTES_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 11:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("امشب قراره مذاکره انجام بشه ...");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    // A single fixed clip; no payload is read in this state.
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.NEGOTIATOR_TRADE_EVENT_HAPPENED_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 12:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // The inactive countdown appears only for non-god players, while the mic wave
                    // starts for everyone, both before the payload is even checked.
                    if (!(Boolean) viewModel.isGod.getValue()) {
                        ((RoomFragment) viewModel.owner).showInactiveCountdown();
                    }
                    ((RoomFragment) viewModel.owner).startMicWave();
                    // When this payload is null nothing is announced and no seat is marked, but
                    // the mic wave and inactive countdown started above stay in place.
                    PlayerTurnToSpeakModel playerTurnInfo = socketData.getPlayerTurnToSpeakInfo(viewModel.eventBus);
                    if (playerTurnInfo != null) {
                        int seatToTalk = playerTurnInfo.getSeatToTalk();
                        Narrator narratorType = viewModel.getNarratorType();
                        ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                        // The first clip is paired with 200 for the ZAHRA narrator and 350 for any
                        // other; the seat number clip then uses the narrator's number delay.
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_TURN_TO_SPEAK, narratorType),
                                narratorType == Narrator.ZAHRA ? 200 : 350));
                        voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatToTalk, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                        // Audio is started before the seat is marked and the countdown begins; the
                        // duration is divided by 1000 with integer division, so 45000 becomes 45,
                        // and the seat to talk is passed as the countdown's second argument.
                        VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 1);
                        voicePlaybackTask.execute();
                        ((RoomFragment) viewModel.owner).markSeatTalking(playerTurnInfo.getSeatToTalk());
                        ((RoomFragment) viewModel.owner).startCountdown(playerTurnInfo.getDuration() / 1000, playerTurnInfo.getSeatToTalk());
                    }
                }
                break;

            case 13:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("امشب قراره یاکوزایی انجام بشه !");
                    // Identical to state 7.
                    viewModel.voicePlayer.announceYakuzaWorkEvent(viewModel.getNarratorType());
                }
                break;

            case 14:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    viewModel.announceNatoSense();
                }
                break;

            case 15:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).startMicWave();
                    ((RoomFragment) viewModel.owner).showNotifyPopup("رای گیری برای انتخاب معتمد بازی آغاز میشه ...");
                    Narrator narratorType = viewModel.getNarratorType();
                    // The mic wave and popup come first, and the clip is queued before the delayed
                    // action is posted.
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_VOTES_FOR_CHOOSING_TRUSTEE_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                    // RoomActionRunner with 12 is posted to run 7000 ms later; new Handler() binds
                    // to the calling thread's Looper, so run must execute on a thread that has
                    // one, such as the main thread, or the construction throws.
                    new Handler().postDelayed(new RoomActionRunner(viewModel, 12), 7000L);
                }
                break;

            case 16:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Reads the seat with getSeatNumber, not getIntegerValue as states 4 and 10
                    // do.
                    int seat = socketData.getSeatNumber(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showNotifyPopup(w2_2.g("بازیکن شماره ", seat, " به عنوان معتمد بازی انتخاب شد "));

                    // Sounds are stopped first and the list starts empty instead of coming from
                    // VoiceListFactory, so only the three clips below are added:
                    // PLAYER_WITH_NUMBER paired with 600, the seat number, then the trustee phrase
                    // paired with 0.
                    viewModel.voicePlayer.stopSounds();
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = new ArrayList<>();
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType), 600));
                    voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_ONE_SEAT_CHOOSED_AS_TRUSTEE_STATE, narratorType), 0L));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 1);
                    // Seat alpha, dialogs and vote markers are reset only after playback has been
                    // started.
                    voicePlaybackTask.execute();

                    ((RoomFragment) viewModel.owner).resetSeatAlpha();
                    ((RoomFragment) viewModel.owner).dismissDialogs();
                    ((RoomFragment) viewModel.owner).hideVotesExcept(null);
                }
                break;

            case 17:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("منتظر معتمد بازی برای انتخاب ۲ نفر ...");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_WAITING_FOR_TRUSTEE_TO_CHOOSE_TWO_SEATS_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 18:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // resetRoomView runs before the clip is queued; states 18 and 19 differ only
                    // in the clip constant.
                    viewModel.resetRoomView();
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_KADKHODA_ABILITY_TURN_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 19:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    viewModel.resetRoomView();
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_KADKHODA_TALKING_LINK_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 20:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // The mic mode goes back to PUBLIC and requestStop is called with false before
                    // the horror sound is decided.
                    viewModel.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    viewModel.requestStop(false);
                    // pendingPlayers still holds the seats stored by state 21, so with
                    // pendingPlayers [3, 8] and my seat 8 the sound plays, while with my seat 5 it
                    // plays only for the god player.
                    if (viewModel.isGodPlayer() || viewModel.pendingPlayers.contains(viewModel.getMySeatNumber())) {
                        viewModel.voicePlayer.playHorror();
                    }
                    // Cleared whether or not the sound played, so the next link starts from an
                    // empty list.
                    viewModel.pendingPlayers.clear();
                }
                break;

            case 21:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    CapoKadkhodaLinkInfoModel capoKadkhodaLinkInfo = socketData.getCapoKadkhodaLinkInfo(viewModel.eventBus);
                    if (capoKadkhodaLinkInfo != null) {

                        // Replaces the view model's pendingPlayers with the payload's seats, which
                        // state 20 later reads and clears.
                        viewModel.pendingPlayers = capoKadkhodaLinkInfo.getSeats();

                        // Only non-god players get the text popup; the god player skips it but
                        // still reaches the mic switch below.
                        if (!viewModel.isGodPlayer()) {
                            String msg = "";
                            // When the kadkhoda seat is my own, this part is left out and msg
                            // stays empty before the link lines are added.
                            if (capoKadkhodaLinkInfo.getKadkhodaSeat() != viewModel.getMySeatNumber()) {
                                msg = w2_2.h(w2_2.h("بازیکن شماره " + capoKadkhodaLinkInfo.getKadkhodaSeat(),
                                        " [c=#00ccff]کد خدا[/c]"),
                                        " است ! ");
                            }

                            // With selected seats [2, 9] both link lines are built, the first from
                            // get(0) and the second from get(1); with one seat only the first;
                            // with none, msg keeps only the kadkhoda part.
                            if (!capoKadkhodaLinkInfo.getAllSelectedSeats().isEmpty()) {
                                msg = VoiceListFactory.builderOf(w2_2.h(msg, "\n \n "), "لینک اول :   [c=#FF9800] شماره ")
                                        .append(capoKadkhodaLinkInfo.getAllSelectedSeats().get(0)).append("[/c]")
                                        .toString();
                            }
                            // The size() >= 2 test guards get(1), and any seats after the second
                            // are not shown.
                            if (capoKadkhodaLinkInfo.getAllSelectedSeats().size() >= 2) {
                                msg = VoiceListFactory.builderOf(w2_2.h(msg, "\n \n "), "لینک دوم :   [c=#FF9800] شماره ")
                                        .append(capoKadkhodaLinkInfo.getAllSelectedSeats().get(1)).append("[/c]")
                                        .toString();
                            }
                            ((RoomFragment) viewModel.owner).showNotifyPopup(msg);
                        }
                        // Membership is tested against getSeats, not getAllSelectedSeats used for
                        // the text; matching players and the god player switch to CITIZEN_GP, see
                        // the active countdown and have sounds stopped.
                        if (viewModel.isGodPlayer() || capoKadkhodaLinkInfo.getSeats().contains(viewModel.getMySeatNumber())) {
                            viewModel.micPrivacyMode.setValue(ChatRoomType.CITIZEN_GP);
                            ((RoomFragment) viewModel.owner).showActiveCountdown();
                            viewModel.voicePlayer.stopSounds();
                        }
                    }
                }
                break;

            case 22:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("شب گذشته کدخدا مرگ سختی را تجربه کرد !");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_KADKHODA_WAS_KILLED_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 23:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // true calls requestStart and false calls requestStop(false); getBooleanValue
                    // returns a primitive, so there is no third case.
                    if (socketData.getBooleanValue(viewModel.eventBus)) {
                        viewModel.requestStart();
                    } else {
                        viewModel.requestStop(false);
                    }
                }
                break;

            case 24:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).clearHighlight();
                    // The highlight is cleared before the seats are read, so it is cleared even
                    // when the payload is null.
                    GameSeatsModel gameSeats = socketData.getSeatsInfo(viewModel.eventBus);
                    if (gameSeats != null) {
                        ((RoomFragment) viewModel.owner).showNotifyPopup("بازیکنان شماره های " + String.valueOf(gameSeats.getSeats().get(0)) + " و "
                                + String.valueOf(gameSeats.getSeats().get(1)) + " انتخاب شدند ");
                        Narrator narratorType = viewModel.getNarratorType();
                        // The seat list needs at least two entries here, since get(0) and get(1)
                        // are read directly for both the popup and the narration; the casts unbox
                        // them to int.
                        int seat1 = (Integer) gameSeats.getSeats().get(0);
                        int seat2 = (Integer) gameSeats.getSeats().get(1);
                        ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                        // Sequence: PLAYERS_WITH_NUMBERS with 600, the first seat with the number
                        // delay, AND with the narrator delay, the second seat with the number
                        // delay, then the closing phrase with 0; for seats [3, 7] the number 3 is
                        // spoken before 7.
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, narratorType), 600));
                        voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat1, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narratorType), NarratorVoicePlayer.getNarratorDelay(narratorType)));
                        voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat2, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_TRUSTEE_CHOOSED_TWO_SEATS_STATE, narratorType), 0L));
                        VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 1);
                        voicePlaybackTask.execute();
                    }
                }
                break;

            case 25:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("بازیکنان لازم توسط معتمد بازی انتخاب نشدند !");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_TRUSTEE_HAS_NOT_CHOOSED_SEATS_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 26:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("منتظر مافیای بازی برای پر کردن خشاب تفنگ کاپو ...");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_WAITING_FOR_MAFIA_TO_FILL_GUN_FOR_TRUSTEE_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;

            case 27:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // No socket data is read; the model is built from the room id and my own seat
                    // and, as in state 3, reaches the fragment only through ArgumentStore because
                    // the Bundle is empty.
                    CapoMafiaBossFillGunModel model = new CapoMafiaBossFillGunModel(viewModel.room.getRoomID(), viewModel.getMySeatNumber());
                    FragmentHelper fragmentHelper = ((RoomFragment) viewModel.owner).fragmentHelper;
                    ArgumentStore.getInstance().put("CapoMafiaBossFillGunFrg", model);
                    Bundle bundle = new Bundle();
                    CapoMafiaBossFillGunFragment f = new CapoMafiaBossFillGunFragment();
                    f.setArguments(bundle);
                    FragmentHelper.showDialog(f);
                }
                break;

            case 28:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).clearHighlight();
                    // Same seat handling as state 24, but the narration opens with the first
                    // listen clip paired with 0 instead of PLAYERS_WITH_NUMBERS with 600, and ends
                    // with the second listen clip.
                    GameSeatsModel gameSeats = socketData.getSeatsInfo(viewModel.eventBus);
                    if (gameSeats != null) {
                        ((RoomFragment) viewModel.owner).showNotifyPopup("دفاعیه ی بازیکنان شماره های " + String.valueOf(gameSeats.getSeats().get(0)) + " و "
                                + String.valueOf(gameSeats.getSeats().get(1)));

                        Narrator narratorType = viewModel.getNarratorType();
                        int seat1 = (Integer) gameSeats.getSeats().get(0);
                        int seat2 = (Integer) gameSeats.getSeats().get(1);
                        ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_LISTEN_TO_FINAL_TRUSTEE_CHOOSEN_SEATS_STATE_1, narratorType), 0L));
                        voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat1, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narratorType), NarratorVoicePlayer.getNarratorDelay(narratorType)));
                        voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat2, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                        voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_LISTEN_TO_FINAL_TRUSTEE_CHOOSEN_SEATS_STATE_2, narratorType), 0L));
                        VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 1);
                        voicePlaybackTask.execute();

                    }
                }
                break;

            default:
                // Reached for any stateId outside 0 to 28; it closes dialogs first, then shows the
                // waiting popup and queues one clip.
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).dismissDialogs();
                    ((RoomFragment) viewModel.owner).showNotifyPopup("منتظر معتمد بازی جهت شلیک گلوله تفنگ کاپو ...");
                    Narrator narratorType = viewModel.getNarratorType();
                    ArrayList voices = VoiceListFactory.createVoiceList(viewModel.voicePlayer);
                    voices.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_TRUSTEE_HAS_ALREADY_GUN_STATE, narratorType)));
                    VoicePlaybackTask voicePlaybackTask = new VoicePlaybackTask(voices, viewModel.voicePlayer.backgroundVolume, 0);
                    voicePlaybackTask.execute();
                }
                break;
        }
    }
}
