/*
 * Applies one server-pushed room event to the game room screen, with the branch chosen by an
 * integer code given at construction. run() casts the holder's view model to RoomViewModel and
 * does nothing when it is null. Otherwise it decodes the payload it needs from the socket data
 * using that view model's eventBus, then updates view model state, calls RoomFragment methods on
 * vm.owner and queues narrator clips through VoicePlaybackTask. Many branches share the static
 * RoomViewModel.roomCache, the live-data flags isGod, isSpectatorLocked and isGameStarted, and the
 * hidingStateLiveData channel, so the order of server events decides what the player sees. A few
 * branches post a RoomActionRunner on a Handler to run a further code after a fixed delay.
 */
package app.room.events;

import ViewModel.RoomActionRunner;
import Models.Game.DefendedPlayersModel;
import Models.Game.SendVoteForPlayerModel;
import Models.Game.StatusInquiryGameModel;
import Models.Game.VotesToPlayerModel;
import Models.IdentityPlayerCardModel;
import Models.ReactionVisibilityExcludedModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import app.ui.binding.ChallengeBaseBinding;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import android.os.Bundle;
import android.os.Handler;

import app.ui.IdentityPlayerCardFragment;
import app.ui.RoomFragment;
import app.ui.StatusInquiryGameFragment;

import app.tasks.SeatLayoutManager;
import app.tasks.SeatViewController;

import helpers.VoiceListFactory;

import store.ArgumentStore;

import game.model.ChatRoomType;
import game.model.HidingCommand;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Scenario;

import app.game.ViewModelHolder;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * Holds one event. No work happens until run() executes, and each run reads the view model again
 * at that moment.
 */
public final class RoomActionTask implements Runnable {

    /**
     * Chooses the switch branch in run(). Codes 0 through 28 each have their own branch, and any
     * other value, negative ones included, goes to the default branch.
     */
    public final int actionCode;
    /**
     * Only its viewModel field is used. It is read when run() executes rather than at
     * construction, so a view model cleared in between turns the task into a no-op.
     */
    public final ViewModelHolder target;
    /**
     * Payload source. Each branch decodes only the part it needs by passing the view model's
     * eventBus to a getter.
     */
    public final SocketDataModel socketData;

    /**
     * Stores the three values without checking them. A null socketData throws only in a branch
     * that calls a getter on it.
     */
    public RoomActionTask(ViewModelHolder target, SocketDataModel socketData, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
        this.socketData = socketData;
    }


