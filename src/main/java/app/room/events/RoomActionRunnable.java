/*
 * Applies one room socket event, chosen by kind, to the RoomViewModel in the target, and does
 * nothing when that view model is null. Branches play narrator clips through the view model's
 * voice player with VoicePlaybackTask, update hiding state and mic, and drive the owner fragment's
 * vote and highlight display. The owner is cast to RoomFragment, so it must be one. The Boolean
 * flags read here must hold non-null values, or unboxing throws.
 */
package app.room.events;

import ViewModel.RoomActionRunner;
import Models.Game.ExitedPlayerModel;
import Models.Game.SendVoteForPlayerModel;
import Models.Game.VotesToPlayerModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import android.os.Handler;

import app.ui.RoomFragment;
import game.model.CardAction;
import game.model.HidingCommand;
import game.model.Narrator;
import game.model.NarratorVoice;
import app.game.ViewModelHolder;
import helpers.VoiceListFactory;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;
import contract.GameView;

import java.util.ArrayList;

public final class RoomActionRunnable implements Runnable {

    public final int kind;
    public final ViewModelHolder target;
    public final SocketDataModel model;

    public RoomActionRunnable(ViewModelHolder target, SocketDataModel model, int kind) {
        this.kind = kind;
        this.target = target;
        this.model = model;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SocketDataModel model = this.model;
        ViewModelHolder target = this.target;
        switch (kind) {
            // Exit from voting: clears the shared static roomCache, plays the narrator's
            // exit-voting clip, sets hiding state EXIT, mutes the mic and resets voting and
            // highlight. After 8000 ms it posts RoomActionRunner with code 15 on a Handler bound
            // to this thread.
            case 0: {
                RoomViewModel viewModel = (RoomViewModel) target.viewModel;
                if (viewModel != null) {
                    RoomViewModel.roomCache.clear();
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer player = viewModel.voicePlayer;
                    ArrayList list = VoiceListFactory.newVoiceList(player);
                    list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.EXIT_VOTING_STATE, narrator)));
                    new VoicePlaybackTask(list, player.backgroundVolume, 0).execute(new Void[0]);
                    viewModel.hidingStateLiveData.setValue(HidingCommand.EXIT);
                    viewModel.setMicEnabled(false);
                    ((RoomFragment) (GameView) viewModel.owner).resetVoting();
                    ((RoomFragment) (GameView) viewModel.owner).setHighlightedPlayer(null);
                    new Handler().postDelayed(new RoomActionRunner(viewModel, 15), 8000L);
                }
                return;
            }
            case 1: {
                RoomViewModel viewModel = (RoomViewModel) target.viewModel;
                if (viewModel != null) {
                    NarratorVoicePlayer player = viewModel.voicePlayer;
                    // Current sounds stop first so the exit announcement does not overlap earlier
                    // clips.
                    player.stopSounds();
                    ExitedPlayerModel exitedPlayer = model.getExitedPlayer(viewModel.eventBus);
                    ((RoomFragment) (GameView) viewModel.owner).clearVotes();
                    ((RoomFragment) (GameView) viewModel.owner).setHighlightedPlayer(null);
                    int seat = exitedPlayer.getSeat();
                    Narrator narrator = viewModel.getNarratorType();
                    // Builds three timed clips: the player-with-number clip with 600, the seat's
                    // number clip with the narrator's number delay, and the leave-with-max-votes
                    // clip with 0. For example, seat 7 puts the number-7 clip in the middle.
                    ArrayList list = new ArrayList();
                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                    list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                    list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.LEAVE_WITH_MAX_VOTES, narrator), 0L));
                    new VoicePlaybackTask(list, player.backgroundVolume, 1).execute(new Void[0]);
                }
                return;
            }
            case 2: {
                RoomViewModel viewModel = (RoomViewModel) target.viewModel;
                if (viewModel != null) {
                    SendVoteForPlayerModel sendVoteForPlayer = model.getSendVoteForPlayer(viewModel.eventBus);
                    // A null vote model skips the whole update.
                    if (sendVoteForPlayer != null) {
                        // pendingSeat must be set first, because the zero-count vote display and
                        // showDefense both read it. The display is shown and then cleared right
                        // away.
                        viewModel.pendingSeat = sendVoteForPlayer.getForSeat();
                        viewModel.hidingStateLiveData.setValue(HidingCommand.DEFENSE);
                        viewModel.setMicEnabled(false);
                        GameView roomView = (GameView) viewModel.owner;
                        VotesToPlayerModel votes = new VotesToPlayerModel(viewModel.pendingSeat, 0, false);
                        ((RoomFragment) roomView).showVotes(votes);
                        ((RoomFragment) (GameView) viewModel.owner).clearVotes();
                        GameView roomView2 = (GameView) viewModel.owner;
                        int pendingSeat = viewModel.pendingSeat;
                        ((RoomFragment) roomView2).showDefense(pendingSeat);
                        // Only a listed player who is not god, not spectator-locked and not in a
                        // started game gets the vote control. It is enabled when canVoteForPlayer
                        // allows the pending seat, given the seats already voted for punishment.
                        if (!(Boolean) viewModel.isGod.getValue() && viewModel.isInPlayerList() && !(Boolean) viewModel.isSpectatorLocked.getValue() && !(Boolean) viewModel.isGameStarted.getValue()) {
                            GameView roomView3 = (GameView) viewModel.owner;
                            boolean canVote = viewModel.canVoteForPlayer(viewModel.pendingSeat, sendVoteForPlayer.getVotedPunishmentSeats());
                            ((RoomFragment) roomView3).setVoteEnabled(canVote);
                        }
                    }
                }
                return;
            }
            case 3: {
                RoomViewModel viewModel = (RoomViewModel) target.viewModel;
                // The same four conditions as the vote-enabling check in case 2, used here to
                // switch voting off.
                if (viewModel != null && !(Boolean) viewModel.isGod.getValue() && !(Boolean) viewModel.isSpectatorLocked.getValue() && !(Boolean) viewModel.isGameStarted.getValue() && viewModel.isInPlayerList()) {
                    ((RoomFragment) (GameView) viewModel.owner).setVoteEnabled(false);
                }
                return;
            }
            default: {
                RoomViewModel viewModel = (RoomViewModel) target.viewModel;
                if (viewModel != null) {
                    // Announces the card chosen in the last move; a null card does nothing.
                    CardAction choosedCard = model.getLastMoveCardChoosenInfo(viewModel.eventBus).getChoosedCard();
                    if (choosedCard != null) {
                        // The clip depends on the card, the room's scenario and the narrator, so
                        // roomLiveData must hold a RoomResModel.
                        int cardDescriptionSound = CardAction.getCardDescriptionSound(choosedCard, ((RoomResModel) viewModel.roomLiveData.getValue()).getRoomSenario(), viewModel.getNarratorType());
                        NarratorVoicePlayer player = viewModel.voicePlayer;
                        ArrayList list = VoiceListFactory.newVoiceList(player);
                        list.add(Integer.valueOf(cardDescriptionSound));
                        new VoicePlaybackTask(list, player.backgroundVolume, 0).execute(new Void[0]);
                        GameView roomView = (GameView) viewModel.owner;
                        // The message is a fixed prefix followed by the card's name.
                        String text = "\u06a9\u0627\u0631\u062a " + CardAction.getCardName(choosedCard);
                        ((RoomFragment) roomView).showMessage(text);
                    }
                }
                return;
            }
        }
    }
}
