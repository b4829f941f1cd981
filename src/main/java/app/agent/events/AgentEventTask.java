/*
 * Turns one incoming agent-scenario socket event into room feedback: a notification popup, a
 * narrator voice sequence, a reset of the room's phase views, or a seat-selection dialog,
 * depending on the event code. The caller builds the task with the room binder, the decoded socket
 * payload and one of the integer codes below, then runs it. run reads the room view model from the
 * binder inside each branch, and every branch, the default included, does nothing when that model
 * is null. Payload getters receive the model's event bus, and view calls go through the model's
 * owner cast to RoomFragment. Narration is assembled as a list of voice ids or timed voices and
 * handed to a VoicePlaybackTask that is executed immediately.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import Models.Agent.AgentResultOfChooseModel;
import Models.Agent.AgentWaitingToChooseTargetModel;
import Models.Agent.AgentYaghiTerroredModel;
import Models.Agent.VoteOfTargetOfAgentAffectedModel;
import Models.Game.ChooseOneSeatToActionModel;
import Models.SocketDataModel;
import Models.TCAAcceptationSelectionModel;
import Models.Triple.TripleExitOfProcessModel;

import ViewModel.RoomViewModel;
import ViewModel.MathUtils;

import game.model.ChatRoomType;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Scenario;

import android.os.Bundle;

import com.google.protobuf.w2_2;

import app.ui.AgentSelectionAsDevotedOfMineFragment;
import app.ui.AgentSetTreasonVoteFragment;
import app.ui.RoomFragment;
import app.ui.SelectionOnePlayerToVoteForTrusteeAgentFragment;

import app.viewmodel2.BaseViewModel;

import contract.GameView;

import helpers.VoiceListFactory;

import store.ArgumentStore;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import java.util.ArrayList;

/**
 * Handles one agent-scenario socket event for the room; {@link #eventType}
 * selects which event is shown and narrated.
 */
public final class AgentEventTask implements Runnable {

    /**
     * Event codes for the constructor, numbered contiguously from 0 to 28; run matches eventType
     * against them, and any other value, negatives included, lands in the default branch. The
     * constants are package-private, so only code in this package can name them, while eventType
     * itself is a plain public int.
     */
    static final int CHOOSE_TRUSTEE_AGENT                  = 0;
    static final int CAPO_VOTE_WINNER                      = 1;
    static final int FIRST_AGENT_CHOOSED_ONE_SEAT          = 2;
    static final int SECOND_AGENT_CHOOSED_ONE_SEAT         = 3;
    static final int WAITING_FOR_AGENT_TARGET              = 4;
    static final int TARGET_CHOOSE_ONE_SEAT                = 5;
    static final int RESULT_OF_CHOOSE_ONE_TARGET           = 6;
    static final int TARGET_CHOOSED_FOR_AS_COVER           = 7;
    static final int ANY_AGENT_SELECT_NOT_TARGETS          = 8;
    static final int FIRST_AGENT_SELECT_NOT_TARGETS        = 9;
    static final int WAITING_FOR_AGENT_TO_VOTE_OF_TREASON  = 10;
    static final int SECOND_AGENT_SELECT_NOT_TARGETS       = 11;
    static final int NO_COVER_CHOSEN                       = 12;
    static final int FIRST_DAY                             = 13;
    static final int RESULT_WITHOUT_EXIT                   = 14;
    static final int VOTES_OF_TARGET_OF_AGENT_AFFECTED     = 15;
    static final int AGENT_TRIPLE_EXIT                     = 16;
    static final int AGENT_MINE_AFFECTED                   = 17;
    static final int MAFIA_CONSULTATION                    = 18;
    static final int CHOOSE_AS_DEVOTED_OF_MINE             = 19;
    static final int TREASON_VOTE_PHASE                    = 20;
    static final int AGENT_TAKEN_GUN_BY_SOLDIER            = 21;
    static final int AGENT_YAGHI_TERRORED                  = 22;
    static final int AGENT_WONT_DEFENSE_DUE_LAWYER         = 23;
    static final int DEFENDED_PLAYER_COVER_OFFER           = 24;
    static final int OPEN_COVER_ACCEPTATION                = 25;
    static final int PLAYER_CLOSED_COVER                   = 26;
    static final int AGENT_MICE_SHOT_BY_SOLDIER_GUN        = 27;
    static final int SET_TREASON_VOTE                      = 28;

    /**
     * Chooses the switch branch in run; it is fixed at construction, so a given task always
     * handles the same event however often it is run.
     */
    public final int eventType;
    /**
     * Source of the room view model; run reads holder.room when it executes, not at construction,
     * so a model that is null by then makes the task do nothing.
     */
    public final StateEventBinder holder;
    /**
     * Event payload, read only inside run and only by the branches that pull seats or models out
     * of it; a null payload makes those branches throw NullPointerException, while branches such
     * as FIRST_DAY or MAFIA_CONSULTATION never touch it.
     */
    public final SocketDataModel socketData;