    /**
     * Every branch calls LiveData.setValue or RoomFragment methods, and setValue must be called on
     * Android's main thread. The Handler posts also need a Looper thread, as the note in code 18
     * says.
     */
    @Override
    public final void run() {

        // Each case repeats one guard: cast target.viewModel to RoomViewModel, skip everything on
        // null, and cast vm.owner to RoomFragment. vm.owner must therefore be a RoomFragment
        // whenever the view model exists.
        switch (actionCode) {

            // Vote opened for one seat.
            case 0: {
                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    // A null model leaves the screen untouched. Otherwise the model's seat becomes
                    // vm.pendingSeat, and every later step of this branch uses it.
                    SendVoteForPlayerModel model = this.socketData.getSendVoteForPlayer(vm.eventBus);

                    if (model != null) {

                        vm.pendingSeat = model.getForSeat();
                        // Sending EXIT on the hiding channel, muting the mic and showing zero
                        // votes for the seat reset the voting view before the crown marks the
                        // candidate.
                        vm.hidingStateLiveData.setValue(HidingCommand.EXIT);
                        vm.setMicEnabled(false);

                        ((RoomFragment) vm.owner).showVotes(new VotesToPlayerModel(
                                vm.pendingSeat,
                                0,
                                false
                        ));

                        ((RoomFragment) vm.owner).clearHighlight();

                        ((RoomFragment) vm.owner).highlightCrown(vm.pendingSeat);

                        // Only a non-god player who is in the player list, not spectator-locked
                        // and with isGameStarted false can get the vote panel. Each flag is
                        // unboxed from its live data, so each must hold a value.
                        if (!vm.isGod.getValue()
                                && vm.isInPlayerList()
                                && !vm.isSpectatorLocked.getValue()
                                && !vm.isGameStarted.getValue()) {

                            // Only offer the vote panel when this player's seat is not cached yet
                            boolean seatCached = false;
                            // roomCache is static and shared. Codes 15 and 22 clear it, and code
                            // 24 clears it for non-god users. Entries are cast to Integer and
                            // unboxed before comparing, so any non-Integer entry would throw
                            // ClassCastException.
                            for (Object seat : RoomViewModel.roomCache) {
                                if ((Integer) seat == vm.getMySeatNumber()) {
                                    seatCached = true;
                                    break;
                                }
                            }

                            // When the local seat is cached, the panel's visibility is left as it
                            // was. Otherwise canVoteForPlayer decides it from the pending seat and
                            // the seats the model lists as voted for punishment.
                            if (!seatCached) {
                                boolean canVote = vm.canVoteForPlayer(
                                        vm.pendingSeat,
                                        model.getVotedPunishmentSeats()
                                );

                                ((RoomFragment) vm.owner).setSettingsVisible(canVote);
                            }
                        }
                    }
                }

                break;
            }

            // Codes 1 to 4 share one shape. Each reads a seat number and shows exactly one popup,
            // choosing the text that addresses the local player when the seat is their own, or the
            // text with the seat number spliced in otherwise.
            case 1: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    // Every seat value, matching or not, produces a popup. Only the wording
                    // changes, e.g. seat 4 seen by the player in seat 7 gets the second text
                    // containing 4.
                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    if (seatNumber == vm.getMySeatNumber()) {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق رای شما توسط ناظر بازی ، برای امروز گرفته شد !"
                        );
                    } else {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق رای بازیکن شماره " + seatNumber + " توسط ناظر بازی ، برای امروز گرفته شد !"
                        );
                    }
                }

                break;
            }
            // Same two-way popup as code 1, with its own pair of texts.
            case 2: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    if (seatNumber == vm.getMySeatNumber()) {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق رای شما توسط ناظر بازی ، برگردانده شد !"
                        );
                    } else {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق رای بازیکن شماره " + seatNumber + " توسط ناظر بازی ، برگردانده شد !"
                        );
                    }
                }
                break;
            }
            // Same two-way popup shape, with a third pair of texts.
            case 3: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    if (seatNumber == vm.getMySeatNumber()) {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق صحبت برای شما ، توسط ناظر بازی ، در روز جاری گرفته شد !"
                        );
                    } else {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "سکوت انظباطی به بازیکن شماره " + seatNumber + " توسط ناظر بازی ، داده شد !"
                        );
                    }
                }
                break;
            }
            // Same two-way popup shape, with a fourth pair of texts.
            case 4: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    if (seatNumber == vm.getMySeatNumber()) {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق صحبت برای شما ، توسط ناظر بازی ، برگردانده شد !"
                        );
                    } else {
                        ((RoomFragment) vm.owner).showNotifyPopup(
                                "حق صحبت به بازیکن شماره " + seatNumber + " توسط ناظر بازی ، برگردانده شد !"
                        );
                    }
                }
                break;
            }

            // Sets the local mic from a boolean payload.
            case 5: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    // A true value enables the mic only for the god or for an unlocked player in
                    // the player list. A false value mutes everyone, the god included.
                    boolean isVisible = this.socketData.getBooleanValue(vm.eventBus);

                    if (isVisible) {

                        if (vm.isGod.getValue()
                                || (!vm.isSpectatorLocked.getValue() && vm.isInPlayerList())) {
                            vm.setMicEnabled(true);
                        }
                    } else {

                        vm.setMicEnabled(false);
                    }
                }
                break;
            }

            // Like code 5, but a hide can leave listed seats unchanged.
            case 6: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    ReactionVisibilityExcludedModel model
                            = this.socketData.getReactionVisibilityExcludedModel(vm.eventBus);

                    // A null model skips the branch.
                    if (model != null) {

                        if (model.isVisible()) {

                            if (vm.isGod.getValue()
                                    || (!vm.isSpectatorLocked.getValue() && vm.isInPlayerList())) {

                                vm.setMicEnabled(true);
                            }
                        } else {

                            // On hide, seats in the excluded list keep their current mic state.
                            // For example, with excluded seats [2, 5], a local seat of 5 changes
                            // nothing while a local seat of 3 is muted.
                            if (!model.getExcludedSeats().contains(vm.getMySeatNumber())) {
                                vm.setMicEnabled(false);
                            }
                        }
                    }
                }
                break;
            }

            // Codes 7 and 8 run the same steps: a water-drop sound cue, then the vote counts from
            // the model. A null model skips both.
            case 7: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    VotesToPlayerModel model = this.socketData.getVotesToPlayer(vm.eventBus);

                    if (model != null) {

                        NarratorVoicePlayer.playDroppingWater();

                        ((RoomFragment) vm.owner).showVotes(model);
                    }
                }

                break;
            }

            // Same steps as code 7.
            case 8: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    VotesToPlayerModel model = this.socketData.getVotesToPlayer(vm.eventBus);

                    if (model != null) {
                        //Play dropping water sound
                        NarratorVoicePlayer.playDroppingWater();

                        //Show the vote count
                        ((RoomFragment) vm.owner).showVotes(model);
                    }
                }

                break;
            }

            // Announces the players in defense and leaves only their vote counts on screen.
            case 9: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    NarratorVoicePlayer voicePlayer = vm.voicePlayer;

                    // Any clips already playing are stopped before the defense announcement is
                    // queued.
                    voicePlayer.stopSounds();

                    // The list is iterated directly, so it must be non-null. The defended seats
                    // are copied into list in server order.
                    final ArrayList<DefendedPlayersModel> modelList =
                            this.socketData.getDefendedPlayers(vm.eventBus);

                    ArrayList<Integer> list = new ArrayList<>();

                    for (DefendedPlayersModel modelItem : modelList) {
                        list.add(modelItem.getSeat());
                    }

                    // With no defended players, a single clip plays from an Integer list with last
                    // argument 0. Otherwise a TimedVoice list with last argument 1 is built.
                    if (modelList.size() == 0) {

                        Narrator narrator = vm.getNarratorType();

                        ArrayList<Integer> voices = new ArrayList<>();
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.NO_PLAYER_IN_DEFENSE, narrator)
                        );

                        new VoicePlaybackTask(
                                voices,
                                voicePlayer.backgroundVolume,
                                0).execute();
                    } else {

                        Narrator narrator = vm.getNarratorType();

                        ArrayList<TimedVoice> voices = new ArrayList<>();

                        // One seat gives exactly three clips: PLAYER_WITH_NUMBER with 600, the
                        // seat's number clip with getNumberDelay, then
                        // SINGLE_PLAYER_IN_DEFENSE_STATE with 0.
                        if (list.size() == 1) {

                            voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                                    NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600)
                            );
                            voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(
                                    list.get(0), narrator), NarratorVoicePlayer.getNumberDelay(narrator))
                            );
                            voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                                    NarratorVoice.SINGLE_PLAYER_IN_DEFENSE_STATE, narrator), 0L)
                            );
                        } else {

                            voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                                    NarratorVoice.PLAYERS_WITH_NUMBERS, narrator), 600)
                            );

                            // For seats [3, 7] the queue is PLAYERS_WITH_NUMBERS (600), number 3,
                            // AND, number 7, then MULTIPLE_PLAYERS_IN_DEFENSE_STATE (0). The i !=
                            // size - 1 check keeps AND out after the last number.
                            for (int i = 0; i < list.size(); i++) {
                                voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(
                                        list.get(i), narrator), NarratorVoicePlayer.getNumberDelay(narrator))
                                );

                                if (i != list.size() - 1) {
                                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                                            NarratorVoice.AND, narrator), NarratorVoicePlayer.getNarratorDelay(narrator))
                                    );
                                }
                            }

                            voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(
                                    NarratorVoice.MULTIPLE_PLAYERS_IN_DEFENSE_STATE,
                                    narrator), 0L)
                            );
                        }

                        // Once the voices are queued, the branch clears highlights, nulls the
                        // hiding channel, resets the timer and hides all votes except those of the
                        // defended seats. With no defenders, hideVotesExcept gets an empty list,
                        // whereas the day and night resets pass null.
                        new VoicePlaybackTask(voices,
                                voicePlayer.backgroundVolume,
                                1)
                                .execute();
                    }

                    //Clear all highlights
                    ((RoomFragment) vm.owner).clearHighlight();

                    //Close any dialog
                    vm.hidingStateLiveData.setValue(null);

                    //Reset timer
                    ((RoomFragment) vm.owner).resetTimer();

                    //Hide votes except for the defended players
                    ((RoomFragment) vm.owner).hideVotesExcept(list);
                }

                break;
            }

            // Opens the identity card for the seat in the payload.
            case 10: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    int seatNumber = this.socketData.getIntegerValue(vm.eventBus);

                    // Built from the scenario of the current room data, which is cast and
                    // dereferenced, so roomLiveData must hold a value.
                    IdentityPlayerCardModel model = new IdentityPlayerCardModel(
                            ((RoomResModel) vm.roomLiveData.getValue()).getRoomSenario(),
                            seatNumber
                    );

                    // The model reaches the fragment through ArgumentStore under the key
                    // IdentityPlayerCardFrg. The Bundle attached to the fragment is empty.
                    ArgumentStore.getInstance().put("IdentityPlayerCardFrg", model);
                    Bundle bundle = new Bundle();
                    IdentityPlayerCardFragment fragment = new IdentityPlayerCardFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }
                break;

            }

            // Gives a seat its last-word turn.
            case 11: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    // The setting is divided by 1000 with integer division, so 45000 gives 45 and
                    // 45999 also gives 45. The countdown receives that value along with the
                    // speaking seat.
                    int ms = ((RoomResModel) vm.roomLiveData.getValue()).getSettings()
                            .getTalkingTimes().getLastWordTurn() / 1000;

                    ((RoomFragment) vm.owner).startCountdown(ms, seatNumber);

                    // Only a non-god local player whose own seat is speaking starts sending and
                    // sees the panel. Every client marks the seat as talking.
                    if (!vm.isGod.getValue()
                            && seatNumber == vm.getMySeatNumber()) {
                        vm.requestStart();
                        ((RoomFragment) vm.owner).setPanelVisible(true);
                    }

                    ((RoomFragment) vm.owner).markSeatTalking(seatNumber);
                }

                break;
            }

            // Reverses code 11: the speaking seat's local non-god owner stops with false, and all
            // clients reset the timer and unmark the seat.
            case 12: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    if (!vm.isGod.getValue()
                            && seatNumber == vm.getMySeatNumber()) {
                        vm.requestStop(false);
                    }

                    ((RoomFragment) vm.owner).resetTimer();
                    ((RoomFragment) vm.owner).clearSeatTalking(seatNumber);
                }

                break;
            }

            // Locks a seat as spectator.
            case 13: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    // For the local non-god player at that seat, the lock flag is set and the mic
                    // muted. Codes 0, 5, 6, 15, 16 and 25 then treat them as locked. The avatar
                    // animates for everyone.
                    if (!vm.isGod.getValue()
                            && seatNumber == vm.getMySeatNumber()) {
                        //Lock spectating player
                        vm.isSpectatorLocked.setValue(true);

                        vm.setMicEnabled(false);
                    }

                    ((RoomFragment) vm.owner).animateSeatAvatar(seatNumber, true);
                }

                break;
            }

            // Unlocks a seat and refreshes its avatar.
            case 14: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    int seatNumber = this.socketData.getSeatNumber(vm.eventBus);

                    // For the local non-god player at the seat, this clears the lock and
                    // isGameStarted, re-enables the mic and saves the room ID.
                    if (!vm.isGod.getValue()
                            && seatNumber == vm.getMySeatNumber()) {
                        //Unlock spectating player
                        vm.isSpectatorLocked.setValue(false);

                        vm.isGameStarted.setValue(false);

                        vm.setMicEnabled(true);

                        // saveInt receives the room ID and the text GameRoomStartedKey through the
                        // session handler's preferences.
                        vm.gameSessionHandler.preferences.saveInt(vm.room.getRoomID(), "GameRoomStartedKey");
                    }

                    RoomResModel.RoomPlayer passedPlayer = null;

                    // The first player whose seat equals the event seat is taken. With no room
                    // data or no match, run returns before any seat view is touched, although the
                    // local unlock above has already happened.
                    if (vm.roomLiveData.getValue() != null) {

                        for (RoomResModel.RoomPlayer roomPlayer : ((RoomResModel) vm.roomLiveData.getValue()).getPlayers()) {

                            if (seatNumber == roomPlayer.getSeat()) {

                                passedPlayer = roomPlayer;
                                break;
                            }
                        }
                    }

                    RoomFragment hostFragment = ((RoomFragment) vm.owner);

                    if (passedPlayer == null) {

                        return;
                    }

                    SeatLayoutManager adapter = hostFragment.seatAdapter;

                    final RoomResModel.RoomPlayer finalPlayer = passedPlayer;

                    // findSeatBySlot can return null when the seat has no row, and then the avatar
                    // is not reloaded.
                    final ChallengeBaseBinding row = adapter.findSeatBySlot(finalPlayer.getSeat());

                    if (row != null) {

                        adapter.imageLoader.loadName(
                                row.avatarImage,
                                finalPlayer.getAvatar()
                        );
                    }
                }

                break;
            }

            // Starts a new day phase and resets the board.
            case 15: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    // Clearing the shared roomCache means no seat counts as cached, so code 0 may
                    // again offer the vote panel during the new day.
                    RoomViewModel.roomCache.clear();

                    vm.hidingStateLiveData.setValue(null);

                    ((RoomFragment) vm.owner).hideSeatWidgets();

                    // Stops sending with false before the day-start visuals run.
                    vm.requestStop(false);

                    SeatViewController seatController = ((RoomFragment) vm.owner).overlayHelper;
                    seatController.playWaveAt(1);
                    seatController.playWaveAt(2);

                    ((RoomFragment) vm.owner).startMicWave();

                    ((RoomFragment) vm.owner).hideSeatLabels();

                    ((RoomFragment) vm.owner).hideVotesExcept(null);
                    ((RoomFragment) vm.owner).clearHighlight();

                    ((RoomFragment) vm.owner).resetSeats();

                    ((RoomFragment) vm.owner).clearPlayerViews();
                    ((RoomFragment) vm.owner).dismissDialogs();

                    ((RoomFragment) vm.owner).setRoomName(" روز ".concat(AppUtils.ordinalWord(this.socketData.getIntegerValue(vm.eventBus))));

                    // The room name was just set from the payload integer via
                    // AppUtils.ordinalWord, appended to the day label. Any clips from the previous
                    // phase stop before the day clip.
                    NarratorVoicePlayer voicePlayer = vm.voicePlayer;
                    voicePlayer.stopSounds();

                    // The mic returns only for unlocked users. Unlike codes 5 and 6, there is no
                    // god or player-list check here.
                    if (!vm.isSpectatorLocked.getValue()) {
                        vm.setMicEnabled(true);
                    }

                    // The day always starts in PUBLIC mode, which undoes a MAFIA_GP mode set by
                    // the default branch.
                    vm.micPrivacyMode.setValue(ChatRoomType.PUBLIC);

                    ((RoomFragment) vm.owner).resetTimer();

                    ((RoomFragment) vm.owner).updateRoomStatus(false, false);

                    // The scenario picks the clip: SHAHNAMEH gets its own day-start voice and any
                    // other scenario gets STARTED_DAY_STATE. Both play as a one-item Integer list
                    // with last argument 0.
                    if (vm.room.getRoomSenario() == Scenario.SHAHNAMEH) {
                        Narrator narrator = vm.getNarratorType();

                        final ArrayList<Integer> voices = new ArrayList<>();
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.SHAHNAMEH_STARTED_DAY_STATE, narrator));

                        final VoicePlaybackTask task = new VoicePlaybackTask(
                                voices,
                                voicePlayer.backgroundVolume,
                                0);
                        task.execute();
                    } else {

                        Narrator narrator = vm.getNarratorType();

                        final ArrayList<Integer> voices = new ArrayList<>();
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.STARTED_DAY_STATE, narrator));

                        final VoicePlaybackTask task = new VoicePlaybackTask(
                                voices,
                                voicePlayer.backgroundVolume,
                                0);
                        task.execute();
                    }
                }

                break;
            }

            // Shows the last_talking_minute warning and starts a countdown of 600 with seat 0, the
            // same seat argument code 23 uses.
            case 16: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    ((RoomFragment) vm.owner).showWarningToast(
                            App.stringOf(R.string.last_talking_minute)
                    );

                    ((RoomFragment) vm.owner).startMicWave();

                    ((RoomFragment) vm.owner).clearHighlight();

                    ((RoomFragment) vm.owner).startCountdown(600, 0);

                    // Active, unlocked players lose the settings panel here. The god and locked
                    // users keep it as it was.
                    if (!vm.isGod.getValue()
                            && vm.isInPlayerList()
                            && !vm.isSpectatorLocked.getValue()
                            && !vm.isGameStarted.getValue()) {

                        ((RoomFragment) vm.owner).setSettingsVisible(false);
                    }
                }

                break;
            }

            // Stops sending, resets the timer and shows the last_talking warning.
            case 17: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    vm.requestStop(false);

                    ((RoomFragment) vm.owner).resetTimer();

                    ((RoomFragment) vm.owner).showWarningToast(
                            App.stringOf(R.string.last_talking)
                    );
                }

                break;
            }

            // Shows a fixed popup, then hands off to the delayed runner below.
            case 18: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    ((RoomFragment) vm.owner).showNotifyPopup(
                            "بنا بر صلاحدید مدیریت و نظارت ، ادامه این بازی متوقف شد !"
                    );

                    // RoomActionRunner code 16 runs 3000 ms later through a new
                    // Handler. The no-argument Handler binds to the calling thread's Looper, so
                    // run() must execute on a Looper thread.
                    new Handler().postDelayed(new RoomActionRunner(vm, 16), 3000L);
                }

                break;
            }

            // Same pattern as code 18, with its own popup text.
            case 19: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    ((RoomFragment) vm.owner).showNotifyPopup(
                            "متاسفانه به علت بروز مشکل فنی ، امکان ادامه فرآیند بازی میسر نیست !"
                    );

                    // RoomActionRunner with code 17 runs 4000 ms later on a new Handler bound to
                    // the calling thread's Looper.
                    new Handler().postDelayed(new RoomActionRunner(vm, 17), 4000L);
                }
                break;
            }


            // Displays the integer payload as the viewer count, with no range check.
            case 20: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    int count = this.socketData.getIntegerValue(vm.eventBus);

                    ((RoomFragment) vm.owner).setViewerCount(count);
                }

                break;
            }

            // Shows a popup and a narrator clip for the NOSTRADAMUS card case.
            case 21: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    ((RoomFragment) vm.owner).showNotifyPopup(
                            "این بازیکن نوستراداموس بود و از بازی خارج نمیشود !"
                    );

                    final Narrator narrator = vm.getNarratorType();
                    final NarratorVoicePlayer voicePlayer = vm.voicePlayer;
                    // VoiceListFactory.create supplies the starting list, and the one clip for
                    // this event is appended to it.
                    final ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                    voices.add(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.NOSTRADAMUS_SHOWED_ON_BEAUTIFUL_MIND_CARD_STATE,
                            narrator)
                    );

                    final VoicePlaybackTask task = new VoicePlaybackTask(
                            voices,
                            voicePlayer.backgroundVolume,
                            0);
                    task.execute();
                }

                break;
            }

            // Starts a night phase and resets the board.
            case 22: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    // Like code 15, this stops sending and clears roomCache. It also hides seat
                    // shadows and the settings panel, prepares night views and clears the seat
                    // panel. The room name uses AppUtils.partWord where code 15 uses ordinalWord.
                    vm.requestStop(false);

                    ((RoomFragment) vm.owner).seatAdapter.hideShadows();

                    RoomViewModel.roomCache.clear();

                    ((RoomFragment) vm.owner).setSettingsVisible(false);

                    ((RoomFragment) vm.owner).startMicWave();

                    ((RoomFragment) vm.owner).hideSeatLabels();

                    ((RoomFragment) vm.owner).hideVotesExcept(null);
                    ((RoomFragment) vm.owner).clearHighlight();

                    ((RoomFragment) vm.owner).prepareNightViews();
                    ((RoomFragment) vm.owner).resetSeats();

                    ((RoomFragment) vm.owner).clearPlayerViews();
                    ((RoomFragment) vm.owner).clearSeatPanel();

                    ((RoomFragment) vm.owner).dismissDialogs();

                    ((RoomFragment) vm.owner).setRoomName(" شب ".concat(AppUtils.partWord(this.socketData.getIntegerValue(vm.eventBus))));

                    // The mic is muted for everyone at night, whereas day start re-enables it for
                    // unlocked users. updateRoomStatus then gets true where day start passes
                    // false.
                    vm.setMicEnabled(false);

                    ((RoomFragment) vm.owner).resetTimer();

                    ((RoomFragment) vm.owner).updateRoomStatus(true, false);

                    NarratorVoicePlayer voicePlayer = vm.voicePlayer;
                    voicePlayer.stopSounds();

                    // SHAHNAMEH gets its own night-start clip and any other scenario gets
                    // STARTED_NIGHT_STATE, each as a one-item list.
                    if (vm.room.getRoomSenario() == Scenario.SHAHNAMEH) {
                        Narrator narrator = vm.getNarratorType();

                        final ArrayList<Integer> voices = new ArrayList<>();
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.SHAHNAMEH_STARTED_NIGHT_STATE, narrator));

                        final VoicePlaybackTask task = new VoicePlaybackTask(
                                voices,
                                voicePlayer.backgroundVolume,
                                0);
                        task.execute();
                    } else {

                        Narrator narrator = vm.getNarratorType();

                        final ArrayList<Integer> voices = new ArrayList<>();
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.STARTED_NIGHT_STATE, narrator));

                        final VoicePlaybackTask task = new VoicePlaybackTask(
                                voices,
                                voicePlayer.backgroundVolume,
                                0);
                        task.execute();
                    }
                }

                break;
            }

            // Gives citizens their turn at night.
            case 23: {

                RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    // resetRoomView runs before notifyMafiaIfNeeded. The branch then clears the
                    // seat panel, forces PUBLIC mode, mutes and stops sending before the countdown
                    // starts.
                    vm.resetRoomView();

                    vm.notifyMafiaIfNeeded();

                    ((RoomFragment) vm.owner).clearSeatPanel();

                    vm.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    vm.setMicEnabled(false);

                    // The countdown uses citizenTurnAtNight / 1000 with seat 0, so 30000 gives 30.
                    // The room data must be non-null here.
                    vm.requestStop(false);

                    ((RoomFragment) vm.owner).startCountdown(
                            ((RoomResModel) vm.roomLiveData.getValue()).getSettings()
                                    .getTalkingTimes().getCitizenTurnAtNight() / 1000, 0);

                    // The clip depends on the scenario as in codes 15 and 22, but the list starts
                    // from VoiceListFactory.create.
                    if (vm.room.getRoomSenario() == Scenario.SHAHNAMEH) {
                        Narrator narrator = vm.getNarratorType();

                        final ArrayList<Integer> voices = VoiceListFactory.create(vm.voicePlayer);
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.SHAHNAMEH_TURN_CITIZEN_AT_NIGHT, narrator));

                        final VoicePlaybackTask task = new VoicePlaybackTask(
                                voices,
                                vm.voicePlayer.backgroundVolume,
                                0);
                        task.execute();
                    } else {

                        Narrator narrator = vm.getNarratorType();

                        final ArrayList<Integer> voices = VoiceListFactory.create(vm.voicePlayer);
                        voices.add(NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.TURN_CITIZEN_AT_NIGHT, narrator));

                        final VoicePlaybackTask task = new VoicePlaybackTask(
                                voices,
                                vm.voicePlayer.backgroundVolume,
                                0);
                        task.execute();
                    }
                }

                break;
            }

            // Sounds stop for every user.
            case 24: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    vm.voicePlayer.stopSounds();

                    // The god keeps the cache, the panel and the hiding state. Every other user
                    // has the cache cleared, the panel hidden and the hiding channel nulled.
                    if (!vm.isGod.getValue()) {

                        RoomViewModel.roomCache.clear();
                        ((RoomFragment) vm.owner).setSettingsVisible(false);
                        vm.hidingStateLiveData.setValue(null);
                    }
                }

                break;
            }

            // Asks for a status inquiry.
            case 25: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    final Narrator narrator = vm.getNarratorType();
                    final NarratorVoicePlayer voicePlayer = vm.voicePlayer;
                    final ArrayList<Integer> voices = VoiceListFactory.create(voicePlayer);
                    voices.add(NarratorVoice.getVoiceByNarrator(
                            NarratorVoice.REQUEST_TO_GET_STATUS_INQUIRY, narrator)
                    );

                    final VoicePlaybackTask task = new VoicePlaybackTask(voices,
                            voicePlayer.backgroundVolume, 0);
                    task.execute();

                    // The hiding channel switches to GET_STATUS_INQUIRY after the request clip is
                    // queued.
                    vm.hidingStateLiveData.setValue(HidingCommand.GET_STATUS_INQUIRY);

                    //Show panel if not god and an active player
                    if (!vm.isGod.getValue()
                            && vm.isInPlayerList()
                            && !vm.isSpectatorLocked.getValue()
                            && !vm.isGameStarted.getValue()) {

                        ((RoomFragment) vm.owner).setSettingsVisible(true);
                        // Active, unlocked non-god players get the panel and the mic. Everyone
                        // else keeps their current state.
                        vm.setMicEnabled(true);
                    }
                }

                break;
            }

            // Shows the status inquiry result.
            case 26: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    // The model is dereferenced at once, so the payload must decode to a non-null
                    // value.
                    StatusInquiryGameModel model = this.socketData.getStatusInquiryGame(vm.eventBus);

                    model.setSenarioType(vm.room.getRoomSenario());

                    // The scenario is stamped on the model first. The model then travels through
                    // ArgumentStore under StatusInquiryGameFrg with an empty Bundle, like code 10.
                    ArgumentStore.getInstance().put("StatusInquiryGameFrg", model);
                    Bundle bundle = new Bundle();
                    StatusInquiryGameFragment fragment = new StatusInquiryGameFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }

                break;
            }

            // Delegates fully to resetAndResume with true.
            case 27: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {

                    vm.resetAndResume(true);
                }

                break;
            }

            // Pushes player roles for the current scenario.
            case 28: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    final ArrayList<RoomResModel.RoomPlayer> players =
                            this.socketData.getGamePlayersInfo(vm.eventBus);

                    ((RoomFragment) vm.owner).updatePlayerRoles(
                            ((RoomResModel) vm.roomLiveData.getValue()).getRoomSenario(),
                            players
                    );

                    // After the roles update, RoomActionRunner with code 18 runs 12000 ms later on
                    // the calling thread's Looper.
                    new Handler().postDelayed(new RoomActionRunner(vm, 18), 12000L);
                }

                break;
            }

            // Handles every code outside 0 to 28 the same way: push the decoded roles to the
            // fragment.
            default: {

                final RoomViewModel vm = (RoomViewModel) this.target.viewModel;

                if (vm != null) {
                    final ArrayList<RoomResModel.RoomPlayer> players =
                            this.socketData.getGamePlayersInfo(vm.eventBus);

                    ((RoomFragment) vm.owner).updatePlayerRoles(
                            ((RoomResModel) vm.roomLiveData.getValue()).getRoomSenario(),
                            players
                    );

                    // Users for whom canSeeRoleInfo holds switch to MAFIA_GP mode. Others keep
                    // their current mode until a phase reset sets PUBLIC.
                    if (vm.canSeeRoleInfo()) {
                        vm.micPrivacyMode.setValue(ChatRoomType.MAFIA_GP);
                    }

                    // Only the god schedules RoomActionRunner with code 19, 9000 ms later.
                    if (vm.isGod.getValue()) {

                        new Handler().postDelayed(new RoomActionRunner(vm, 19), 9000L);
                    }
                }

                break;
            }
        }
    }
}