    /**
     * Stores the three values without checking them; note the event code comes last here although
     * it is the first field, and a null holder only surfaces when run dereferences it.
     */
    public AgentEventTask(StateEventBinder holder, SocketDataModel socketData, int eventType) {
        this.eventType = eventType;
        this.holder = holder;
        this.socketData = socketData;
    }

    /**
     * Dispatches on eventType with one switch; each case has its own block so names such as model,
     * msg and voices can repeat, and every case ends in break, so none falls through into the
     * next.
     */
    @Override
    public final void run() {
        StateEventBinder h = holder;
        SocketDataModel data = socketData;

        switch (eventType) {
            // Opens a dialog in which this client picks one of the seats listed in the payload; a
            // null seat list means no dialog is shown.
            case CHOOSE_TRUSTEE_AGENT: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ArrayList<Integer> listSeats =
                        data.getSeatNumbers(model.eventBus);
                if (listSeats != null) {
                    GameView gameView = (GameView) model.owner;
                    // Bundles the candidate seats with the room id and this client's own seat
                    // number; the same construction appears in the devoted-of-mine and
                    // treason-vote branches.
                    ChooseOneSeatToActionModel chooseSeatModel =
                            new ChooseOneSeatToActionModel(
                                    listSeats,
                                    model.room.getRoomID(),
                                    model.getMySeatNumber());
                    // Reaching fragmentHelper requires model.owner to be a RoomFragment; any other
                    // GameView would throw ClassCastException at this cast, and the same cast
                    // pattern holds in every branch that touches the view.
                    FragmentHelper fHelper = ((RoomFragment) gameView).fragmentHelper;
                    // Unlike the two other seat-choice dialogs below, this one receives its model
                    // through newInstance together with Scenario.AGENT rather than through
                    // ArgumentStore with an empty Bundle.
                    SelectionOnePlayerToVoteForTrusteeAgentFragment frag =
                            SelectionOnePlayerToVoteForTrusteeAgentFragment
                                    .newInstance(chooseSeatModel, Scenario.AGENT);
                    fHelper.showDialog(frag);
                }
                break;
            }

            case CAPO_VOTE_WINNER: {
                RoomViewModel model = h.room;
                // Hands the whole payload to the view model; this branch shows no popup and plays
                // no narration of its own.
                if (model != null)
                    model.handleCapoVoteResult(data);
                break;
            }

            // Announces the seat chosen as first agent: vote markers and seat alpha are reset,
            // current sounds stopped, then a popup and a two-clip narration follow.
            case FIRST_AGENT_CHOOSED_ONE_SEAT: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ((RoomFragment) (GameView) model.owner).hideVotesExcept(null);
                ((RoomFragment) (GameView) model.owner).resetSeatAlpha();
                // stopSounds runs before the new playback task is built, so the player is asked to
                // stop before this announcement starts.
                NarratorVoicePlayer narrator = model.voicePlayer;
                narrator.stopSounds();
                // The seat is read once and reused for the popup text and the number clip, so text
                // and narration always name the same seat.
                int chosenSeat = data.getSeatNumber(model.eventBus);
                // The seat number sits between the [c=#00ccff] and [/c] tags of the text.
                String msg = w2_2.g("\u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0627\u0648\u0644 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647  [c=#00ccff]",
                        chosenSeat, "[/c]");
                ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                Narrator narratorType = model.getNarratorType();
                // A fresh list is used here and in the second-agent branch, while the other
                // narrating branches start from VoiceListFactory.newVoiceList; the raw type
                // accepts TimedVoice entries without a compile-time element check.
                ArrayList voices = new ArrayList<>();
                // The state clip carries delay 0 and the seat clip the narrator's number delay;
                // for seat 5 the list is the first-agent state clip followed by the clip for 5.
                voices.add(new TimedVoice(
                        NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.AGENT_ONE_SEAT_CHOOSED_AS_FIRST_AGENT_STATE, narratorType), 0L));
                voices.add(new TimedVoice(
                        NarratorVoice.getNumberVoiceByNarrator(chosenSeat, narratorType),
                        NarratorVoicePlayer.getNumberDelay(narratorType)));
                // Across this file, lists of TimedVoice entries are passed with last argument 1
                // and lists of plain Integer ids with 0; keep that pairing when editing a list.
                VoicePlaybackTask task =
                        new VoicePlaybackTask(voices, narrator.backgroundVolume, 1);
                task.execute();
                break;
            }

            // Same flow as the first-agent branch; only the popup wording and the second-agent
            // state clip differ.
            case SECOND_AGENT_CHOOSED_ONE_SEAT: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ((RoomFragment) (GameView) model.owner).hideVotesExcept(null);
                ((RoomFragment) (GameView) model.owner).resetSeatAlpha();
                NarratorVoicePlayer narrator = model.voicePlayer;
                narrator.stopSounds();
                int chosenSeat = data.getSeatNumber(model.eventBus);
                String msg = w2_2.g("\u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u062f\u0648\u0645 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647  [c=#00ccff]",
                        chosenSeat, "[/c]");
                ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                Narrator narratorType = model.getNarratorType();
                ArrayList voices = new ArrayList<>();
                voices.add(new TimedVoice(
                        NarratorVoice.getVoiceByNarrator(
                                NarratorVoice.AGENT_ONE_SEAT_CHOOSED_AS_SECOND_AGENT_STATE, narratorType), 0L));
                voices.add(new TimedVoice(
                        NarratorVoice.getNumberVoiceByNarrator(chosenSeat, narratorType),
                        NarratorVoicePlayer.getNumberDelay(narratorType)));
                VoicePlaybackTask task =
                        new VoicePlaybackTask(voices, narrator.backgroundVolume, 1);
                task.execute();
                break;
            }

            // Tells the room which agent, first or second, is now choosing a target; nothing
            // happens when the payload model is null.
            case WAITING_FOR_AGENT_TARGET: {
                RoomViewModel model = h.room;
                if (model == null) break;
                AgentWaitingToChooseTargetModel maModel =
                        data.getAgentWaitingToChooseTargetModel(model.eventBus);
                if (maModel != null) {
                    GameView gameView = (GameView) model.owner;
                    // The middle fragment of the text is picked by isForFirstAgent from two fixed
                    // wordings.
                    String msg = MathUtils.join(new StringBuilder("\u0645\u0646\u062a\u0638\u0631 \u0646\u0645\u0627\u06cc\u0646\u062f\u0647 "),
                            maModel.isForFirstAgent() ? "\u0627\u0648\u0644 " : "\u062f\u0648\u0645 ",
                            "\u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06af\u062a ...");
                    ((RoomFragment) gameView).showNotifyPopup(msg);
                    Narrator narratorType = model.getNarratorType();
                    boolean isForFirst = maModel.isForFirstAgent();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;
                    // This list receives a single plain Integer voice id rather than a TimedVoice,
                    // so it is played with last argument 0.
                    ArrayList voiceList =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    // isForFirstAgent selects the first- or second-agent target-choice clip; the
                    // same flag already picked the popup wording, so text and voice agree.
                    NarratorVoice stateVoice = isForFirst
                            ? NarratorVoice.FIRST_AGENT_CHOOSE_ONE_SEAT_AS_TARGET_STATE
                            : NarratorVoice.SECOND_AGENT_CHOOSE_ONE_SEAT_AS_TARGET_STATE;
                    voiceList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(stateVoice, narratorType)));
                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voiceList, narratorVoice.backgroundVolume, 0);
                    task.execute();
                }
                break;
            }

            // Announces that the payload seat is choosing a cover, closing with the
            // AGENT_TARGET_CHOOSE_ONE_SEAT_AS_COVER_STATE clip.
            case TARGET_CHOOSE_ONE_SEAT: {
                RoomViewModel model = h.room;
                if (model == null) break;
                int seatNum = data.getSeatNumber(model.eventBus);
                GameView gameView = (GameView) model.owner;
                String msg = w2_2.g("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0648\u0631 \u062a\u0648\u0633\u0637 \u0628\u0627\u0632\u06cc\u06a9\u0646 ",
                        seatNum, " ... ");
                ((RoomFragment) gameView).showNotifyPopup(msg);
                Narrator narratorType = model.getNarratorType();
                NarratorVoicePlayer narratorVoice = model.voicePlayer;
                ArrayList voices =
                        VoiceListFactory.newVoiceList(narratorVoice);
                // Three clips: the player clip with fixed delay 600, the seat number with the
                // narrator's number delay, then the state clip with 0; for seat 3 it plays player
                // clip, 3, cover-choice clip in that order.
                int playerVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType);
                voices.add(new TimedVoice(playerVoice, 600));
                int numberVoice = NarratorVoice.getNumberVoiceByNarrator(seatNum, narratorType);
                voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narratorType)));
                int waitVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_TARGET_CHOOSE_ONE_SEAT_AS_COVER_STATE, narratorType);
                voices.add(new TimedVoice(waitVoice, 0L));
                VoicePlaybackTask task =
                        new VoicePlaybackTask(voices, narratorVoice.backgroundVolume, 1);
                task.execute();
                break;
            }

            // Reports which seat the first or second agent marked as target; a null payload model
            // shows and plays nothing.
            case RESULT_OF_CHOOSE_ONE_TARGET: {
                RoomViewModel model = h.room;
                if (model == null) break;
                AgentResultOfChooseModel chooseModel =
                        data.getAgentResultOfChooseModel(model.eventBus);
                if (chooseModel != null) {
                    // The text is built in layers: agent wording from isForFirstAgent, the chosen
                    // seat between blue tags, then a fragment in [c=#cc0000] tags and the closing
                    // text.
                    String msg = w2_2.h(w2_2.h(w2_2.h(VoiceListFactory.builderOf(w2_2.h("\u0646\u0645\u0627\u06cc\u0646\u062f\u0647 "
                            .concat(chooseModel.isForFirstAgent() ? "\u0627\u0648\u0644" : "\u062f\u0648\u0645"),
                            " \u060c \u0634\u0645\u0627\u0631\u0647"), " [c=#00ccff]")
                            .append(chooseModel.getTargetChossenSeat()).append("[/c]").toString(),
                            " \u0631\u0627"), " [c=#cc0000]\u062a\u0627\u0631\u06af\u062a[/c]"),
                            " \u06a9\u0631\u062f.");
                    Narrator narratorType = model.getNarratorType();
                    boolean isForFirst = chooseModel.isForFirstAgent();
                    // The chosen seat feeds both text and number clip; the sequence is player
                    // clip, seat number, then the first- or second-agent chosen-target clip
                    // selected by the same flag.
                    int targetSeat = chooseModel.getTargetChossenSeat();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;

                    ArrayList voices =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    int playerVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType);
                    voices.add(new TimedVoice(playerVoice, 600));
                    int numberVoice = NarratorVoice.getNumberVoiceByNarrator(targetSeat, narratorType);
                    voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narratorType)));
                    NarratorVoice chooseStateVoice = isForFirst
                            ? NarratorVoice.FIRST_AGENT_CHOOSED_ONE_SEAT_AS_TARGET_STATE
                            : NarratorVoice.SECOND_AGENT_CHOOSED_ONE_SEAT_AS_TARGET_STATE;
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(chooseStateVoice, narratorType), 0L));

                    // Here playback starts before the popup is shown, the reverse of most other
                    // branches; the message is already built, so moving the popup call does not
                    // change its text.
                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voices, narratorVoice.backgroundVolume, 1);
                    task.execute();
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                }
                break;
            }

            case TARGET_CHOOSED_FOR_AS_COVER: {
                RoomViewModel model = h.room;
                // Popup only, naming the payload seat between blue tags followed by a green-tagged
                // fragment; this event has no narration.
                if (model != null) {
                    String msg = w2_2.h(w2_2.h(w2_2.h(w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647  [c=#00ccff]",
                            data.getSeatNumber(model.eventBus), "[/c]"), " \u0628\u0647 \u0639\u0646\u0648\u0627\u0646"),
                            " [c=#43A047]\u06a9\u0627\u0648\u0631[/c]"),
                            " \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f.");
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                }
                break;
            }

            case ANY_AGENT_SELECT_NOT_TARGETS: {
                // Text-only branch; a BaseViewModel is enough because only owner is used, and the
                // payload is not read.
                BaseViewModel model = h.room;
                if (model != null)
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u060c \u0647\u06cc\u0686 \u062a\u0627\u0631\u06af\u062a\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f\u0646\u062f !");
                break;
            }

            case FIRST_AGENT_SELECT_NOT_TARGETS: {
                // Text-only branch like the one above, with the first-agent wording.
                BaseViewModel model = h.room;
                if (model != null)
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u0627\u0648\u0644 \u0647\u06cc\u0686 \u062a\u0627\u0631\u06af\u062a\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f !");
                break;
            }

            case WAITING_FOR_AGENT_TO_VOTE_OF_TREASON: {
                // Shows a fixed popup, then plays the single
                // AGENT_WAITING_FOR_VOTE_OF_TREASON_STATE clip as a plain Integer id with last
                // argument 0.
                RoomViewModel model = h.room;
                if (model == null) break;
                ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u062c\u0647\u062a \u0627\u0639\u0645\u0627\u0644 \u0631\u0627\u06cc \u062e\u06cc\u0627\u0646\u062a \u0628\u0647 \u0641\u0627\u0632 \u0634\u0628 \u0645\u06cc\u0631\u0648\u06cc\u0645 ...");
                Narrator narratorType = model.getNarratorType();
                NarratorVoicePlayer narratorVoice = model.voicePlayer;
                ArrayList voiceList =
                        VoiceListFactory.newVoiceList(narratorVoice);
                int voiceId = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_WAITING_FOR_VOTE_OF_TREASON_STATE, narratorType);
                voiceList.add(Integer.valueOf(voiceId));
                VoicePlaybackTask task =
                        new VoicePlaybackTask(voiceList, narratorVoice.backgroundVolume, 0);
                task.execute();
                break;
            }

            case SECOND_AGENT_SELECT_NOT_TARGETS: {
                // Text-only branch with the second-agent wording; the payload is not read.
                BaseViewModel model = h.room;
                if (model != null)
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u0646\u0645\u0627\u06cc\u0646\u062f\u0647 \u062f\u0648\u0645 \u0647\u06cc\u0686 \u062a\u0627\u0631\u06af\u062a\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f !");
                break;
            }

            case NO_COVER_CHOSEN: {
                // Text-only branch with a fixed message; nothing is narrated.
                BaseViewModel model = h.room;
                if (model != null)
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u0647\u06cc\u0686 \u06a9\u0627\u0648\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f !");
                break;
            }

            // Switches the room to the first day: narration stopped, dialogs dismissed, mic
            // privacy set to ChatRoomType.PUBLIC, title set and phase state updated with (false,
            // false), whereas the two phase branches below pass (true, false).
            case FIRST_DAY: {
                RoomViewModel model = h.room;
                if (model != null) {
                    model.voicePlayer.stopSounds();
                    ((RoomFragment) (GameView) model.owner).dismissDialogs();
                    model.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    ((RoomFragment) (GameView) model.owner).setPhaseTitle("\u0631\u0648\u0632 \u0627\u0648\u0644");
                    ((RoomFragment) (GameView) model.owner).updatePhaseState(false, false);
                }
                break;
            }

            case RESULT_WITHOUT_EXIT: {
                // Text-only branch with a fixed message and no payload read.
                BaseViewModel model = h.room;
                if (model != null)
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u0646\u062a\u06cc\u062c\u0647 \u0628\u062f\u0648\u0646 \u062e\u0631\u0648\u062c\u06cc !");
                break;
            }

            // Reports how many votes the target seat received, with isNegative picking both the
            // wording and the first clip.
            case VOTES_OF_TARGET_OF_AGENT_AFFECTED: {
                RoomViewModel model = h.room;
                if (model == null) break;
                VoteOfTargetOfAgentAffectedModel voteModel =
                        data.getVoteOfTargetOfAgentAffectedModel(model.eventBus);
                if (voteModel != null) {
                    // Text order: sign wording in red tags, target seat, then vote count between
                    // blue tags; isNegative picks one of two fixed sign fragments.
                    String msg = w2_2.h(VoiceListFactory.builderOf(w2_2.h(MathUtils.toBuilder(w2_2.h(MathUtils.join(new StringBuilder("\u0628\u0627 \u0627\u0639\u0645\u0627\u0644 \u0631\u0627\u06cc \u062e\u06cc\u0627\u0646\u062a  [c=#cc0000]"),
                            voteModel.isNegative() ? "\u0645\u0646\u0641\u06cc" : "\u0645\u062b\u0628\u062a", " [/c]"),
                            " \u060c \u062a\u0639\u062f\u0627\u062f \u0622\u0631\u0627 \u0628\u0627\u0632\u06cc\u06a9\u0646 "))
                            .append(voteModel.getTargetSeat()).toString(),
                            " \u0628\u0647 \u0639\u062f\u062f "), " [c=#00ccff]")
                            .append(voteModel.getVotesCount()).append("[/c]").toString(),
                            " \u0631\u0633\u06cc\u062f.");
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                    Narrator narratorType = model.getNarratorType();
                    int targetSeat = voteModel.getTargetSeat();
                    boolean isNegative = voteModel.isNegative();
                    int votesCount = voteModel.getVotesCount();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;

                    ArrayList voices =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    // Five clips: sign-specific part 1, target seat, part 2, vote count, part 3; a
                    // negative vote on seat 4 with 3 votes plays negative part 1, 4, part 2, 3,
                    // part 3, with number clips using the narrator's number delay and part clips
                    // 0.
                    NarratorVoice part1State = isNegative
                            ? NarratorVoice.AGENT_VOTES_OF_TARGET_OF_AGENT_AFFECTED_STATE_PART_1_NEGATIVE
                            : NarratorVoice.AGENT_VOTES_OF_TARGET_OF_AGENT_AFFECTED_STATE_PART_1_POSITIVE;
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(part1State, narratorType), 0L));
                    voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(targetSeat, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_VOTES_OF_TARGET_OF_AGENT_AFFECTED_STATE_PART_2, narratorType), 0L));
                    voices.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(votesCount, narratorType), NarratorVoicePlayer.getNumberDelay(narratorType)));
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_VOTES_OF_TARGET_OF_AGENT_AFFECTED_STATE_PART_3, narratorType), 0L));

                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voices, narratorVoice.backgroundVolume, 1);
                    task.execute();
                }
                break;
            }

            // Reports the seat that left and whether it was mafia; isMafia picks a red- or
            // green-tagged fragment for the text.
            case AGENT_TRIPLE_EXIT: {
                RoomViewModel model = h.room;
                if (model == null) break;
                TripleExitOfProcessModel exitModel =
                        data.getTripleExitOfProcessInfo(model.eventBus);
                if (exitModel != null) {
                    String msg = w2_2.h(MathUtils.toBuilder(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                            + exitModel.getSeat(), " \u0628\u0627 \u0633\u0627\u06cc\u062f "))
                            .append(exitModel.isMafia()
                                    ? " [c=#cc0000]\u0645\u0627\u0641\u06cc\u0627[/c] "
                                    : " [c=#43A047]\u0634\u0647\u0631\u0648\u0646\u062f[/c] ").toString(),
                            " \u062e\u0627\u0631\u062c \u0634\u062f.");
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                    Narrator narratorType = model.getNarratorType();
                    int seat = exitModel.getSeat();
                    boolean isMafia = exitModel.isMafia();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;
                    // Narration is delegated to announceTripleExit with seat, narrator and mafia
                    // flag instead of a list built in this branch.
                    narratorVoice.announceTripleExit(seat, narratorType, isMafia);
                }
                break;
            }

            // Fixed popup followed by the single AGENT_MINE_AFFECTED_STATE clip; the payload is
            // not read.
            case AGENT_MINE_AFFECTED: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u0645\u06cc\u0646 \u0645\u0646\u0641\u062c\u0631 \u0634\u062f ! \u0641\u0631\u0635\u062a \u0645\u0634\u0648\u0631\u062a \u0645\u0627\u0641\u06cc\u0627 \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u062f\u0627\u06cc\u06cc \u062a\u06cc\u0645...");
                Narrator narratorType = model.getNarratorType();
                NarratorVoicePlayer narratorVoice = model.voicePlayer;
                ArrayList voiceList =
                        VoiceListFactory.newVoiceList(narratorVoice);
                int voiceId = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_MINE_AFFECTED_STATE, narratorType);
                voiceList.add(Integer.valueOf(voiceId));
                VoicePlaybackTask task =
                        new VoicePlaybackTask(voiceList, narratorVoice.backgroundVolume, 0);
                task.execute();
                break;
            }

            // Enters the consultation phase; TREASON_VOTE_PHASE runs the identical sequence and
            // differs only in its title string, so a change to one sequence leaves them out of
            // step unless both are edited.
            case MAFIA_CONSULTATION: {
                RoomViewModel model = h.room;
                if (model != null) {
                    // requestStop comes first and resetAndResume last, so clearing seat states,
                    // overlays, action views and dialogs, setting the title and refreshing phase
                    // views all happen between stop and resume.
                    model.requestStop(false);
                    ((RoomFragment) (GameView) model.owner).clearSeatStates();
                    ((RoomFragment) (GameView) model.owner).hideSeatOverlays();
                    ((RoomFragment) (GameView) model.owner).resetActionViews();
                    ((RoomFragment) (GameView) model.owner).dismissDialogs();
                    ((RoomFragment) (GameView) model.owner).setPhaseTitle("\u0641\u0631\u0635\u062a \u0645\u0634\u0648\u0631\u062a \u0645\u0627\u0641\u06cc\u0627 ...");
                    ((RoomFragment) (GameView) model.owner).refreshPhaseViews();
                    ((RoomFragment) (GameView) model.owner).updatePhaseState(true, false);
                    model.resetAndResume(false);
                }
                break;
            }

            // Opens the devoted-of-mine selection dialog over the payload seats; a null seat list
            // shows nothing.
            case CHOOSE_AS_DEVOTED_OF_MINE: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ArrayList<Integer> listSeats =
                        data.getSeatNumbers(model.eventBus);
                if (listSeats != null) {
                    GameView gameView = (GameView) model.owner;
                    ChooseOneSeatToActionModel chooseSeatModel =
                            new ChooseOneSeatToActionModel(
                                    listSeats,
                                    model.room.getRoomID(),
                                    model.getMySeatNumber());
                    FragmentHelper fHelper = ((RoomFragment) gameView).fragmentHelper;
                    // The dialog model travels through the ArgumentStore singleton under this key
                    // while the fragment's Bundle stays empty, so any reader must use this exact
                    // key string.
                    ArgumentStore.getInstance().put("AgentSelectionAsDevotedOfMineFrg", chooseSeatModel);
                    Bundle bundle = new Bundle();
                    AgentSelectionAsDevotedOfMineFragment frag = new AgentSelectionAsDevotedOfMineFragment();
                    frag.setArguments(bundle);
                    fHelper.showDialog(frag);
                }
                break;
            }

            // Same stop, reset and resume sequence as MAFIA_CONSULTATION, including
            // updatePhaseState(true, false); only the title differs.
            case TREASON_VOTE_PHASE: {
                RoomViewModel model = h.room;
                if (model != null) {
                    model.requestStop(false);
                    ((RoomFragment) (GameView) model.owner).clearSeatStates();
                    ((RoomFragment) (GameView) model.owner).hideSeatOverlays();
                    ((RoomFragment) (GameView) model.owner).resetActionViews();
                    ((RoomFragment) (GameView) model.owner).dismissDialogs();
                    ((RoomFragment) (GameView) model.owner).setPhaseTitle("\u0627\u0639\u0645\u0627\u0644 \u0631\u0627\u06cc \u062e\u06cc\u0627\u0646\u062a ...");
                    ((RoomFragment) (GameView) model.owner).refreshPhaseViews();
                    ((RoomFragment) (GameView) model.owner).updatePhaseState(true, false);
                    model.resetAndResume(false);
                }
                break;
            }

            // Narration only: one AGENT_TAKEN_GUN_BY_SOLDIER_STATE clip, with no popup and no
            // payload read.
            case AGENT_TAKEN_GUN_BY_SOLDIER: {
                RoomViewModel model = h.room;
                if (model != null) {
                    Narrator narratorType = model.getNarratorType();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;
                    ArrayList voiceList =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    int voiceId = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_TAKEN_GUN_BY_SOLDIER_STATE, narratorType);
                    voiceList.add(Integer.valueOf(voiceId));
                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voiceList, narratorVoice.backgroundVolume, 0);
                    task.execute();
                }
                break;
            }

            // Reports a terror attempt by the seat from getYaghiSeat on the seat from
            // getChoosenSeat; isSuccessTerror picks green or red wording and the matching clip.
            case AGENT_YAGHI_TERRORED: {
                RoomViewModel model = h.room;
                if (model == null) break;
                AgentYaghiTerroredModel yaghiModel =
                        data.getAgentYaghiTerroredModel(model.eventBus);
                if (yaghiModel != null) {
                    String msg = w2_2.h(VoiceListFactory.builderOf(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646   [c=#00ccff]"
                            + yaghiModel.getYaghiSeat() + "[/c]",
                            " \u06cc\u0627\u063a\u06cc \u060c \u0634\u0645\u0627\u0631\u0647 "), " [c=#00ccff]")
                            .append(yaghiModel.getChoosenSeat()).append("[/c]").toString(),
                            " \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a ");
                    // isSuccessTerror appends one of two tagged fragments before the closing text,
                    // and the narration below branches on the same flag.
                    String resultMsg = w2_2.h(yaghiModel.isSuccessTerror()
                            ? w2_2.h(msg, " [c=#43A047]\u0645\u0648\u0641\u0642 [/c]")
                            : w2_2.h(msg, " [c=#cc0000]\u0646\u0627\u0645\u0648\u0641\u0642 [/c]"),
                            " \u062a\u0631\u0648\u0631 \u06a9\u0631\u062f ! ");
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup(resultMsg);

                    Narrator narratorType = model.getNarratorType();
                    // Narration names only the chosen seat, not the yaghi seat shown in the text;
                    // for chosen seat 6 and a success the list is player clip, 6,
                    // AGENT_SUCCESS_TERRORED_STATE.
                    int targetSeat = yaghiModel.getChoosenSeat();
                    boolean isSuccessTerror = yaghiModel.isSuccessTerror();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;

                    ArrayList voices =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    int playerVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType);
                    voices.add(new TimedVoice(playerVoice, 600));
                    int numberVoice = NarratorVoice.getNumberVoiceByNarrator(targetSeat, narratorType);
                    voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narratorType)));
                    NarratorVoice stateVoice = isSuccessTerror
                            ? NarratorVoice.AGENT_SUCCESS_TERRORED_STATE
                            : NarratorVoice.AGENT_FAILURE_TERRORED_STATE;
                    voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(stateVoice, narratorType), 0L));

                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voices, narratorVoice.backgroundVolume, 1);
                    task.execute();
                }
                break;
            }

            // Popup plus narration for the payload seat: player clip, seat number, then the
            // AGENT_WONT_DEFENSE_DUE_LAWYER_STATE clip.
            case AGENT_WONT_DEFENSE_DUE_LAWYER: {
                RoomViewModel model = h.room;
                if (model != null) {
                    int seatNumber = data.getSeatNumber(model.eventBus);
                    String msg = w2_2.h(w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647  [c=#00ccff]",
                            seatNumber, "[/c]"),
                            " \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u06a9\u06cc\u0644 \u0648\u0627\u0631\u062f \u062f\u0641\u0627\u0639\u06cc\u0647 \u0646\u0645\u06cc\u0634\u0648\u062f ! ");
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup(msg);
                    Narrator narratorType = model.getNarratorType();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;
                    ArrayList voices =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    int playerVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType);
                    voices.add(new TimedVoice(playerVoice, 600));
                    int numberVoice = NarratorVoice.getNumberVoiceByNarrator(seatNumber, narratorType);
                    voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narratorType)));
                    int doNotUseLawyerVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_WONT_DEFENSE_DUE_LAWYER_STATE, narratorType);
                    voices.add(new TimedVoice(doNotUseLawyerVoice, 0L));
                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voices, narratorVoice.backgroundVolume, 1);
                    task.execute();
                }
                break;
            }

            // The seat is read before resetRoomView runs, and the popup text is fixed, so only the
            // narration names the seat.
            case DEFENDED_PLAYER_COVER_OFFER: {
                RoomViewModel model = h.room;
                if (model != null) {
                    int chosenSeat = data.getSeatNumber(model.eventBus);
                    model.resetRoomView();
                    ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u062a\u0635\u0645\u06cc\u0645 \u0628\u0631\u0627\u06cc \u062f\u0627\u062f\u0646 \u06a9\u0627\u0648\u0631 ...");

                    Narrator narratorType = model.getNarratorType();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;
                    ArrayList voices =
                            VoiceListFactory.newVoiceList(narratorVoice);

                    int playerVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType);
                    voices.add(new TimedVoice(playerVoice, 600));

                    int numberVoice = NarratorVoice.getNumberVoiceByNarrator(chosenSeat, narratorType);
                    voices.add(new TimedVoice(numberVoice, NarratorVoicePlayer.getNumberDelay(narratorType)));

                    // Closes the player, seat, state sequence; for seat 2 it plays player clip, 2,
                    // DEFENDED_PLAYER_COVER_OFFER_STATE.
                    int coverOfferVoice = NarratorVoice.getVoiceByNarrator(NarratorVoice.DEFENDED_PLAYER_COVER_OFFER_STATE, narratorType);
                    voices.add(new TimedVoice(coverOfferVoice, 0L));

                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voices, narratorVoice.backgroundVolume, 1);
                    task.execute();
                }
                break;
            }

            case OPEN_COVER_ACCEPTATION: {
                RoomViewModel model = h.room;
                if (model != null) {
                    // Builds a TCAAcceptationSelectionModel from room id and this client's seat
                    // with flags false and true and opens the acceptation dialog; the payload is
                    // not read.
                    GameView gameView = (GameView) model.owner;
                    TCAAcceptationSelectionModel model4 =
                            new TCAAcceptationSelectionModel(
                                    model.room.getRoomID(),
                                    model.getMySeatNumber(), false, true);
                    ((RoomFragment) gameView).openAcceptationDialog(model4);
                }
                break;
            }

            case PLAYER_CLOSED_COVER: {
                RoomViewModel model = h.room;
                if (model != null) {
                    // dismissDialogs runs before the popup naming the seat is shown; there is no
                    // narration for this event.
                    int seatNumber = data.getSeatNumber(model.eventBus);
                    ((RoomFragment) (GameView) model.owner).dismissDialogs();
                    GameView gameView = (GameView) model.owner;
                    String msg = w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ",
                            seatNumber,
                            " \u06a9\u0627\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0633\u062a !");
                    ((RoomFragment) gameView).showNotifyPopup(msg);
                }
                break;
            }

            // Fixed popup followed by the single AGENT_MICE_SHOT_BY_SOLDIER_GUN_STATE clip played
            // with last argument 0.
            case AGENT_MICE_SHOT_BY_SOLDIER_GUN: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ((RoomFragment) (GameView) model.owner).showNotifyPopup("\u062a\u0628\u0631\u06cc\u06a9 \u0628\u0647 \u0627\u06cc\u0646 \u0634\u0647\u0631 \u06a9\u0647 \u0639\u062c\u0628 \u0633\u0631\u0628\u0627\u0632\u06cc \u062f\u0627\u0631\u0647 !");
                Narrator narratorType = model.getNarratorType();
                NarratorVoicePlayer narratorVoice = model.voicePlayer;
                ArrayList voiceList =
                        VoiceListFactory.newVoiceList(narratorVoice);
                int voiceId = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_MICE_SHOT_BY_SOLDIER_GUN_STATE, narratorType);
                voiceList.add(Integer.valueOf(voiceId));
                VoicePlaybackTask task =
                        new VoicePlaybackTask(voiceList, narratorVoice.backgroundVolume, 0);
                task.execute();
                break;
            }

            // Same flow as the devoted-of-mine branch, but with the AgentSetTreasonVoteFrg key and
            // the treason-vote fragment; a null seat list shows nothing.
            case SET_TREASON_VOTE: {
                RoomViewModel model = h.room;
                if (model == null) break;
                ArrayList<Integer> listSeats =
                        data.getSeatNumbers(model.eventBus);
                if (listSeats != null) {
                    GameView gameView = (GameView) model.owner;
                    ChooseOneSeatToActionModel chooseSeatModel =
                            new ChooseOneSeatToActionModel(
                                    listSeats,
                                    model.room.getRoomID(),
                                    model.getMySeatNumber());
                    FragmentHelper fHelper = ((RoomFragment) gameView).fragmentHelper;
                    ArgumentStore.getInstance().put("AgentSetTreasonVoteFrg", chooseSeatModel);
                    Bundle bundle = new Bundle();
                    AgentSetTreasonVoteFragment frag = new AgentSetTreasonVoteFragment();
                    frag.setArguments(bundle);
                    fHelper.showDialog(frag);
                }
                break;
            }

            // Every other event type announces the minesweeper's turn to choose.
            default: {
                // Values outside 0 to 28 land here as well, so an unknown code plays this clip
                // instead of failing; no popup is shown and the payload is not read.
                RoomViewModel model = h.room;
                if (model != null) {
                    Narrator narratorType = model.getNarratorType();
                    NarratorVoicePlayer narratorVoice = model.voicePlayer;
                    ArrayList voiceList =
                            VoiceListFactory.newVoiceList(narratorVoice);
                    int voiceId = NarratorVoice.getVoiceByNarrator(NarratorVoice.AGENT_MINESWEEPER_TURN_TO_CHOOSE_STATE, narratorType);
                    voiceList.add(Integer.valueOf(voiceId));
                    VoicePlaybackTask task =
                            new VoicePlaybackTask(voiceList, narratorVoice.backgroundVolume, 0);
                    task.execute();
                }
                break;
            }
        }
    }
}
