/*
 * Backs the game room screen. It holds the room's state in LiveData (room info, role card, seat,
 * mic and join flags), sends the room's socket messages (join, leave, viewer requests, reactions,
 * challenges), and drives the screen through `owner`, cast to RoomFragment. The constructor
 * registers the instance on the AppUtils bus, and onCleared unregisters it and tears down the UDP
 * client, the mixer and the voice session. A typical path runs onRoomJoined, then joinRoom or
 * refreshRoomInfo, with onGameInfo following the latter. startVoiceSession binds the room and game
 * socket events, and leaveRoom and unregisterGameEvents unbind them. Voice capture is a small
 * state machine: requestStart and requestStop change runState under stateLock, and
 * startRoomSession and setRoomPrivacyStop create or stop the VoiceChatThread.
 */
package ViewModel;

import androidx.core.content.ContextCompat;

import Custom.MicWaveRingView;

import app.room.events.RoomEventSubscriptions;
import app.room.events.ApiRequestRunner2;
import app.room.events.GameInfoListener;
import app.room.events.MultiTypeCallback;
import app.room.events.RequestExecutor;
import app.room.events.ServerPushRouterA;
import app.room.events.ServerPushRouterB;
import app.room.events.SocketDispatcherA;
import app.room.events.SocketDispatcherB;
import app.room.events.SocketEventRouter;
import app.room.events.SocketManager;
import app.room.events.UdpRoomClient;
import app.room.events.VoiceChatThread;

import app.ui.binding.SeatSizes;
import app.ui.binding.ShapeLayoutBinding;
import app.ui.binding.RoomBinding3;
import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.TitleBaseBinding;

import app.ui.ClickableEnabler;
import app.ui.ConfirmActionAbilityFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.ReactionsFragment;
import app.ui.RoomFragment;
import app.ui.TripleCarolinFindMafiaBossFragment;
import app.ui.TripleJudgeSelectionFragment;
import app.ui.TripleTerroristSelectPersonDialog;

import app.tasks.AbilityViewBuilder;
import app.tasks.AbilityListAdapter;
import app.tasks.ActionBindingCallback;
import app.tasks.DelayedTask;
import app.tasks.DelegateTask;
import app.tasks.IncludedLayouts;
import app.tasks.LabeledCode;
import app.tasks.SeatLayoutManager;
import app.tasks.SeatViewController;
import app.tasks.ViewUpdateTask;

import app.viewmodel2.BaseFragment;
import app.viewmodel2.BaseViewModel;

import app.session.RoomStartNotifier;
import app.data.UserRepository;
import app.messaging.SharedStateHolder;
import app.listener.EditorLongClickListener;
import app.anim.CardinalDirection;
import app.callbacks.TypedRunnable;
import app.dialogs.ActionConfirmOptions;

import app.game.ViewModelHolder;
import playback.GlobalPlaybackHolder;
import actions.ActionButtonAdapter;
import tooltip.TooltipHelper;
import tooltip.StickyMode;
import store.ArgumentStore;
import events.ActivityStateEvent;
import events.ConnectionStateEvent;
import events.OneToOneMicEvent;
import events.PcmAudioEvent;
import events.RoomStateEvent;
import events.SeatOccupiedEvent;
import events.SeatReleasedEvent;
import helpers.VoiceListFactory;
import voice.playback.AudioDeviceMonitor;
import voice.playback.AudioMixer;
import voice.playback.DeviceChangeCallback;

import utils.AppUtils;
import utils.AudioRouteController;
import utils.AudioTask;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.RoleEventHelper;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import Models.AbilityUiItem;
import Models.ConfirmActionAbilityModel;
import Models.ConfirmActionModel;
import Models.CustomSenario.AvailableCustomCardsModel;
import Models.Game.CapoVotedPlayerResultModel;
import Models.Game.ChooseOneSeatToActionModel;
import Models.Game.GameInfoResModel;
import Models.Game.GameRoleCardInfoModel;
import Models.Game.SoundPlayerModel;
import Models.Game.VotesToPlayerModel;
import Models.Honibal.HonibalDualProcessModel;
import Models.Room.RoomResModel;
import Models.Room.RoomUsersResModel;
import Models.Rooms.RoomsResModel;
import Models.SocketDataModel;
import Models.Triple.BazporsInvestigationModel;
import Models.Triple.TripleExitOfProcessModel;
import Models.TripleJudgeSelectionModel;

import Repository.Remote.Game.GetGameInfoReqModel;
import Repository.Remote.Room.GetRoomInfoReqModel;

import game.model.AbilityAction;
import game.model.AccessLevel;
import game.model.BackgroundScene;
import game.model.BackgroundType;
import game.model.ChatRoomType;
import game.model.GameRoomEvent;
import game.model.HidingCommand;
import game.model.LifecycleState;
import game.model.MediaType;
import game.model.MessageType;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.ReactionType;
import game.model.Scenario;
import game.model.Scenario3Role;
import game.model.ServerMessageType;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.w2_2;
import com.fenvaren.ddp.audio.aec.ApmManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

/**
 * refreshRoomInfo passes this object as the listener of its API runners, so onGameInfo and
 * onFailure arrive through GameInfoListener. Almost every UI step casts `owner` to RoomFragment,
 * so these methods assume the owner is a RoomFragment whose binding is a RoomBinding3.
 */
public class RoomViewModel extends BaseViewModel implements GameInfoListener {

    public static final ArrayList roomCache = new ArrayList<>();
    /**
     * The room summary this screen shows. joinRoom, sendPlayerAction, registerGameEvents and the
     * dialog openers read it without a null check, so it must be set before they run.
     * refreshRoomInfo, leaveRoom and cancelViewerRequest skip their server calls while it is null.
     */
    public RoomsResModel room;
    /**
     * Created anew by startRoomSession each time voice capture starts. setRoomPrivacyStop stops it
     * through its stopCallback and flags, and treats null as "nothing is running".
     */
    public VoiceChatThread gameSession;
    /**
     * Shared with requestToBeViewer, which locks on it before it changes privateMode. onCleared
     * shuts it down once, guarded by its shutdown flag. activityStateChanged calls setActive on it
     * without a null check.
     */
    public UdpRoomClient audioSender;
    public int pendingSeat;
    /**
     * Set true on a STOPPED lifecycle event and false on RESTART, both in activityStateChanged.
     */
    public boolean activityStopped = false;
    /**
     * Used as a one-shot pulse. handleChallengeRequest sets a RoomPlayer and then null right away,
     * so observers see each update once and no stale value stays behind for later observers.
     */
    public final MutableLiveData playerInfoEvent = new MutableLiveData(null);
    public AvailableCustomCardsModel customCards = null;
    /**
     * Holds a RoomResModel, and is null until the room is loaded. The seat and status lookups
     * below return 0 or false while it is null. Code that edits its settings sets it again so
     * observers are told.
     */
    public final MutableLiveData roomLiveData = new MutableLiveData(null);
    /**
     * Holds the user's GameRoleCardInfoModel, or null when the user has no card. hasGameCardRole,
     * canSeeRoleInfo, notifyMafiaIfNeeded and showRoleCard all treat null as "no role".
     */
    public final MutableLiveData roleCardLiveData = new MutableLiveData(null);

    /**
     * Starts TRUE. onRoomJoined clears it outside a game. Inside a game it stays on until the game
     * info path ends it.
     */
    public final MutableLiveData showLoading = new MutableLiveData(Boolean.TRUE);
    /**
     * This flag and isSpeakingDisabled below are two of the four inputs to isActionBlocked.
     */
    public final MutableLiveData isAdminLocked = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isSpeakingDisabled = new MutableLiveData(Boolean.FALSE);
    public final MediatorLiveData eventSignal = new MediatorLiveData();
    /**
     * Chooses whether getMySeatNumber searches the gods list or the players list, and it is the
     * source the constructor attaches to gameInfoVisible. It is separate from isGodPlayer, which
     * checks the gods list itself.
     */
    public final MutableLiveData<Boolean> isGod = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData titleText = new MutableLiveData("");

    /**
     * requestToBeViewer does nothing while this is true. A STOPPED lifecycle event sets it false,
     * and on CONNECTED socketConnectionChecker sends the join again only while it is true.
     */
    public final MutableLiveData isJoined = new MutableLiveData(Boolean.FALSE);

    /**
     * When true, sendPlayerAction sends nothing, canSpeak is forced false, and canSeeRoleInfo and
     * notifyMafiaIfNeeded disregard a mafia card.
     */
    public final MutableLiveData<Boolean> isSpectatorLocked = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> isGameStarted = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Read only by broadcastSeatUpdate, which posts a SeatOccupiedEvent when it is true.
     */
    public final MutableLiveData shouldBroadcastMic = new MutableLiveData(Boolean.FALSE);

    /**
     * Passed to each new VoiceChatThread. In routeSoundEffect, ONE_TO_ONE lets other seats' sound
     * effects through during a game. godOpenedClosedOneToOneMicPrivacyInsideOfGame switches it.
     */
    public final MutableLiveData micPrivacyMode = new MutableLiveData(ChatRoomType.PUBLIC);

    public ArrayList pendingPlayers = new ArrayList<>();

    /**
     * canSpeak below is micEnabled && !isSpectatorLocked, as computed by updateCanSpeak.
     * setMicEnabled writes micEnabled for non-god users only.
     */
    public final MutableLiveData micEnabled = new MutableLiveData(Boolean.TRUE);
    public final MediatorLiveData canSpeak = new MediatorLiveData();

    /**
     * When true, onCleared does not start the background game sound as the screen closes.
     */
    public boolean skipBackgroundMusic = false;

    /**
     * Decides between the room flow and the live-game flow in most methods below: which info
     * request goes out, which viewer message is sent, how sound and voice waves are routed, and
     * how the mic button looks.
     */
    public final MutableLiveData<Boolean> isInGame = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData isReconnecting = new MutableLiveData(Boolean.FALSE);

    /**
     * Guards runState and pendingStart. startRoomSession and setRoomPrivacyStop lock it again
     * while requestStart or requestStop already hold it. Java monitors are reentrant, so that
     * nesting does not block.
     */
    public final Object stateLock = new Object();
    /**
     * requestStart moves IDLE to STARTING, and requestStop moves RUNNING to STOPPING.
     * startRoomSession returns to IDLE when no voice session can start, and so does
     * setRoomPrivacyStop when there is no session.
     */
    public RunState runState = RunState.IDLE;
    /**
     * Records the latest request: true after requestStart and false after requestStop, even when
     * the state machine does nothing with that request.
     */
    public boolean pendingStart = false;
    /**
     * Time of the last accepted start or stop request, in milliseconds. A start less than 200 ms
     * after it is dropped, and so is a stop with b true.
     */
    public long lastActionTime = 0L;
    /**
     * The seat routeSoundEffect compares against, where -1 means not known yet. With -1, every
     * in-game sound effect is passed on.
     */
    public int mySeat = -1;

    /**
     * Holds a HidingCommand or null. sendPlayerAction turns it into a flag, and sendVoteAction
     * hands a non-null value to a DelayedTask.
     */
    public final MutableLiveData hidingStateLiveData = new MutableLiveData(null);
    public final RequestExecutor requestSender;
    public final SocketManager socketManager;
    public final UserRepository userRepository;
    public final AudioRouteController mainThreadDispatcher;
    public final AudioDeviceMonitor audioDeviceMonitor;
    /**
     * Kept as an instance because the SocketDataModel getters take it when they parse a socket
     * payload. Registering and posting on the bus go through AppUtils' static methods instead.
     */
    public final AppUtils eventBus;
    public final RoomStartNotifier gameSessionHandler;
    public final NarratorVoicePlayer voicePlayer;
    /**
     * primaryVoiceController subscribes in every startVoiceSession call, and
     * secondaryVoiceController only outside a game. unregisterGameEvents unsubscribes both.
     */
    public final RoomEventSubscriptions primaryVoiceController;
    public final RoomEventSubscriptions secondaryVoiceController;
    /**
     * Its viewModel field is non-null while game events are bound. registerGameEvents sets it and
     * unregisterGameEvents clears it.
     */
    public final ViewModelHolder gameEventRouter;
    /**
     * May be null, so every use below checks it first. onCleared reaches the AudioMixer through
     * its extra and cache fields.
     */
    public final MultiTypeCallback soundEffectHandler;
    public final RoleEventHelper timerController;
    // The room screen's names for state that is kept above (the same objects): roomStatus is
    // isInGame, playerStatus is isGod, roomInfoState is roomLiveData, seatInfoState is isJoined;
    // session and userSession are userRepository, audioRouteController is mainThreadDispatcher and
    // eventListener is eventBus.
    public final MutableLiveData<Boolean> roomStatus = isInGame;
    public final MutableLiveData<Boolean> playerStatus = isGod;
    public final MutableLiveData roomInfoState = roomLiveData;
    public final MutableLiveData seatInfoState = isJoined;
    public final UserRepository session;
    public final UserRepository userSession;
    public final AudioRouteController audioRouteController;
    public final AppUtils eventListener;
    /** True when the current user created the room; set by the room screen when it opens. */
    public final MutableLiveData isRoomCreator = new MutableLiveData(Boolean.FALSE);
    /** True while the room waits for its game and the user created it (see RoomStateUpdater). */
    public final androidx.lifecycle.E_2 roomStateMediator = new androidx.lifecycle.E_2();
    // The in-game layout's flags (InGameRoomBinding). gameInfoVisible is true while the user is
    // the room's god (RoomStateUpdater kind 1): the god's start, resume, pause and players' cards
    // buttons. damageInquiryVisible, which the binding reads
    // as a MediatorLiveData, is roomStateMediator: the button it shows opens the room's bans list,
    // offered to the room's creator while the room waits for its game. The others start false.
    public final MediatorLiveData<Boolean> gameInfoVisible = new MediatorLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> messagesHidden = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> damageInquiryVisible = roomStateMediator;
    public final MutableLiveData<Boolean> inboxVisible = isJoined; // seated: the message box in place of the join button
    public final MutableLiveData<Boolean> resumeVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> timerHidden = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> pauseAllowed = new MutableLiveData<>(Boolean.FALSE);
    /** True while it is this user's turn to talk. */
    public final MutableLiveData<Boolean> isTalking = new MutableLiveData<>(Boolean.FALSE);
    /** True once this user asked for a challenge in the current turn. */
    public final MutableLiveData<Boolean> isChallengeRequested = new MutableLiveData<>(Boolean.FALSE);
    /** The roles of the room's scenario, as the roles screen lists them. */
    public ArrayList roles = new ArrayList<>();

    /**
     * Every dependency comes in through the constructor and is kept in final fields. The duplicate
     * names below point at the same objects.
     */
    public RoomViewModel(SocketManager socketManager, AudioRouteController mainThreadDispatcher,
            AudioDeviceMonitor audioDeviceMonitor, UserRepository userRepository,
            RoomStartNotifier gameSessionHandler, AppUtils eventBus, RequestExecutor requestSender,
            NarratorVoicePlayer voicePlayer, RoomEventSubscriptions primaryVoiceController,
            RoomEventSubscriptions secondaryVoiceController, ViewModelHolder gameEventRouter,
            MultiTypeCallback soundEffectHandler, RoleEventHelper timerController) {
        this.requestSender = requestSender;
        this.socketManager = socketManager;
        this.userRepository = userRepository;
        this.mainThreadDispatcher = mainThreadDispatcher;
        this.audioDeviceMonitor = audioDeviceMonitor;
        this.eventBus = eventBus;
        this.gameSessionHandler = gameSessionHandler;
        this.voicePlayer = voicePlayer;
        this.primaryVoiceController = primaryVoiceController;
        this.secondaryVoiceController = secondaryVoiceController;
        this.gameEventRouter = gameEventRouter;
        this.soundEffectHandler = soundEffectHandler;
        this.timerController = timerController;
        this.session = userRepository;
        this.userSession = userRepository;
        this.audioRouteController = mainThreadDispatcher;
        this.eventListener = eventBus;
        // Registered for bus events here. onCleared unregisters the same instance.
        AppUtils.registerSubscriber(this);
        // canSpeak listens to micEnabled and isSpectatorLocked through RoomPlayerObserver kinds 0
        // and 1. updateCanSpeak is where the combined value is computed.
        canSpeak.addSource(micEnabled, new RoomPlayerObserver(this, 0));
        canSpeak.addSource(isSpectatorLocked, new RoomPlayerObserver(this, 1));
        gameInfoVisible.addSource(isGod, new RunnableObserver(new RoomStateUpdater(this, 1), 1));
        // Seeds canSpeak from the start values: micEnabled TRUE and isSpectatorLocked FALSE give
        // true.
        updateCanSpeak();
        // The constructor posts MediaType.NONE, and onCleared posts MediaType.IMAGE when the
        // screen goes.
        AppUtils.postEvent(new RoomStateEvent(MediaType.NONE));
        // Clears any narrator or effect sounds still playing when the room opens.
        voicePlayer.stopSounds();
    }

    /**
     * Static helper that asks to watch seat `seat` as a viewer. A user who is already joined is
     * skipped. startVoiceSession runs first, so the room's event handlers are bound before the
     * request goes out.
     */
    public static void requestToBeViewer(final RoomViewModel m, final int seat) {
        if (!(Boolean) m.isJoined.getValue()) {
            m.startVoiceSession();
            if ((Boolean) m.isInGame.getValue()) {
                // In a live game the UDP client is switched to private mode while its monitor is
                // held. A private session starts only when the client is neither shut down by
                // onCleared nor already active.
                final UdpRoomClient udpRoomClient = m.audioSender;
                synchronized (udpRoomClient) {
                    udpRoomClient.privateMode = true;
                    if (!udpRoomClient.shutdown.get() && !udpRoomClient.active) {
                        udpRoomClient.startPrivateSession();
                    }
                }
                // The in-game request sends the seat before the account id, while the room request
                // below sends the account id first. The two messages take their fields in
                // different orders.
                final String message = MessageType.MSG_REQUEST_TO_BE_VIEWER_OF_CURRENT_GAME_IS_PLAYING_EXTRA_DATA.getMessage();
                final long accountId = m.userRepository.getAccountId();
                // Any exception while reading the user leaves the display name as the empty
                // string, including a null user. The avatar below is handled the same way.
                String displayName = "";
                try {
                    displayName = m.userRepository.getUser().displayName;
                } catch (Exception e) {}
                String avatar = "";
                try {
                    avatar = m.userRepository.getUser().avatar;
                } catch (Exception e) {}
                m.socketManager.send(message, seat, accountId, displayName, avatar, App.mafiaSecUser(App.appContext));
            } else {
                m.socketManager.send(MessageType.MSG_REQUEST_TO_BE_VIEWER_OF_GAME_ROOM.getMessage(),
                        m.userRepository.getAccountId(), seat,
                        App.mafiaSecUser(App.appContext));
            }
        }
    }

    /**
     * Sends the user's own seat, then the target seat, then the room id. getMySeatNumber gives 0
     * when the user has no seat.
     */
    public static void requestChallengeSeat(final RoomViewModel m, final int seat) {
        m.socketManager.send(MessageType.MSG_PLAYER_GET_CHALLENGE_TO_SEAT_IN_GAME.getMessage(),
                m.getMySeatNumber(),
                seat,
                m.room.getRoomID());
    }

    /**
     * Refreshes seat avatars from a users payload. During a game a player in koma gets
     * loadSeatAvatar and a dead player gets animateSeatAvatar, with koma checked first. Every
     * player's seat is then marked connected or disconnected.
     */
    public static void updatePlayerStatuses(final RoomViewModel m, final RoomUsersResModel usersResModel) {
        final ArrayList<RoomResModel.RoomPlayer> players = usersResModel.getPlayers();
        final ArrayList<RoomResModel.RoomPlayer> gods = usersResModel.getGods();
        for (final RoomResModel.RoomPlayer player : players) {
            if ((Boolean) m.isInGame.getValue()) {
                if (player.isInKoma()) {
                    ((RoomFragment) m.owner).loadSeatAvatar(player.getSeat(), false);
                } else if (player.isDead()) {
                    ((RoomFragment) m.owner).animateSeatAvatar(player.getSeat(), false);
                }
            }
            final RoomFragment activity = (RoomFragment) m.owner;
            final int roomSeat = player.getSeat();
            final boolean disconnected = player.isDisconnected();
            final ChallengeBaseBinding seatView = activity.seatAdapter.findSeatBySlot(roomSeat);
            // A seat slot with no view on the board is skipped, and the loop goes on.
            if (seatView == null) {
                continue;
            }
            SeatLayoutManager.applyAvatarState(seatView, disconnected);
        }

        for (final RoomResModel.RoomPlayer player2 : gods) {
            final RoomFragment activity2 = (RoomFragment) m.owner;
            final int seat = player2.getSeat();
            final boolean disconnected2 = player2.isDisconnected();
            final SeatViewController helper = activity2.overlayHelper;
            ShapeLayoutBinding godView;
            // God seats alternate between the two god views by parity: seat 20 maps to seat1View
            // and seat 21 to seat2View. A missing view is skipped.
            if (seat % 2 == 0) {
                godView = helper.seat1View;
            } else {
                godView = helper.seat2View;
            }
            if (godView == null) {
                continue;
            }
            SeatViewController.animateHighlight(godView, disconnected2);
        }
    }

    /**
     * Each announcer below shows a popup built around the seat number, then queues narrator clips.
     * The "player with number" clip carries 600, the number clip carries the narrator's
     * getNumberDelay, and the closing state clip carries 0. The queue plays through
     * VoicePlaybackTask at the player's background volume in mode 1.
     */
    public final void announceTripleStart(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber,
                " \u062a\u0648\u0633\u0637 \u062a\u0631\u06cc\u067e\u0644 \u0628\u0647 \u0645\u0627\u0645\u0648\u0631\u06cc\u062a \u0641\u0631\u0633\u062a\u0627\u062f\u0647 \u0634\u062f ! ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        // The narrator comes from the room settings, and REZA is the fallback (see
        // getNarratorType).
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_PLAYER_HAS_BEEN_CHOOSED_TO_START_TRIPLE_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    /**
     * The hidden roles are shown before the payload is checked, so they appear even when the exit
     * info is missing.
     */
    public final void announceTripleExit(final SocketDataModel socketDataModel) {
        ((RoomFragment) this.owner).showHiddenRoles();
        final TripleExitOfProcessModel tripleExitOfProcessInfo = socketDataModel.getTripleExitOfProcessInfo(this.eventBus);
        if (tripleExitOfProcessInfo == null) {
            return;
        }
        // The side is marked with colour tags: [c=#cc0000] when isMafia() is true, [c=#43A047]
        // otherwise. The narration itself goes to voicePlayer.announceTripleExit with seat,
        // narrator and side.
        final String message = w2_2.h(MathUtils.newBuilder(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                + tripleExitOfProcessInfo.getSeat(), " \u0628\u0627 \u0633\u0627\u06cc\u062f "))
                .append(tripleExitOfProcessInfo.isMafia() ? " [c=#cc0000]\u0645\u0627\u0641\u06cc\u0627[/c] "
                : " [c=#43A047]\u0634\u0647\u0631\u0648\u0646\u062f[/c] ").toString(),
                " \u062e\u0627\u0631\u062c \u0634\u062f.");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final int seat = tripleExitOfProcessInfo.getSeat();
        final boolean mafia = tripleExitOfProcessInfo.isMafia();
        this.voicePlayer.announceTripleExit(seat, type, mafia);
    }

    /**
     * Same popup and three-clip pattern as announceTripleStart, with the
     * TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE clip at the end.
     */
    public final void announceJudgeTurn(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0648\u0635\u06cc\u062a \u0628\u0627\u0632\u06cc\u06a9\u0646 ", seatNumber,
                " \u0628\u0631\u0627\u06cc \u0642\u0627\u0636\u06cc ... ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    /**
     * Fixed popup with no seat number. The single clip carries no timing value and plays in mode
     * 0, the mode the other seat-less announcers use too.
     */
    public final void announceTripleDiscussionTime() {
        ((RoomFragment) this.owner)
                .showNotifyPopup(" \u06f3 \u062f\u0642\u06cc\u0642\u0647 \u0632\u0645\u0627\u0646 \u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u06af\u0648 ...");
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_PROCESS_STARTED_STATE, type));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
    }

    /**
     * Same pattern as announceTripleStart. The seat is the player who now picks the third member.
     */
    public final void announceSecondTripleChoice(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0648\u0645\u06cc\u0646 \u0646\u0641\u0631 \u062a\u0648\u0633\u0637 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ",
                seatNumber, " ... ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_SECOND_PLAYER_SHOULD_CHOOSE_THIRD_PRESON_OF_TRIPLE_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    /**
     * Same pattern, closing with the terrorist choose-one-person clip.
     */
    public final void announceTerroristTurn(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber,
                " \u062a\u0631\u0648\u0631\u06cc\u0633\u062a \u0628\u0627\u0632\u06cc \u0628\u0648\u062f ! ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_TERRORIST_CHOOSE_ONE_PERSON_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    /**
     * Same pattern, closing with the terrorist-killed clip.
     */
    public final void announceTerroristKilled(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber,
                " \u062a\u0631\u0648\u0631 \u0634\u062f ! ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_TERRORIST_KILLED_ON_PERSON_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    /**
     * Opens the terrorist's seat picker. A payload without seat numbers opens nothing.
     */
    public final void showTerroristSelection(final SocketDataModel socketDataModel) {
        final ArrayList<Integer> seatNumbers = socketDataModel.getSeatNumbers(this.eventBus);
        if (seatNumbers == null) {
            return;
        }
        // The picker gets the seats, the room id, the user's own seat (0 when it has none) and the
        // scenario. The model reaches the dialog through ArgumentStore under
        // "TripleTerroristSelectPersonFrg", and the dialog's Bundle stays empty.
        final ChooseOneSeatToActionModel actionModel = new ChooseOneSeatToActionModel(seatNumbers, this.room.getRoomID(),
                this.getMySeatNumber(), this.room.getRoomSenario());
        ArgumentStore.getInstance().put("TripleTerroristSelectPersonFrg", actionModel);
        final Bundle bundle = new Bundle();
        final TripleTerroristSelectPersonDialog dialog = new TripleTerroristSelectPersonDialog();
        dialog.setArguments(bundle);
        FragmentHelper.showDialog(dialog);
    }

    /**
     * Fixed popup and a single clip in mode 0, like announceTripleDiscussionTime.
     */
    public final void announceNatoSense() {
        ((RoomFragment) this.owner)
                .showNotifyPopup("\u0628\u0647 \u0646\u0638\u0631 \u0645\u06cc\u0631\u0633\u0647 \u0627\u0645\u0634\u0628 \u0646\u0627\u062a\u0648\u06cc\u06cc \u0627\u062a\u0641\u0627\u0642 \u0627\u0641\u062a\u0627\u062f\u0647 !");
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.NATO_SENSE_HAPPENED_STATE, type));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
    }

    /**
     * The payload is read and its reaction checked without a null check on the RoomPlayer itself.
     */
    public final void handleChallengeRequest(final SocketDataModel socketDataModel) {
        final RoomResModel.RoomPlayer roomPlayerInfo = socketDataModel.getRoomPlayerInfo(this.eventBus);
        if (roomPlayerInfo.getPlayerAction() != null && roomPlayerInfo.getPlayerAction() == ReactionType.CHALLENGE_REQUEST) {
            final int seat = roomPlayerInfo.getSeat();
            final Integer seatValue = seat;
            final AbilityViewBuilder roundPresenter = ((RoomFragment) this.owner).roundPresenter;
            // A challenging seat joins roundPresenter.seatIds once. A repeat request from the same
            // seat adds nothing, and seat 0 is never added.
            if (seat != 0 && !roundPresenter.seatIds.contains(seatValue)) {
                roundPresenter.seatIds.add(seatValue);
            }
        }
        // Pulse: observers get the player, then null (see the field).
        final MutableLiveData playerInfoEvent = this.playerInfoEvent;
        playerInfoEvent.setValue(roomPlayerInfo);
        playerInfoEvent.setValue(null);
    }

    /**
     * Turning the room private first clears its locked mode and sets roomLiveData again so
     * observers pick up the change. This needs a loaded room. Turning it public leaves the
     * settings as they are.
     */
    public final void setRoomPrivacy(final boolean private1) {
        if (private1) {
            final MutableLiveData roomLiveData = this.roomLiveData;
            final RoomResModel roomResModel = (RoomResModel) roomLiveData.getValue();
            final RoomResModel.RoomSettings settings = roomResModel.getSettings();
            settings.setLockedMode(false);
            roomResModel.setSettings(settings);
            roomLiveData.setValue(roomResModel);
        }
        ((RoomFragment) this.owner).setPrivateState(private1);
        // The screen, the cached RoomsResModel and a toast are all updated, and the toast text
        // depends on the flag.
        this.room.setPrivate(private1);
        ((RoomFragment) this.owner).showToast(App.stringOf(private1 ? 2131821271 : 2131821302));
    }

    /**
     * Does nothing without a room. Outside a game it asks for the room info with request code 23.
     * In a live game it asks for the game info with code 26 and a false flag. Both requests carry
     * the account id and App.mafiaSecUser, and both go through requestSender.
     */
    public final void refreshRoomInfo() {
        if (this.room == null) {
            return;
        }
        final boolean inGame = (Boolean) this.isInGame.getValue();
        final UserRepository userRepository = this.userRepository;
        final RequestExecutor requestSender = this.requestSender;
        if (!inGame) {
            final GetRoomInfoReqModel getRoomInfoReqModel = new GetRoomInfoReqModel(userRepository.getAccountId(), App.mafiaSecUser(App.appContext), this.room.getRoomID());
            // This view model is handed to the runner, so the answer comes back through this
            // class's GameInfoListener methods.
            final ApiRequestRunner2 runner2 = new ApiRequestRunner2(requestSender, getRoomInfoReqModel, this, 23);
            requestSender.enqueue(runner2);
        } else {
            final GetGameInfoReqModel getGameInfoReqModel = new GetGameInfoReqModel(userRepository.getAccountId(), App.mafiaSecUser(App.appContext), this.room.getRoomID(), false);
            final ApiRequestRunner2 runner2 = new ApiRequestRunner2(requestSender, getGameInfoReqModel, this, 26);
            requestSender.enqueue(runner2);
        }
    }

    // Picks seat board insets for the room's background scene and applies them to the seat layout.
    public final String applyBackScene(final boolean b) {
        // A room without a stored scene falls back to BackgroundScene.ITEM_1's name.
        String backScene = this.room.getBackScene();
        if (backScene == null) {
            backScene = BackgroundScene.ITEM_1.getName();
        }
        // When b is true the name is rebuilt from the stored name and "_night". The matching below
        // runs on the rebuilt name, and that is also what the method returns.
        if (b) {
            backScene = w2_2.h(backScene, "_night");
        }
        // dimension is the height that ends up under the header, n10 the top ratio, n9 the bottom
        // ratio, and n7 the top ratio actually applied (0.18 unless changed below).
        int dimension;
        float n7 = 0.18f;
        float n9;
        float n10;
        // Substring tests run in order and the first match wins, so scenes listed together share
        // insets. A name containing "_3_" or "_28_" gets the same dimension, 0.26 and 0.01.
        if (backScene.contains("_1_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165683);
            n10 = 0.09f;
            n9 = 0.01f;
        } else if (backScene.contains("_2_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165828);
            n10 = 0.13f;
            n9 = 0.02f;
        } else if (backScene.contains("_3_") || backScene.contains("_28_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165233);
            n10 = 0.26f;
            n9 = 0.01f;
        } else if (backScene.contains("_4_") || backScene.contains("_33_")) {
            if (backScene.contains("_4_")) {
                n10 = 0.07f;
                n9 = 0.03f;
            } else {
                n9 = 0.01f;
                n10 = 0.05f;
            }
            dimension = (int) App.appContext.getResources().getDimension(2131165561);
        } else if (backScene.contains("_5_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165209);
            n10 = 0.18f;
            n9 = 0.01f;
        } else if (backScene.contains("_6_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165818);
            n10 = 0.17f;
            n9 = 0.03f;
        } else if (backScene.contains("_23_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165197);
            n10 = 0.18f;
            n9 = 0.01f;
        } else if (backScene.contains("_7_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165233);
            n10 = 0.27f;
            n9 = 0.01f;
        } else if (backScene.contains("_8_") || backScene.contains("_9_") || backScene.contains("_31_")) {
            if (backScene.contains("_8_")) {
                dimension = (int) App.appContext.getResources().getDimension(2131165818);
                n10 = 0.13f;
            } else if (backScene.contains("_31_")) {
                dimension = (int) App.appContext.getResources().getDimension(2131165245);
                n10 = 0.21f;
            } else {
                dimension = (int) App.appContext.getResources().getDimension(2131165221);
                n10 = 0.24f;
            }
            n9 = 0.01f;
        } else if (backScene.contains("_10_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165561);
            n10 = 0.06f;
            n9 = 0.01f;
        } else if (backScene.contains("_11_") || backScene.contains("_15_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165862);
            n10 = 0.17f;
            n9 = 0.01f;
        } else if (backScene.contains("_13_") || backScene.contains("_18_") || backScene.contains("_22_") || backScene.contains("_32_")) {
            dimension = (int) ((backScene.contains("_13_") || backScene.contains("_32_")) ? App.appContext.getResources().getDimension(2131165257) : App.appContext.getResources().getDimension(2131165221));
            n10 = 0.26f;
            n9 = 0.01f;
        } else if (backScene.contains("_16_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165561);
            n10 = 0.09f;
            n9 = 0.1f;
        } else if (backScene.contains("_21_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165233);
            n10 = 0.32f;
            n9 = 0.01f;
        } else if (backScene.contains("_27_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165184);
            n10 = 0.22f;
            n9 = 0.01f;
        } else if (backScene.contains("_12_") || backScene.contains("_24_") || backScene.contains("_25_") || backScene.contains("_29_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165840);
            n10 = 0.15f;
            n9 = 0.01f;
        } else if (backScene.contains("_30_")) {
            dimension = (int) App.appContext.getResources().getDimension(2131165202);
            n10 = 0.2f;
            n9 = 0.01f;
        } else {
            dimension = (int) App.appContext.getResources().getDimension(2131165233);
            n10 = 0.31f;
            n9 = 0.01f;
        }
        // Overrides applied after the main chain. "_14_" changes both the dimension and the ratio
        // to 0.1. "_17_" keeps the default dimension and uses 0.29.
        if (backScene.contains("_14_") || backScene.contains("_17_")) {
            if (backScene.contains("_14_")) {
                dimension = (int) App.appContext.getResources().getDimension(2131165796);
                n10 = 0.1f;
            } else {
                n10 = 0.29f;
            }
        }
        // Example: a "_12_" scene took the 0.15 / 0.01 branch above. This lowers the top ratio to
        // 0.14, so n7 becomes 0.14.
        if (backScene.contains("_12_") || backScene.contains("_24_")) {
            n10 = 0.14f;
        }
        if (backScene.contains("_18_")) {
            n10 = 0.25f;
        }
        // A "_19_" scene keeps n7 at 0.18 and ignores n10. Every other scene applies n10.
        if (!backScene.contains("_19_")) {
            n7 = n10;
        }
        // "_20_" and "_25_" set n7 directly and win over n10. "_25_" ends at 0.12 even though its
        // branch gave 0.15.
        if (backScene.contains("_20_")) {
            n7 = 0.3f;
        }
        if (backScene.contains("_25_")) {
            n7 = 0.12f;
        }
        // The room header is switched on only outside a game, whether or not the insets change.
        if (!(Boolean) this.isInGame.getValue()) {
            ((RoomFragment) this.owner).showRoomHeader(true);
        }
        // The header's top margin is the scene dimension plus a fixed dimension. It is applied
        // only when the ratios change below.
        final int n14 = dimension + (int) App.appContext.getResources().getDimension(2131165195);
        App.appContext.getResources().getDimension(2131166151);
        final RoomFragment activity = (RoomFragment) this.owner;
        final SeatLayoutManager seatAdapter = activity.seatAdapter;
        // Nothing is relaid out when both ratios equal the adapter's current ones. The stored
        // values are clamped to [0, 1], and every ratio chosen above already lies in that range.
        if (seatAdapter.seatScaleRatio != n7 || seatAdapter.seatOffsetRatio != n9) {
            seatAdapter.seatScaleRatio = Math.max(0.0f, Math.min(1.0f, n7));
            seatAdapter.seatOffsetRatio = Math.max(0.0f, Math.min(1.0f, n9));
            final int boardHeight = seatAdapter.getBoardHeight();
            // Before layout the board height is 0 and the insets keep their old values. Example:
            // with a board height of 1000 and ratios 0.14 and 0.01, topInset becomes 140 and
            // bottomInset 10.
            if (boardHeight > 0) {
                final float scaleRatio = seatAdapter.seatScaleRatio;
                final float height = boardHeight;
                seatAdapter.topInset = (int) (scaleRatio * height);
                seatAdapter.bottomInset = (int) (seatAdapter.seatOffsetRatio * height);
            }
            // Resets the seat limit to -1 and marks size and layout as stale. While pendingCount
            // is above 0 only pendingHide is set. Otherwise a refresh is scheduled straight away.
            seatAdapter.seatLimit = -1;
            seatAdapter.sizeChanged = true;
            seatAdapter.needsRelayout = true;
            if (seatAdapter.pendingCount > 0) {
                seatAdapter.pendingHide = true;
            } else {
                seatAdapter.scheduleRefresh();
            }
            final View seatBoard = ((RoomBinding3) activity.binding).seatBoard;
            final SeatLayoutManager seatAdapter2 = activity.seatAdapter;
            // DelegateTask kind 5 is posted on the seat board's queue, so it runs after the
            // changes above have been applied.
            seatBoard.post(new DelegateTask(seatAdapter2, 5));
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((RoomBinding3) activity.binding).headerPanel.getLayoutParams();
            layoutParams.topMargin = n14;
            ((RoomBinding3) activity.binding).headerPanel.setLayoutParams(layoutParams);
        }
        // The returned name includes the night variant when b was true, so callers get the exact
        // scene key that was measured.
        return backScene;
    }

    @Override
    public final void onFailure(final String s) {
        new Handler(Looper.getMainLooper()).post(new RoomErrorRunnable(this, s, 1));
    }

    /**
     * Falls back to REZA when the room or its settings are not loaded. Otherwise the narrator
     * comes from Narrator.getType on the settings' narrator value.
     */
    public final Narrator getNarratorType() {
        final RoomResModel roomResModel = (RoomResModel) this.roomLiveData.getValue();
        if (roomResModel == null) {
            return Narrator.REZA;
        }
        final RoomResModel.RoomSettings settings = roomResModel.getSettings();
        if (settings == null) {
            return Narrator.REZA;
        }
        return Narrator.getType(settings.getNarrator());
    }

    /**
     * Looks up the user's seat by account id. The gods list is searched when isGod is true, the
     * players list otherwise. Returns 0 when the room is not loaded or the user is not found.
     * Example: a god in seat 20 who is not flagged isGod gets 0, because only players are
     * searched.
     */
    public final int getMySeatNumber() {
        final long n = this.userRepository.getAccountId();
        final LiveData roomLiveData = this.roomLiveData;
        if (roomLiveData.getValue() == null) {
            return 0;
        }
        if (!(Boolean) this.isGod.getValue()) {
            for (final RoomResModel.RoomPlayer roomPlayer : ((RoomResModel) roomLiveData.getValue()).getPlayers()) {
                if (n == roomPlayer.getId()) {
                    return roomPlayer.getSeat();
                }
            }
        } else {
            for (final RoomResModel.RoomPlayer roomPlayer2 : ((RoomResModel) roomLiveData.getValue()).getGods()) {
                if (n == roomPlayer2.getId()) {
                    return roomPlayer2.getSeat();
                }
            }
        }
        return 0;
    }

    /**
     * True only when a role card is held and its role code equals n. With no card it is always
     * false.
     */
    public final boolean hasGameCardRole(final int n) {
        final GameRoleCardInfoModel gameRoleCardInfoModel = (GameRoleCardInfoModel) this.roleCardLiveData.getValue();
        return gameRoleCardInfoModel != null && gameRoleCardInfoModel.getGameCardRole() == n;
    }

    /**
     * A mafia card the user can use (not spectator-locked) settles the answer on its own. It is
     * true unless the scenario is RIFLEMAN or TARGET_RIFLEMAN and the role is HOSTAGE_TAKER. A god
     * reaches the check below only when that mafia case does not apply.
     */
    public final boolean canSeeRoleInfo() {
        final GameRoleCardInfoModel gameRoleCardInfoModel = (GameRoleCardInfoModel) this.roleCardLiveData.getValue();
        final boolean result = false;
        final LiveData isGod = this.isGod;
        if (gameRoleCardInfoModel != null || (Boolean) isGod.getValue()) {
            if (gameRoleCardInfoModel != null && gameRoleCardInfoModel.isMafia() && !(Boolean) this.isSpectatorLocked.getValue()) {
                final LiveData roomLiveData = this.roomLiveData;
                // Operator precedence makes this (not RIFLEMAN and not TARGET_RIFLEMAN) or (role
                // not HOSTAGE_TAKER). Example: a HOSTAGE_TAKER in a RIFLEMAN room gets false. The
                // same role in any other scenario gets true.
                return ((RoomResModel) roomLiveData.getValue()).getRoomSenario() != Scenario.RIFLEMAN
                        && ((RoomResModel) roomLiveData.getValue()).getRoomSenario() != Scenario.TARGET_RIFLEMAN
                        || gameRoleCardInfoModel.getGameCardRole() != Scenario3Role.HOSTAGE_TAKER.getCode().intValue() ? true : result;
            }
            if ((Boolean) isGod.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The room's locked-mic setting applies only to users who are not blocked. A god player,
     * admin-locked, restricted or speech-disabled user always gets false here.
     */
    public final boolean isMicLockedForUser() {
        final RoomResModel roomResModel = (RoomResModel) this.roomLiveData.getValue();
        return roomResModel != null && roomResModel.getSettings() != null && !this.isActionBlocked() && roomResModel.getSettings().isLockedMic();
    }

    /**
     * Only the players list is searched, so gods, unknown users and an unloaded room all count as
     * not dead.
     */
    public final boolean isUserDead() {
        final long n = this.userRepository.getAccountId();
        final LiveData roomLiveData = this.roomLiveData;
        if (roomLiveData.getValue() == null) {
            return false;
        }
        for (final RoomResModel.RoomPlayer roomPlayer : ((RoomResModel) roomLiveData.getValue()).getPlayers()) {
            if (n == roomPlayer.getId()) {
                return roomPlayer.isDead();
            }
        }
        return false;
    }

    /**
     * Matches id n against both players and gods. Callers pass the account id cast to int, or a
     * sound's player id.
     */
    public final boolean isPlayerInRoom(final int n) {
        final LiveData roomLiveData = this.roomLiveData;
        if (roomLiveData.getValue() == null) {
            return false;
        }
        final Iterator iterator = ((RoomResModel) roomLiveData.getValue()).getPlayers().iterator();
        while (iterator.hasNext()) {
            if (n == ((RoomResModel.RoomPlayer) iterator.next()).getId()) {
                return true;
            }
        }
        final Iterator iterator2 = ((RoomResModel) roomLiveData.getValue()).getGods().iterator();
        while (iterator2.hasNext()) {
            if (n == ((RoomResModel.RoomPlayer) iterator2.next()).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Players only, so a god seat does not count. sendLike and the other reactions add the isGod
     * flag separately.
     */
    public final boolean isInPlayerList() {
        final long n = this.userRepository.getAccountId();
        final LiveData roomLiveData = this.roomLiveData;
        if (roomLiveData.getValue() == null) {
            return false;
        }
        final Iterator iterator = ((RoomResModel) roomLiveData.getValue()).getPlayers().iterator();
        while (iterator.hasNext()) {
            if (n == ((RoomResModel.RoomPlayer) iterator.next()).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks membership of the gods list directly rather than the isGod LiveData. isActionBlocked,
     * isMicLockedForUser and setMicEnabled rely on this list check.
     */
    public final boolean isGodPlayer() {
        final long n = this.userRepository.getAccountId();
        final LiveData roomLiveData = this.roomLiveData;
        if (roomLiveData.getValue() == null) {
            return false;
        }
        final Iterator iterator = ((RoomResModel) roomLiveData.getValue()).getGods().iterator();
        while (iterator.hasNext()) {
            if (n == ((RoomResModel.RoomPlayer) iterator.next()).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as isUserDead, returning the player's koma flag. Gods and unknown users get
     * false.
     */
    public final boolean isUserInKoma() {
        final long n = this.userRepository.getAccountId();
        final LiveData roomLiveData = this.roomLiveData;
        if (roomLiveData.getValue() == null) {
            return false;
        }
        for (final RoomResModel.RoomPlayer roomPlayer : ((RoomResModel) roomLiveData.getValue()).getPlayers()) {
            if (n == roomPlayer.getId()) {
                return roomPlayer.isInKoma();
            }
        }
        return false;
    }

    /**
     * True for a god player, an admin lock, a restricted account or disabled speech. Any one of
     * them blocks the action.
     */
    public final boolean isActionBlocked() {
        return this.isGodPlayer() || (Boolean) this.isAdminLocked.getValue() || this.userRepository.isRestricted() || (Boolean) this.isSpeakingDisabled.getValue();
    }

    /**
     * Only listed players or users flagged god can react. The like controls are made unclickable,
     * and ClickableEnabler kind 1 is posted for 3500 ms later. A spectator-locked user still goes
     * through these UI steps, but sendPlayerAction sends nothing.
     */
    public final void sendLike() {
        if (this.isInPlayerList() || (Boolean) this.isGod.getValue()) {
            final RoomFragment roomUi = (RoomFragment) this.owner;
            ((RoomBinding3) roomUi.binding).haloDialView.markChipUsed(CardinalDirection.UP);
            ((RoomBinding3) roomUi.binding).controls.likeButton.setClickable(false);
            ((RoomBinding3) roomUi.binding).controls.likeIcon.setClickable(false);
            new Handler().postDelayed(new ClickableEnabler(roomUi, 1), 3500L);
            this.sendPlayerAction(ReactionType.LIKE);
        }
    }

    /**
     * The primary controller subscribes every time. In a live game the game events are bound as
     * well. Outside a game the secondary controller subscribes, and RoomActionRunner kind 20 is
     * posted for 4000 ms later on the main looper.
     */
    public final void startVoiceSession() {
        this.primaryVoiceController.subscribeRoomEvents(this);
        if ((Boolean) this.isInGame.getValue()) {
            this.registerGameEvents();
        } else {
            this.secondaryVoiceController.subscribeRoomEvents(this);
            new Handler(Looper.getMainLooper()).postDelayed(new RoomActionRunner(this, 20), 4000L);
        }
    }

    @Override
    public final void onCleared() {
        ApmManager.release();
        final AudioRouteController mainThreadDispatcher = this.mainThreadDispatcher;
        // AudioTask kind 1 runs on the route controller's own handler, not inline.
        mainThreadDispatcher.handler.post(new AudioTask(mainThreadDispatcher, 1));
        final AudioDeviceMonitor audioDeviceMonitor = this.audioDeviceMonitor;
        final DeviceChangeCallback deviceCallback = audioDeviceMonitor.callback;
        audioDeviceMonitor.manager.unregisterAudioDeviceCallback(deviceCallback);
        this.leaveRoom();
        final UdpRoomClient audioSender = this.audioSender;
        // getAndSet(true) lets the UDP teardown run only once, even if onCleared is called twice.
        // The same flag stops requestToBeViewer from starting a private session afterwards.
        if (audioSender != null && !audioSender.shutdown.getAndSet(true)) {
            // The SHUTDOWN message goes out before the sockets are closed below, since sending
            // needs them.
            audioSender.sendWithBackoff(ServerMessageType.SHUTDOWN.getCode(), 2, 0L, 25L, 600L);
            audioSender.cancelPendingFutures();
            audioSender.cancelConnectTasks();
            audioSender.stopPeriodicCheck();
            audioSender.cancelAllTasks();
            // cancel(false) lets a task that is already running finish. The references are cleared
            // so nothing cancels them a second time.
            final Future registerFuture = audioSender.registerFuture;
            if (registerFuture != null) {
                registerFuture.cancel(false);
                audioSender.registerFuture = null;
            }
            final Future heartbeatFuture = audioSender.heartbeatFuture;
            if (heartbeatFuture != null) {
                heartbeatFuture.cancel(false);
                audioSender.heartbeatFuture = null;
            }
            audioSender.releaseWakeLocks();
            audioSender.closeAltSocket();
            // Close failures are ignored, and the socket reference is cleared either way. Bus
            // unregistering and executor shutdown below are likewise wrapped so one failure does
            // not stop the rest of the teardown.
            if (audioSender.socket != null) {
                try {
                    audioSender.socket.close();
                } catch (Throwable t) {
                }
                audioSender.socket = null;
            }
            try {
                AppUtils.unregisterSubscriber(audioSender);
            } catch (Throwable t2) {
            }
            // The flags are cleared before the executor is shut down and the client thread
            // interrupted, so the client's loops can see they must stop.
            audioSender.active = false;
            audioSender.running = false;
            try {
                audioSender.executor.shutdownNow();
            } catch (Throwable t3) {
            }
            audioSender.interrupt();
        }
        final MultiTypeCallback soundEffectHandler = this.soundEffectHandler;
        if (soundEffectHandler != null) {
            // The mixer is reached through extra, then cache, and any link may be null. When found
            // it is stopped, unregistered and interrupted before the handler itself is
            // unregistered.
            final SharedStateHolder sharedStateHolder = (SharedStateHolder) soundEffectHandler.extra;
            if (sharedStateHolder != null) {
                final AudioMixer audioMixer = (AudioMixer) sharedStateHolder.cache;
                if (audioMixer != null) {
                    audioMixer.running = false;
                    AppUtils.unregisterSubscriber(audioMixer);
                    audioMixer.interrupt();
                }
            }
            AppUtils.unregisterSubscriber(soundEffectHandler);
        }
        // b is false, so this stop is never skipped by the 200 ms check.
        this.requestStop(false);
        final RoomStateEvent roomStateEvent = new RoomStateEvent(MediaType.IMAGE);
        AppUtils.postEvent(roomStateEvent);
        // The background game sound starts as the room closes, unless skipBackgroundMusic is set.
        if (!this.skipBackgroundMusic) {
            this.voicePlayer.soundManager.playSound(BackgroundType.BACKGROUND_GAME);
        }
        // Unregistered last, so bus events can still arrive during the teardown steps above.
        AppUtils.unregisterSubscriber(this);
    }

    /**
     * Binds the live-game socket events once. While gameEventRouter.viewModel is set, later calls
     * do nothing, until unregisterGameEvents clears it. Every event added here needs a matching
     * off call in unregisterGameEvents, or its handler stays bound after the user leaves.
     */
    public final void registerGameEvents() {
        final ViewModelHolder gameEventRouter = this.gameEventRouter;
        if (gameEventRouter.viewModel == null) {
            gameEventRouter.viewModel = this;
            final SocketManager socketManager = (SocketManager) gameEventRouter.socketManager;
            // Each event is bound to a numbered handler kind through one of the VoiceListFactory
            // helpers. The kind numbers are counted per helper, not across them.
            VoiceListFactory.registerCallback(gameEventRouter, 4, socketManager, GameRoomEvent.EVENT_GAME_ROOM_IS_FULLY_READY.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 16, socketManager, GameRoomEvent.EVENT_PLAYER_ROLE_INFO_IN_GAME.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 7, socketManager, GameRoomEvent.EVENT_GAME_TURN_PLAYER_TO_SPEAK.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 23, socketManager, GameRoomEvent.EVENT_GAME_WAITING_TIME_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 12, socketManager, GameRoomEvent.EVENT_TOGGLE_PLAYER_MIC_IN_GAME.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 3, socketManager, GameRoomEvent.EVENT_GAME_ROLE_ABILITIES.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 25, socketManager, GameRoomEvent.EVENT_GAME_ROLE_CENTER_ABILITIES.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 24, socketManager, GameRoomEvent.EVENT_GAME_LAST_MOVE_CARD_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 2, socketManager, GameRoomEvent.GAME_LAST_MOVE_CARD_INFO_CHOOSEN_IN_GAME.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 17, socketManager, GameRoomEvent.EVENT_GAME_SHOW_IDENTITY_PLAYER_ON_LAST_MOVE_CARD_IN_GAME.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 11, socketManager, GameRoomEvent.EVENT_GAME_GOD_FATHER_SIXTH_SENSE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 6, socketManager, GameRoomEvent.EVENT_GAME_SHERLOCK_SENARIO_SIXTH_SENSE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 5, socketManager, GameRoomEvent.EVENT_GAME_RIFLEMAN_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 29, socketManager, GameRoomEvent.EVENT_GAME_RIFLEMAN_SENARIO_GUN_SHOT_EVENT_HAPPENED_STATE.getEvent());
            // Kind 29 is used here with registerCallback and above with registerHandler. The two
            // are different helpers, so the bindings do not clash.
            VoiceListFactory.registerCallback(gameEventRouter, 29, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_GUN_SHOT_FROM_TRUSTEE_PERSON_EVENT_HAPPENED_STATE.getEvent());
            // Some events are bound directly with socketManager.on and a dispatcher object instead
            // of a VoiceListFactory helper. The matching off call is the same either way.
            socketManager.on(GameRoomEvent.EVENT_GAME_ELCLASICO_SENARIO_GUN_SHOT_EVENT_HAPPENED_STATE.getEvent(), new SocketDispatcherB(gameEventRouter, 6));
            VoiceListFactory.registerCallback(gameEventRouter, 15, socketManager, GameRoomEvent.EVENT_GAME_ELCLASICO_BONAPARTE_WAS_KILLED_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_ELCLASICO_TRADE_EVENT_HAPPENED_STATE.getEvent(), new ServerPushRouterA(gameEventRouter, 23));
            socketManager.on(GameRoomEvent.EVENT_GAME_ELCLASICO_YOU_BEEN_TRADED_EVENT_STATE.getEvent(), new SocketDispatcherB(gameEventRouter, 1));
            VoiceListFactory.registerHandler(gameEventRouter, 21, socketManager, GameRoomEvent.EVENT_GAME_ELCLASICO_CHURCHILL_CHOOSE_ONE_PERSON_TURN_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 13, socketManager, GameRoomEvent.EVENT_GAME_ELCLASICO_CHURCHILL_ABILITY_TURN_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 7, socketManager, GameRoomEvent.EVENT_GAME_ELCLASICO_CHAPLIN_TURN_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 5, socketManager, GameRoomEvent.EVENT_GAME_ELCLASICO_BONAPARTE_TURN_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 12, socketManager, GameRoomEvent.EVENT_GAME_ELCLASICO_YOU_BEEN_WAKED_UP_BY_BONAPARTE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 22, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_DEFENSE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 1, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_SELECTION_TO_CONTINUE_OR_CANCEL_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 11, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CHOOSE_TO_CONTINUE_OR_CANCEL_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 3, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CONTINUIED_VOTING_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CANCELED_VOTING_STATE.getEvent(), new SocketDispatcherB(gameEventRouter, 0));
            VoiceListFactory.registerReceiver(gameEventRouter, 2, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 29, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 9, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_CHOOSE_PLAYER_TO_VOTE_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 17, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_CHOOSE_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 26, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 0, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 27, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_RESULT_OF_VOTING_FOR_BAZPORS_ACTION_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 28, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_MAFIA_PLAYER_SHOULD_TO_DIE_ON_VOTING_TO_RESEARCHER_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_RESEARCHER_TURN_STATE.getEvent(), new ServerPushRouterB(gameEventRouter, 11));
            VoiceListFactory.registerListener(gameEventRouter, 0, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 19, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_YAKUZA_WORK_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 23, socketManager, GameRoomEvent.EVENT_GAME_BAZPORS_NEGOTIATOR_SNIPER_NICE_SHOT_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 18, socketManager, GameRoomEvent.EVENT_GAME_RIFLEMAN_SNIPER_NICE_SHOT_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 19, socketManager, GameRoomEvent.EVENT_GAME_ZEREH_POOSH_SHOWED_ON_EXIT_VOTES_IN_NEGOTIATOR_GAME.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 28, socketManager, GameRoomEvent.EVENT_GAME_NEGOTIATOR_TARDE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 18, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_YAKUZA_WORK_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 20, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 3, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_VOTES_FOR_CHOOSING_TRUSTEE_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 1, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_ONE_SEAT_CHOOSED_AS_TRUSTEE_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 7, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_TRUSTEE_TO_CHOOSE_TWO_SEATS_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 18, socketManager, GameRoomEvent.EVENT_GAME_CAPO_KADKHODA_ABILITY_TURN_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 15, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_STARTED_TALKING_FOR_KADKHODA_LINK_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 22, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FINSIHED_TALKING_FOR_KADKHODA_LINK_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 18, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TALKING_INFO_TO_LATEST_KADKHODA_LINK_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 22, socketManager, GameRoomEvent.EVENT_GAME_CAPO_KADKHODA_WAS_KILLED_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 6, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TRUSTEE_CHOOSED_TWO_SEATS_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 13, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TRUSTEE_HAS_NOT_CHOOSED_SEATS_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_MAFIA_TO_FILL_GUN_FOR_TRUSTEE_STATE.getEvent(), new SocketDispatcherB(gameEventRouter, 4));
            VoiceListFactory.registerCallback(gameEventRouter, 21, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_STARTED_TEMP_NIGHT_MAFIA_GP_TO_GET_DECISION_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FINISHED_TEMP_NIGHT_MAFIA_GP_TO_GET_DECISION_STATE.getEvent(), new SocketEventRouter(gameEventRouter, 24));
            VoiceListFactory.registerCallback(gameEventRouter, 23, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_BACK_TO_CURRENT_DAY_AFTER_TEMP_NIGHT_MAFIA_GP_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 5, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FILL_GUN_FOR_TRUSTEE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 25, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_LISTEN_TO_FINAL_TRUSTEE_CHOOSEN_SEATS_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TRUSTEE_HAS_ALREADY_CUPO_GUN_STATE.getEvent(), new SocketDispatcherB(gameEventRouter, 5));
            VoiceListFactory.registerListener(gameEventRouter, 15, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_ZAHR_INJECTED_INTO_GAME_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 24, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_ZAHR_INJECTED_INTO_PLAYER_NUMBER_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 29, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_READY_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 12, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_STARTED_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 25, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_MOST_PEOPLE_ARE_AGREE_WITH_GIVING_ANTIDOTE_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 27, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_MOST_PEOPLE_ARE_DENY_WITH_GIVING_ANTIDOTE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 11, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_ATTAR_TO_CHOOSE_ANTIDOTE_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 20, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TARGET_OF_ATTAR_CONTINUE_TO_GAME_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 10, socketManager, GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TARGET_OF_ATTAR_SHOULD_DIE_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 13, socketManager, GameRoomEvent.EVENT_GAME_NOSTRADAMUS_SHOWED_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 7, socketManager, GameRoomEvent.EVENT_GAME_NOSTRADAMUS_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 19, socketManager, GameRoomEvent.EVENT_GAME_SHERLOCK_SHOWED_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 14, socketManager, GameRoomEvent.EVENT_GAME_GUARD_SHOWED_ON_EXIT_VOTES_IN_RIFLEMAN_GAME.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 9, socketManager, GameRoomEvent.EVENT_GAME_SHERLOCK_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 4, socketManager, GameRoomEvent.EVENT_GAME_YOU_BEEN_SIXTH_SENSED_EVENT_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 9, socketManager, GameRoomEvent.EVENT_GAME_NOSTRADAMUS_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_SHERLOCK_PLAYER_TURN_TO_CHOOSE_STATE.getEvent(), new SocketEventRouter(gameEventRouter, 20));
            VoiceListFactory.registerListener(gameEventRouter, 17, socketManager, GameRoomEvent.EVENT_GAME_GUARD_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 20, socketManager, GameRoomEvent.EVENT_GAME_CAPO_VARES_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 26, socketManager, GameRoomEvent.EVENT_GAME_NOSTRADAMUS_INQUIRY_RESULT.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 25, socketManager, GameRoomEvent.EVENT_GAME_CITIZEN_KANE_INQUIRY_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_CONSTANTINE_BRING_TO_LIFE_STATE.getEvent(), new SocketDispatcherB(gameEventRouter, 3));
            VoiceListFactory.registerHandler(gameEventRouter, 0, socketManager, GameRoomEvent.EVENT_GAME_TRADE_EVENT_HAPPENED_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 8, socketManager, GameRoomEvent.EVENT_GAME_YOU_BEEN_TRADED_EVENT_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 21, socketManager, GameRoomEvent.EVENT_GAME_PLAYERS_HAVE_DIED_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 10, socketManager, GameRoomEvent.EVENT_GAME_KOS_STATE_STARTED.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 28, socketManager, GameRoomEvent.EVENT_GAME_KOS_STATE_FINISHED.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 3, socketManager, GameRoomEvent.EVENT_GAME_STATE_TURN_PLAYER_TO_SPEAK.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 14, socketManager, GameRoomEvent.EVENT_GAME_TURN_PLAYER_TO_SPEAK_HAS_STARTED.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 28, socketManager, GameRoomEvent.EVENT_GAME_TURN_PLAYER_TO_SPEAK_HAS_FINISHED.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 19, socketManager, GameRoomEvent.EVENT_GAME_NEXT_TURN_PLAYER_TO_SPEAK_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 27, socketManager, GameRoomEvent.EVENT_GAME_DEFENSE_VOTING_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 2, socketManager, GameRoomEvent.EVENT_GAME_EXIT_VOTING_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 6, socketManager, GameRoomEvent.EVENT_GAME_PLAYER_SHOULD_EXIT_WITH_VOTES.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 8, socketManager, GameRoomEvent.EVENT_GAME_DEFENSE_VOTE_FOR_PLAYER_V2.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 9, socketManager, GameRoomEvent.EVENT_GAME_VOTE_FOR_PLAYER_FINISHED.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 4, socketManager, GameRoomEvent.EVENT_GAME_EXIT_VOTE_FOR_PLAYER_V2.getEvent());
            socketManager.on(GameRoomEvent.EVENT_NEW_PLAYER_ADDED_TO_VOTED_PUNISHMENTS.getEvent(), new SocketDispatcherA(gameEventRouter, 10));
            VoiceListFactory.registerReceiver(gameEventRouter, 0, socketManager, GameRoomEvent.EVENT_PLAYER_REMOVED_FROM_VOTED_PUNISHMENTS.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 2, socketManager, GameRoomEvent.EVENT_PLAYER_ADDED_TO_SILENTED_PUNISHMENTS.getEvent());
            socketManager.on(GameRoomEvent.EVENT_PLAYER_REMOVED_FROM_SILENTED_PUNISHMENTS.getEvent(), new SocketDispatcherB(gameEventRouter, 7));
            VoiceListFactory.registerHandler(gameEventRouter, 4, socketManager, GameRoomEvent.EVENT_CHANGE_PLAYERS_REACTIONS_VISIBILITY_IN_GAME.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 5, socketManager, GameRoomEvent.EVENT_CHANGE_PLAYERS_REACTIONS_VISIBILITY_WITH_EXCLUDED_IN_GAME.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 27, socketManager, GameRoomEvent.EVENT_GAME_DEFENSE_VOTES_TO_PLAYER.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 14, socketManager, GameRoomEvent.EVENT_GAME_EXIT_VOTES_TO_PLAYER.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 16, socketManager, GameRoomEvent.EVENT_GAME_DEFENSE_VOTING_STATE_HAS_FINISHED.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 17, socketManager, GameRoomEvent.EVENT_GAME_LATEST_WORD_PLAYER_TO_SPEAK.getEvent());
            socketManager.on(GameRoomEvent.EVENT_GAME_LATEST_WORD_PLAYER_TO_SPEAK_HAS_FINISHED.getEvent(), new SocketDispatcherB(gameEventRouter, 2));
            VoiceListFactory.registerListener(gameEventRouter, 12, socketManager, GameRoomEvent.EVENT_GAME_PLAYER_DEAD_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 14, socketManager, GameRoomEvent.EVENT_GAME_PLAYER_AlIVED_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 8, socketManager, GameRoomEvent.EVENT_GAME_STARTED_DAY_STATE.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 26, socketManager, GameRoomEvent.EVENT_GAME_VOTING_STATE_HAS_FINISHED.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 16, socketManager, GameRoomEvent.EVENT_GAME_STATUS_INQUIRY_VOTES_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 10, socketManager, GameRoomEvent.EVENT_GAME_STATUS_INQUIRY_RESULT.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 13, socketManager, GameRoomEvent.EVENT_GAME_PAUSED_STATUS.getEvent());
            VoiceListFactory.registerCallback(gameEventRouter, 24, socketManager, GameRoomEvent.EVENT_GAME_RESUMED_STATUS.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 16, socketManager, GameRoomEvent.EVENT_LIVE_GAME_ROOM_WAS_FINISHED_BY_MANAGER_STATE.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 8, socketManager, GameRoomEvent.EVENT_LIVE_GAME_ROOM_WAS_FINISHED_DUE_TO_BUG_STATE.getEvent());
            socketManager.on(GameRoomEvent.EVENT_CHANGED_VIEWER_COUNT_LIVE_PLAYING_ROOM.getEvent(), new SocketEventRouter(gameEventRouter, 1));
            VoiceListFactory.registerListener(gameEventRouter, 1, socketManager, GameRoomEvent.EVENT_GAME_STARTED_NIGHT_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 26, socketManager, GameRoomEvent.EVENT_GAME_TURN_CITIZEN_GP_AT_NIGHT_STATE.getEvent());
            VoiceListFactory.registerListener(gameEventRouter, 22, socketManager, GameRoomEvent.EVENT_GAME_TURN_MAFIA_GP_AT_NIGHT_STATE.getEvent());
            VoiceListFactory.registerHandler(gameEventRouter, 15, socketManager, GameRoomEvent.EVENT_PLAYERS_ROLE_CARDS_INFO_TO_GOD_IN_GAME.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 21, socketManager, GameRoomEvent.EVENT_MAFIA_PLAYERS_ROLE_CARDS_INFO_TO_PARTNERS_GAME.getEvent());
            VoiceListFactory.registerReceiver(gameEventRouter, 6, socketManager, GameRoomEvent.EVENT_GAME_HAS_FINISHED_STATE.getEvent());
            // The room's scenario is applied once all events are bound. The room must be set by
            // now.
            gameEventRouter.applyScenario(this.room.getRoomSenario());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityStateChanged(final ActivityStateEvent activityStateEvent) {
        final LifecycleState state = activityStateEvent.state;
        if (state == LifecycleState.RESTART) {
            this.activityStopped = false;
            new Timer().schedule(new io.sentry.k_2(this, 2), 1L);
        } else if (state == LifecycleState.STOPPED) {
            // On STOPPED the viewer requests are cancelled, voice capture stops, and the UDP
            // client is made inactive. The user is marked not joined, and a seat refresh with true
            // is scheduled for one second later.
            this.activityStopped = true;
            this.cancelViewerRequest();
            this.requestStop(false);
            this.audioSender.setActive(false);
            this.isJoined.setValue(Boolean.FALSE);
            this.scheduleSeatRefresh(true);
        }
    }

    /**
     * Clears the room view and stops sounds at once. MafiaTurnRunnable runs 400 ms later with b.
     */
    public final void resetAndResume(final boolean b) {
        this.resetRoomView();
        this.voicePlayer.stopSounds();
        new Handler().postDelayed(new MafiaTurnRunnable(this, b), 400L);
    }

    /**
     * Both voice controllers unsubscribe. The router's viewModel is cleared so registerGameEvents
     * can bind again, and its state is reset before every game event is switched off.
     */
    public final void unregisterGameEvents() {
        this.primaryVoiceController.unsubscribeRoomEvents();
        this.secondaryVoiceController.unsubscribeRoomEvents();
        final ViewModelHolder gameEventRouter = this.gameEventRouter;
        gameEventRouter.viewModel = null;
        gameEventRouter.resetState();
        final SocketManager socketManager = (SocketManager) gameEventRouter.socketManager;
        socketManager.off(GameRoomEvent.EVENT_GAME_ROOM_IS_FULLY_READY.getEvent());
        socketManager.off(GameRoomEvent.EVENT_PLAYER_ROLE_INFO_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_TURN_PLAYER_TO_SPEAK.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_WAITING_TIME_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ROLE_ABILITIES.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ROLE_CENTER_ABILITIES.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_LAST_MOVE_CARD_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.GAME_LAST_MOVE_CARD_INFO_CHOOSEN_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_SHOW_IDENTITY_PLAYER_ON_LAST_MOVE_CARD_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_GOD_FATHER_SIXTH_SENSE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_SHERLOCK_SENARIO_SIXTH_SENSE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_RIFLEMAN_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_RIFLEMAN_SENARIO_GUN_SHOT_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_GUN_SHOT_FROM_TRUSTEE_PERSON_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_SENARIO_GUN_SHOT_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_BONAPARTE_WAS_KILLED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_TRADE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_YOU_BEEN_TRADED_EVENT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_CHURCHILL_CHOOSE_ONE_PERSON_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_CHURCHILL_ABILITY_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_CHAPLIN_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_BONAPARTE_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ELCLASICO_YOU_BEEN_WAKED_UP_BY_BONAPARTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_DEFENSE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_SELECTION_TO_CONTINUE_OR_CANCEL_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CHOOSE_TO_CONTINUE_OR_CANCEL_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CONTINUIED_VOTING_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CANCELED_VOTING_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_CHOOSE_PLAYER_TO_VOTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_CHOOSE_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_RESULT_OF_VOTING_FOR_BAZPORS_ACTION_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_MAFIA_PLAYER_SHOULD_TO_DIE_ON_VOTING_TO_RESEARCHER_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_RESEARCHER_TURN_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_SENARIO_YAKUZA_WORK_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_BAZPORS_NEGOTIATOR_SNIPER_NICE_SHOT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_RIFLEMAN_SNIPER_NICE_SHOT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_ZEREH_POOSH_SHOWED_ON_EXIT_VOTES_IN_NEGOTIATOR_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_NEGOTIATOR_TARDE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_YAKUZA_WORK_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_VOTES_FOR_CHOOSING_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_ONE_SEAT_CHOOSED_AS_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_TRUSTEE_TO_CHOOSE_TWO_SEATS_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_KADKHODA_ABILITY_TURN_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_STARTED_TALKING_FOR_KADKHODA_LINK_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FINSIHED_TALKING_FOR_KADKHODA_LINK_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TALKING_INFO_TO_LATEST_KADKHODA_LINK_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_KADKHODA_WAS_KILLED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TRUSTEE_CHOOSED_TWO_SEATS_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TRUSTEE_HAS_NOT_CHOOSED_SEATS_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_MAFIA_TO_FILL_GUN_FOR_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_STARTED_TEMP_NIGHT_MAFIA_GP_TO_GET_DECISION_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FINISHED_TEMP_NIGHT_MAFIA_GP_TO_GET_DECISION_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_BACK_TO_CURRENT_DAY_AFTER_TEMP_NIGHT_MAFIA_GP_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_FILL_GUN_FOR_TRUSTEE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_LISTEN_TO_FINAL_TRUSTEE_CHOOSEN_SEATS_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TRUSTEE_HAS_ALREADY_CUPO_GUN_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_ZAHR_INJECTED_INTO_GAME_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_ZAHR_INJECTED_INTO_PLAYER_NUMBER_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_READY_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_STARTED_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_MOST_PEOPLE_ARE_AGREE_WITH_GIVING_ANTIDOTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_MOST_PEOPLE_ARE_DENY_WITH_GIVING_ANTIDOTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_WAITING_FOR_ATTAR_TO_CHOOSE_ANTIDOTE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TARGET_OF_ATTAR_CONTINUE_TO_GAME_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_SENARIO_TARGET_OF_ATTAR_SHOULD_DIE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_NOSTRADAMUS_SHOWED_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_NOSTRADAMUS_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_SHERLOCK_SHOWED_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_GUARD_SHOWED_ON_EXIT_VOTES_IN_RIFLEMAN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_SHERLOCK_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_YOU_BEEN_SIXTH_SENSED_EVENT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_NOSTRADAMUS_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_SHERLOCK_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_GUARD_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CAPO_VARES_PLAYER_TURN_TO_CHOOSE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_NOSTRADAMUS_INQUIRY_RESULT.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CITIZEN_KANE_INQUIRY_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_CONSTANTINE_BRING_TO_LIFE_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_TRADE_EVENT_HAPPENED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_YOU_BEEN_TRADED_EVENT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_PLAYERS_HAVE_DIED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_KOS_STATE_STARTED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_KOS_STATE_FINISHED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_STATE_TURN_PLAYER_TO_SPEAK.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_TURN_PLAYER_TO_SPEAK_HAS_STARTED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_TURN_PLAYER_TO_SPEAK_HAS_FINISHED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_TOGGLE_PLAYER_MIC_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_NEXT_TURN_PLAYER_TO_SPEAK_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_DEFENSE_VOTING_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_EXIT_VOTING_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_PLAYER_SHOULD_EXIT_WITH_VOTES.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_DEFENSE_VOTE_FOR_PLAYER_V2.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_VOTE_FOR_PLAYER_FINISHED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_EXIT_VOTE_FOR_PLAYER_V2.getEvent());
        socketManager.off(GameRoomEvent.EVENT_NEW_PLAYER_ADDED_TO_VOTED_PUNISHMENTS.getEvent());
        socketManager.off(GameRoomEvent.EVENT_PLAYER_REMOVED_FROM_VOTED_PUNISHMENTS.getEvent());
        socketManager.off(GameRoomEvent.EVENT_PLAYER_ADDED_TO_SILENTED_PUNISHMENTS.getEvent());
        socketManager.off(GameRoomEvent.EVENT_PLAYER_REMOVED_FROM_SILENTED_PUNISHMENTS.getEvent());
        socketManager.off(GameRoomEvent.EVENT_CHANGE_PLAYERS_REACTIONS_VISIBILITY_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_CHANGE_PLAYERS_REACTIONS_VISIBILITY_WITH_EXCLUDED_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_DEFENSE_VOTES_TO_PLAYER.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_EXIT_VOTES_TO_PLAYER.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_DEFENSE_VOTING_STATE_HAS_FINISHED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_LATEST_WORD_PLAYER_TO_SPEAK.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_LATEST_WORD_PLAYER_TO_SPEAK_HAS_FINISHED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_PLAYER_DEAD_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_PLAYER_AlIVED_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_STARTED_DAY_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_PAUSED_STATUS.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_RESUMED_STATUS.getEvent());
        socketManager.off(GameRoomEvent.EVENT_LIVE_GAME_ROOM_WAS_FINISHED_BY_MANAGER_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_LIVE_GAME_ROOM_WAS_FINISHED_DUE_TO_BUG_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_CHANGED_VIEWER_COUNT_LIVE_PLAYING_ROOM.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_STARTED_NIGHT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_TURN_CITIZEN_GP_AT_NIGHT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_VOTING_STATE_HAS_FINISHED.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_STATUS_INQUIRY_VOTES_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_STATUS_INQUIRY_RESULT.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_TURN_MAFIA_GP_AT_NIGHT_STATE.getEvent());
        socketManager.off(GameRoomEvent.EVENT_PLAYERS_ROLE_CARDS_INFO_TO_GOD_IN_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_MAFIA_PLAYERS_ROLE_CARDS_INFO_TO_PARTNERS_GAME.getEvent());
        socketManager.off(GameRoomEvent.EVENT_GAME_HAS_FINISHED_STATE.getEvent());
    }

    /**
     * Sends both "stop viewing" messages, the room one and the in-game one, whichever was
     * requested. Their fields come in different orders: account id then room id for the room
     * message, room id then account id for the in-game one.
     */
    public final void cancelViewerRequest() {
        if (this.room != null) {
            final String message = MessageType.MSG_REQUEST_OFF_BE_VIEWER_OF_GAME_ROOM.getMessage();
            final UserRepository userRepository = this.userRepository;
            final SocketManager socketManager = this.socketManager;
            socketManager.send(message,
                    userRepository.getAccountId(),
                    this.room.getRoomID(),
                    App.mafiaSecUser(App.appContext));
            socketManager.send(MessageType.MSG_REQUEST_OFF_BE_VIEWER_OF_CURRENT_GAME_IS_PLAYING_EXTRA_DATA.getMessage(),
                    this.room.getRoomID(),
                    userRepository.getAccountId(),
                    App.mafiaSecUser(App.appContext));
        }
    }

    /**
     * False when the user's own seat is in `list`. Otherwise true when the room has no settings,
     * when self-votes are allowed, or when n is not the user's seat. Example: user in seat 3 with
     * list [5] may vote for seat 5, but for seat 3 only if self-votes are allowed. This needs a
     * loaded room.
     */
    public final boolean canVoteForPlayer(final int n, final ArrayList list) {
        boolean b;
        final boolean b2 = b = false;
        if (!list.contains(this.getMySeatNumber())) {
            final RoomResModel.RoomSettings settings = ((RoomResModel) this.roomLiveData.getValue()).getSettings();
            b = b2;
            if (settings == null) {
                return true;
            }
            if (settings.isAllowedToVoteToHimself() || n != this.getMySeatNumber()) {
                return true;
            }
        }
        return b;
    }

    /**
     * Shows the card face for the held role in the room's scenario, with true as the last flag.
     * Without a card it does nothing.
     */
    public final void showRoleCard() {
        final GameRoleCardInfoModel gameRoleCardInfoModel = (GameRoleCardInfoModel) this.roleCardLiveData.getValue();
        if (gameRoleCardInfoModel != null) {
            final Scenario roomSenario = ((RoomResModel) this.roomLiveData.getValue()).getRoomSenario();
            final int gameCardRole = gameRoleCardInfoModel.getGameCardRole();
            ((RoomFragment) this.owner).showHiddenRoleCard(roomSenario, gameCardRole, true);
        }
    }

    /**
     * Both events can be posted in one call. SeatOccupiedEvent is posted while shouldBroadcastMic
     * is true, and SeatReleasedEvent whenever the account is a player or god in the room. Each
     * carries the seat from getMySeatNumber, so 0 when the user has none.
     */
    public final void broadcastSeatUpdate() {
        final boolean broadcast = (Boolean) this.shouldBroadcastMic.getValue();
        if (broadcast) {
            final int mySeatNumber = this.getMySeatNumber();
            final SeatOccupiedEvent seatOccupiedEvent = new SeatOccupiedEvent();
            seatOccupiedEvent.seat = mySeatNumber;
            AppUtils.postEvent(seatOccupiedEvent);
        }
        if (!this.isPlayerInRoom((int) this.userRepository.getAccountId())) {
            return;
        }
        final int mySeatNumber2 = this.getMySeatNumber();
        final SeatReleasedEvent seatReleasedEvent = new SeatReleasedEvent();
        seatReleasedEvent.seat = mySeatNumber2;
        AppUtils.postEvent(seatReleasedEvent);
    }

    /**
     * A spectator-locked player in a live game notifies the room start and leaves without a
     * prompt. A joined user is asked to confirm, with AbilityFlowCallback handling the answer.
     * Anyone else leaves at once.
     */
    public final void handleExitRequest() {
        if ((Boolean) this.isInGame.getValue() && this.isInPlayerList() && (Boolean) this.isSpectatorLocked.getValue()) {
            this.gameSessionHandler.notifyGameRoomStarted();
            this.leaveRoom();
            return;
        }
        if ((Boolean) this.isJoined.getValue()) {
            final String text = App.stringOf(2131820810);
            final AbilityFlowCallback abilityFlowCallback = new AbilityFlowCallback(this);
            final ConfirmActionModel confirmActionModel = new ConfirmActionModel(text, abilityFlowCallback);
            final ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(confirmActionModel);
            FragmentHelper.showDialog(dialog);
        } else {
            this.leaveRoom();
        }
    }

    /**
     * Clears the seat marks, stops voice capture without the debounce, hides the countdown and
     * shows the hidden roles, in that order.
     */
    public final void resetRoomView() {
        ((RoomFragment) owner).clearSeatMarks();
        this.requestStop(false);
        ((RoomFragment) owner).hideCountdown();
        ((RoomFragment) owner).showHiddenRoles();
    }

    /**
     * Called by the room screen once the room is attached and its UDP client started. Outside a
     * game there is nothing more to load: the board shows and the user joins at once (the seats
     * come over the socket); in a running game the game info is fetched first and the join
     * follows it (onGameInfo), which also ends the loading state.
     */
    public final void onRoomJoined() {
        // In a live game showLoading stays on here. The game info request from refreshRoomInfo
        // carries the flow forward.
        if ((Boolean) this.isInGame.getValue()) {
            this.refreshRoomInfo();
        } else {
            this.showLoading.setValue(false);
            this.joinRoom();
        }
    }

    /** The user's player id in the room (the account id). */
    public final long getPlayerId() {
        return this.userRepository.getAccountId();
    }

    /** A listed, living player may ask for a challenge during a game. */
    public final boolean canChallenge() {
        // All three must hold: a live game, the user listed as a player, and the user not dead.
        // Gods never qualify, since they are not in the players list.
        return (Boolean) this.isInGame.getValue() && this.isInPlayerList() && !this.isUserDead();
    }

    // The room's halo dial: up likes, down dislikes, left votes, right opens the emoji picker.
    public final void onDialUp() {
        this.sendLike();
    }

    public final void onDialDown() {
        this.sendDislike();
    }

    public final void onDialLeft() {
        this.sendVoteAction();
    }

    public final void onDialRight() {
        this.openEmojiPicker();
    }

    /** The user may manage the room (a god player of it). */
    public final boolean isRoomAdmin() {
        // Same as isGodPlayer: being listed among the room's gods.
        return this.isGodPlayer();
    }

    /** An ability chosen from a seat's ability list is used on that seat. */
    public final void onAbilitySelected(final AbilityUiItem abilityUiItem, final int seat) {
        // Passes the choice to performAbility unchanged. The enabled check and the confirm step
        // happen there.
        this.performAbility(abilityUiItem, seat);
    }

    /**
     * A room id of 0 stops the join before any sound or message. Otherwise the success sound
     * plays, the room events are bound, and the join message is sent. A seat refresh with false
     * follows one second later.
     */
    public final void joinRoom() {
        if (this.room.getRoomID() == 0) {
            return;
        }
        final ArrayList list = VoiceListFactory.createVoiceList(this.voicePlayer);
        list.add(NarratorVoice.getVoice(NarratorVoice.SUCCESS_EFFECT));
        new VoicePlaybackTask(list).execute(new Void[0]);
        this.startVoiceSession();
        this.socketManager.send(MessageType.MSG_JOIN_GAME_ROOM.getMessage(),
                this.userRepository.getAccountId(),
                this.room.getRoomID(),
                App.mafiaSecUser(App.appContext));
        this.scheduleSeatRefresh(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void godOpenedClosedOneToOneMicPrivacyInsideOfGame(final OneToOneMicEvent oneToOneMicEvent) {
        final boolean opened = oneToOneMicEvent.opened;
        final MutableLiveData micPrivacyMode = this.micPrivacyMode;
        if (opened) {
            micPrivacyMode.setValue(ChatRoomType.ONE_TO_ONE);
            this.requestStart();
        } else {
            micPrivacyMode.setValue(ChatRoomType.PUBLIC);
        }
    }

    /**
     * With b true, a stop less than 200 ms after the last request is dropped. With b false it
     * always runs. Example: lastActionTime 900 and a b-true stop at 1000 is ignored.
     */
    public final void requestStop(final boolean b) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (b && currentTimeMillis - this.lastActionTime < 200L) {
            return;
        }
        this.lastActionTime = currentTimeMillis;
        synchronized (this.stateLock) {
            this.pendingStart = false;
            // IDLE only refreshes the mic button. RUNNING becomes STOPPING and the session is
            // stopped. STARTING and STOPPING change nothing here apart from clearing pendingStart.
            switch (this.runState) {
                case IDLE: {
                    this.updateMicButton(b);
                    break;
                }
                case RUNNING: {
                    this.runState = RunState.STOPPING;
                    this.setRoomPrivacyStop(b);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Always subject to the 200 ms check, whatever the caller. Only IDLE actually starts a
     * session, going through STARTING. In any other state the request is only noted in
     * pendingStart.
     */
    public final void requestStart() {
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastActionTime < 200L) {
            return;
        }
        this.lastActionTime = currentTimeMillis;
        synchronized (this.stateLock) {
            this.pendingStart = true;
            switch (this.runState) {
                case IDLE: {
                    this.runState = RunState.STARTING;
                    // Called while stateLock is held. startRoomSession locks it again when it has
                    // to fall back to IDLE.
                    this.startRoomSession();
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void updateCanSpeak() {
        // Boolean.TRUE.equals treats a null value as false, so an unset micEnabled makes canSpeak
        // false.
        final boolean equal = Boolean.TRUE.equals(this.micEnabled.getValue());
        final boolean equal2 = Boolean.TRUE.equals(this.isSpectatorLocked.getValue());
        final Boolean value = equal && !equal2;
        this.canSpeak.setValue(value);
    }

    /**
     * A disabled ability shows an alert and stops. Otherwise the ability goes to the top action
     * box presenter or to the avatar presenter. Each one asks for confirmation first when it is in
     * selectable or confirmRequired mode, and applies the choice at once otherwise.
     */
    public final void performAbility(final AbilityUiItem abilityUiItem, final int n) {
        if (!abilityUiItem.isEnabled()) {
            ((RoomFragment) owner)
                    .showAlert("\u0627\u062c\u0631\u0627\u06cc \u0627\u0628\u06cc\u0644\u06cc\u062a\u06cc \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0645\u062c\u0627\u0632 \u0646\u06cc\u0633\u062a !");
            return;
        }
        if (abilityUiItem.isFromTopActionBox()) {
            final AbilityViewBuilder roundPresenter = ((RoomFragment) owner).roundPresenter;
            final AbilityAction action = abilityUiItem.getAction();
            final AbilityFlowCallback abilityFlowCallback = new AbilityFlowCallback(this);
            // In selectable mode the confirm dialog shows the seat's avatar name. The selection is
            // then applied through ActionBindingCallback kind 0, and the options use kind 0.
            if (roundPresenter.selectable) {
                final String avatar = roundPresenter.getAvatarName(n);
                final ActionBindingCallback bindingCallback = new ActionBindingCallback(roundPresenter, n, action, abilityFlowCallback, 0);
                final ActionConfirmOptions actionConfirmOptions = new ActionConfirmOptions(0);
                final ConfirmActionAbilityFragment dialog = ConfirmActionAbilityFragment.newInstance(new ConfirmActionAbilityModel(n, avatar, action, bindingCallback, actionConfirmOptions));
                FragmentHelper.showDialog(dialog);
            } else {
                roundPresenter.applySelection(n, action, abilityFlowCallback);
            }
        } else {
            final AbilityListAdapter avatarPresenter = ((RoomFragment) this.owner).avatarPresenter;
            final AbilityAction action2 = abilityUiItem.getAction();
            final AbilityFlowCallback abilityFlowCallback2 = new AbilityFlowCallback(this);
            if (avatarPresenter.confirmRequired) {
                // Finds the avatar label for seat n among the presenter's LabeledCode entries.
                // When no entry matches, "avatar_m_1" is used.
                final Iterator iterator = ((ArrayList) avatarPresenter.seats).iterator();
                String s;
                while (true) {
                    if (!iterator.hasNext()) {
                        s = "avatar_m_1";
                        break;
                    }
                    final LabeledCode labeledCode = (LabeledCode) iterator.next();
                    if (n == labeledCode.code) {
                        s = labeledCode.label;
                        break;
                    }
                }
                // Same confirm flow as above, with kind 1 for both the binding callback and the
                // options.
                final ActionBindingCallback actionBindingCallback = new ActionBindingCallback(avatarPresenter, n, action2, abilityFlowCallback2, 1);
                final ActionConfirmOptions actionConfirmOptions2 = new ActionConfirmOptions(1);
                final ConfirmActionAbilityFragment dialog2 = ConfirmActionAbilityFragment.newInstance(new ConfirmActionAbilityModel(n, s, action2, actionBindingCallback, actionConfirmOptions2));
                FragmentHelper.showDialog(dialog2);
                return;
            }
            avatarPresenter.applySelection(n, action2, abilityFlowCallback2);
        }
    }

    /**
     * In a live game a player or god schedules a seat refresh first. The room state is then
     * cleared, the leave message sent (when a room is set), voice stopped, events unbound and
     * viewer requests cancelled. GlobalPlaybackHolder's pending runnable is dropped before the
     * screen is popped.
     */
    public final void leaveRoom() {
        if ((Boolean) this.isInGame.getValue() && (this.isInPlayerList() || this.isGodPlayer())) {
            this.scheduleSeatRefresh(true);
        }
        ((RoomFragment) this.owner).clearRoomState();
        if (this.room != null) {
            this.socketManager.send(MessageType.MSG_LEAVE_GAME_ROOM.getMessage(),
                    this.userRepository.getAccountId(),
                    this.room.getRoomID(),
                    App.mafiaSecUser(App.appContext));
        }
        this.requestStop(false);
        this.unregisterGameEvents();
        this.cancelViewerRequest();
        final BaseFragment fragment = (RoomFragment) this.owner;
        GlobalPlaybackHolder.pendingRunnable = null;
        fragment.popBackStackSafely();
    }

    /**
     * The horror sound plays for a usable mafia card (not spectator-locked) or for a god. Unlike
     * canSeeRoleInfo, the RIFLEMAN hostage-taker rule does not apply here.
     */
    public final void notifyMafiaIfNeeded() {
        final GameRoleCardInfoModel gameRoleCardInfoModel = (GameRoleCardInfoModel) this.roleCardLiveData.getValue();
        final LiveData isGod = this.isGod;
        if ((gameRoleCardInfoModel != null || (Boolean) isGod.getValue())
                && (gameRoleCardInfoModel != null && gameRoleCardInfoModel.isMafia() && !(Boolean) this.isSpectatorLocked.getValue() || (Boolean) isGod.getValue())) {
            this.voicePlayer.playHorror();
        }
    }

    /**
     * Same flow as sendLike with the down chip, ClickableEnabler kind 0 after 3500 ms, and the
     * DIS_LKE reaction.
     */
    public final void sendDislike() {
        if (this.isInPlayerList() || (Boolean) this.isGod.getValue()) {
            final RoomFragment roomUi = (RoomFragment) this.owner;
            ((RoomBinding3) roomUi.binding).haloDialView.markChipUsed(CardinalDirection.DOWN);
            ((RoomBinding3) roomUi.binding).controls.dislikeButton.setClickable(false);
            ((RoomBinding3) roomUi.binding).controls.dislikeIcon.setClickable(false);
            new Handler().postDelayed(new ClickableEnabler(roomUi, 0), 3500L);
            this.sendPlayerAction(ReactionType.DIS_LKE);
        }
    }

    /**
     * A spectator-locked user sends nothing. The last field is true only when the hiding state is
     * EXIT_HIDING or FAVOR_CAPO_HIDING, and false for any other state or null.
     */
    public final void sendPlayerAction(final ReactionType reactionType) {
        if (!(Boolean) this.isSpectatorLocked.getValue()) {
            final LiveData hidingStateLiveData = this.hidingStateLiveData;
            this.socketManager.send(MessageType.MSG_PLAYER_ACTION_ROOM.getMessage(), reactionType.getCode(),
                    this.userRepository.getAccountId(),
                    this.room.getRoomID(),
                    App.mafiaSecUser(App.appContext),
                    hidingStateLiveData.getValue() == HidingCommand.EXIT_HIDING || hidingStateLiveData.getValue() == HidingCommand.FAVOR_CAPO_HIDING);
        }
    }

    public final void openEmojiPicker() {
        final RoomResModel roomResModel = (RoomResModel) this.roomLiveData.getValue();
        boolean b;
        // Emojis count as locked as follows. Never without settings. Outside a game, per
        // isLockedEmoji, for users who are not blocked. In a game, per isLockedEmojiInLiveGame,
        // for users who are not god players. Gods and blocked users outside a game are never
        // locked out.
        if (roomResModel == null || roomResModel.getSettings() == null) {
            b = false;
        } else if (!(Boolean) this.isInGame.getValue()) {
            if (!this.isActionBlocked()) {
                b = roomResModel.getSettings().isLockedEmoji();
            } else {
                b = false;
            }
        } else if (!this.isGodPlayer()) {
            b = roomResModel.getSettings().isLockedEmojiInLiveGame();
        } else {
            b = false;
        }
        if (b) {
            ((RoomFragment) this.owner).showAlert(App.stringOf(2131821276));
            return;
        }
        // The picker's callback goes through ArgumentStore under "EmojisFrg", and its Bundle stays
        // empty.
        final EmojiSelectCallback emojiSelectCallback = new EmojiSelectCallback(this);
        ArgumentStore.getInstance().put("EmojisFrg", emojiSelectCallback);
        final Bundle bundle = new Bundle();
        final ReactionsFragment reactionsFragment = new ReactionsFragment();
        reactionsFragment.setArguments(bundle);
        FragmentHelper.showDialog(reactionsFragment);
    }

    /**
     * God players' mic flag is left alone, so canSpeak does not change for them through this call.
     */
    public final void setMicEnabled(final boolean b) {
        if (this.isGodPlayer()) {
            return;
        }
        this.micEnabled.setValue(b);
    }

    /**
     * Only for users flagged isGod: shows the god controls and sets the mic button to its on look.
     */
    public final void showGodControls() {
        if ((Boolean) this.isGod.getValue()) {
            ((RoomFragment) this.owner).setGodControlsVisible(true);
            ((RoomFragment) this.owner).showMicOn();
        }
    }

    /**
     * The mic button is made unclickable before the check, so it cannot be pressed twice while the
     * session starts. A session starts only for a user in the room, and outside a game only when
     * the mic is not locked for that user.
     */
    public final void startRoomSession() {
        ((RoomBinding3) ((RoomFragment) this.owner).binding).controls.micButton.setClickable(false);
        if (this.room != null && this.isPlayerInRoom((int) this.userRepository.getAccountId())
                && ((Boolean) this.isInGame.getValue() || !this.isMicLockedForUser())) {
            (this.gameSession = new VoiceChatThread(this.socketManager, this.audioSender, this.mainThreadDispatcher, this.eventBus,
                    this.userRepository.getAccountId(), this.getMySeatNumber(), this.room.getRoomID(),
                    (Boolean) this.isInGame.getValue(), (Boolean) this.isGod.getValue(), (ChatRoomType) this.micPrivacyMode.getValue(),
                    new SessionCallback(this), new SessionCallback(this))).start();
            return;
        }
        // When no session can start, the state goes back to IDLE and the mic button is made
        // clickable again.
        synchronized (this.stateLock) {
            this.runState = RunState.IDLE;
        }
        ((RoomBinding3) ((RoomFragment) this.owner).binding).controls.micButton.setClickable(true);
    }

    /**
     * Rebuilds the ability box with three rows in this order: target, neutral, support. It makes
     * the box visible and gives the helper seat numbers 1 to 12. Old rows and seat numbers are
     * cleared before the new ones are added.
     */
    public final void setupActionBoxes() {
        final RoomFragment roomUi = (RoomFragment) this.owner;
        final AbilityFlowCallback abilityFlowCallback = new AbilityFlowCallback(this);
        ((RoomBinding3) roomUi.binding).controls.abilityBox.e.setVisibility(View.VISIBLE);
        final ActionButtonAdapter playerListHelper = roomUi.playerListHelper;
        final Context context = roomUi.getContext();
        final ArrayList list = new ArrayList<>();
        list.add(AbilityAction.TARGET_ACTION);
        list.add(AbilityAction.NEUTRAL_ACTION);
        list.add(AbilityAction.SUPPORT_ACTION);
        final ArrayList seatNumbers = new ArrayList<>();
        seatNumbers.add(Integer.valueOf(1));
        seatNumbers.add(Integer.valueOf(2));
        seatNumbers.add(Integer.valueOf(3));
        seatNumbers.add(Integer.valueOf(4));
        seatNumbers.add(Integer.valueOf(5));
        seatNumbers.add(Integer.valueOf(6));
        seatNumbers.add(Integer.valueOf(7));
        seatNumbers.add(Integer.valueOf(8));
        seatNumbers.add(Integer.valueOf(9));
        seatNumbers.add(Integer.valueOf(10));
        seatNumbers.add(Integer.valueOf(11));
        seatNumbers.add(Integer.valueOf(12));
        ((SeatSizes) playerListHelper.container).listContainer.removeAllViews();
        ((ArrayList) playerListHelper.seatNumbers).clear();
        playerListHelper.seatNumbers = seatNumbers;
        for (int n = 0; n < list.size(); ++n) {
            final AbilityAction abilityAction = (AbilityAction) list.get(n);
            final LinearLayoutCompat listContainer = ((SeatSizes) playerListHelper.container).listContainer;
            final TitleBaseBinding k = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558641, listContainer, false);
            // Each action gets its own background drawable and title string, and a row whose
            // action is none of the three keeps the layout's defaults.
            if (abilityAction == AbilityAction.SUPPORT_ACTION) {
                final AppCompatTextView titleView = k.titleText;
                titleView.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230889));
                final TextView textView = k.titleText;
                textView.setText(App.stringOf(2131821680));
            } else if (abilityAction == AbilityAction.NEUTRAL_ACTION) {
                final AppCompatTextView titleView = k.titleText;
                titleView.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230886));
                final TextView textView = k.titleText;
                textView.setText(App.stringOf(2131821160));
            } else if (abilityAction == AbilityAction.TARGET_ACTION) {
                final AppCompatTextView titleView = k.titleText;
                titleView.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230895));
                final TextView textView = k.titleText;
                textView.setText(App.stringOf(2131821685));
            }
            // Each row is tagged "<index>:<action>". The target row, first in the list, gets "0:"
            // followed by its action name.
            final String tag = n + ":" + abilityAction.getAction();
            final View root = k.e;
            root.setTag(tag);
            final View targetView = k.titleText;
            final StickyMode mode = StickyMode.NON_STICKY;
            final IncludedLayouts includedLayouts = new IncludedLayouts(0, playerListHelper, abilityAction, abilityFlowCallback);
            // A long press and the tooltip both go to the same IncludedLayouts kind 0, which holds
            // the helper, the action and the flow callback. The tooltip is non-sticky, and
            // update() runs after each field is set.
            targetView.setOnLongClickListener(new EditorLongClickListener(includedLayouts, 1));
            final TooltipHelper tooltipHelper = new TooltipHelper();
            tooltipHelper.view = targetView;
            tooltipHelper.enabled = true;
            tooltipHelper.mode = mode;
            tooltipHelper.update();
            tooltipHelper.enabled = true;
            tooltipHelper.update();
            tooltipHelper.listener = includedLayouts;
            tooltipHelper.update();
            tooltipHelper.update();
            ((SeatSizes) playerListHelper.container).listContainer.addView(root);
        }
    }

    /**
     * The mic button is made unclickable first. With no session the state returns straight to IDLE
     * and the mic button look is refreshed.
     */
    public final void setRoomPrivacyStop(final boolean b) {
        ((RoomBinding3) ((RoomFragment) this.owner).binding).controls.micButton.setClickable(false);
        final VoiceChatThread gameSession = this.gameSession;
        if (gameSession == null) {
            synchronized (this.stateLock) {
                this.runState = RunState.IDLE;
            }
            this.updateMicButton(b);
            return;
        }
        // The stop callback, TypedRunnable kind 4 carrying b, is attached before the thread is
        // told to stop. An idle thread with no pending task, not yet stopped, is finished at once.
        // A recording thread is flagged instead. In any other case only the callback is left in
        // place.
        gameSession.stopCallback = new TypedRunnable(4, this, b);
        if (!gameSession.recording && gameSession.pendingTask == null && !gameSession.stopped) {
            gameSession.finish();
        } else if (gameSession.recording) {
            // Flagged before recording drops: the thread reads stopRequested as soon as its loop ends.
            gameSession.stopRequested = true;
            gameSession.recording = false;
        }
    }

    /**
     * Both seat marks and vote marks are cleared before the payload is checked, so they clear even
     * when it is missing.
     */
    public final void handleCapoVoteResult(final SocketDataModel socketDataModel) {
        ((RoomFragment) owner).clearSeatMarks();
        ((RoomFragment) owner).clearVoteMarks();
        final CapoVotedPlayerResultModel votedPlayerResultInCapoTrusteeAction = socketDataModel.getVotedPlayerResultInCapoTrusteeAction(eventBus);
        if (votedPlayerResultInCapoTrusteeAction == null) {
            return;
        }
        final RoomFragment activity = (RoomFragment) owner;
        final int seatNumber = votedPlayerResultInCapoTrusteeAction.getSeatNumber();
        int n;
        // A vote result of -1 shows the seat badge with a drawable. Any other result shows no
        // drawable. The result number is the badge text in both cases, and the vote sound always
        // plays.
        if (votedPlayerResultInCapoTrusteeAction.getVoteResult() == -1) {
            n = 2131231137;
        } else {
            n = 0;
        }
        activity.showSeatBadge(seatNumber, n, "" + votedPlayerResultInCapoTrusteeAction.getVoteResult());
        NarratorVoicePlayer.playVoteSound();
        // The new voted player is shown only for results other than -1.
        if (votedPlayerResultInCapoTrusteeAction.getVoteResult() != -1) {
            final VotesToPlayerModel newVotedPlayer = votedPlayerResultInCapoTrusteeAction.getNewVotedPlayer();
            ((RoomFragment) owner).showVotes(newVotedPlayer);
        }
    }

    /**
     * Decides which sound effects reach the handler. In a game the user's own seat always passes.
     * Other seats pass only in one-to-one mode or from god seats 20 and 21, and everything passes
     * while mySeat is -1. Example: mySeat 4 in public mode drops seat 7's sound and keeps seat
     * 20's.
     */
    public final void routeSoundEffect(final SoundPlayerModel soundPlayerModel) {
        final boolean inGame = (Boolean) this.isInGame.getValue();
        final MultiTypeCallback soundEffectHandler = this.soundEffectHandler;
        if (inGame) {
            final int seat = this.mySeat;
            if (seat != -1) {
                if (seat == soundPlayerModel.getPlayerSeat()) {
                    if (soundEffectHandler != null) {
                        soundEffectHandler.dispatchPlayerModel(soundPlayerModel);
                    }
                } else if ((this.micPrivacyMode.getValue() == ChatRoomType.ONE_TO_ONE || soundPlayerModel.getPlayerSeat() == 20 || soundPlayerModel.getPlayerSeat() == 21)
                        && soundEffectHandler != null) {
                    soundEffectHandler.dispatchPlayerModel(soundPlayerModel);
                }
            } else if (soundEffectHandler != null) {
                soundEffectHandler.dispatchPlayerModel(soundPlayerModel);
            }
        } else {
            // Outside a game only room members and Admin or Manager accounts receive sounds, and
            // only sounds from a player or god in the room.
            final UserRepository userRepository = this.userRepository;
            if (!this.isPlayerInRoom((int) userRepository.getAccountId()) && userRepository.getAccessLevel() != AccessLevel.Admin
                    && userRepository.getAccessLevel() != AccessLevel.Manager) {
                return;
            }
            if (this.isPlayerInRoom(soundPlayerModel.getPlayerID()) && soundEffectHandler != null) {
                soundEffectHandler.dispatchPlayerModel(soundPlayerModel);
            }
        }
    }

    /**
     * Clears the old marks, then highlights the seat from the payload's integer value and gives it
     * the fixed badge drawable with no text.
     */
    public final void handleSeatValue(final SocketDataModel socketDataModel) {
        ((RoomFragment) owner).clearSeatMarks();
        final int integerValue = socketDataModel.getIntegerValue(eventBus);
        ((RoomFragment) owner).highlightSeat(integerValue);
        ((RoomFragment) owner).showSeatBadge(integerValue, 2131231138, null);
    }

    public final void updateMicButton(final boolean b) {
        // In a game the mic shows off only when b is false and the user is not a god. Outside a
        // game it shows off when the mic is locked for this user.
        if ((Boolean) this.isInGame.getValue() ? !b && !(Boolean) this.isGod.getValue() : this.isMicLockedForUser()) {
            ((RoomFragment) owner).showMicOff();
        } else {
            ((RoomFragment) owner).showMicOn();
        }
    }

    /**
     * Like the triple announcers, but with two seats. The clip sequence is played twice: the
     * owner's seat with part 1, then the chosen seat with part 2, each with 600 and the narrator's
     * number delay.
     */
    public final void announceHonibalDualProcess(final SocketDataModel socketDataModel) {
        final HonibalDualProcessModel honibalDualProcessInfo = socketDataModel.getHonibalDualProcessInfo(this.eventBus);
        if (honibalDualProcessInfo == null) {
            return;
        }
        final String message = "\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                + honibalDualProcessInfo.getOwnerDualSeat()
                + " \u060c \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                + honibalDualProcessInfo.getChoosenSeat()
                + " \u0631\u0627 \u0628\u0647 \u062f\u0648\u0626\u0644 \u062f\u0639\u0648\u062a \u06a9\u0631\u062f ! ";
        ((RoomFragment) owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final int ownerDualSeat = honibalDualProcessInfo.getOwnerDualSeat();
        final int choosenSeat = honibalDualProcessInfo.getChoosenSeat();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600L));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(ownerDualSeat, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_DUAL_PROCESS_STARTED_PART_1, type), 0L));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600L));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(choosenSeat, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_DUAL_PROCESS_STARTED_PART_2, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    public final void scheduleSeatRefresh(final boolean b) {
        // ViewModelTask kind 0 runs with b one second later on the main looper. Several calls in a
        // row each post their own task.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewModelTask(0, this, b), 1000L);
    }

    /**
     * Same popup and colour tags as announceTripleExit. It does not show the hidden roles, and the
     * narration goes to announceHonibalExit with the side only, not the seat.
     */
    public final void announceTripleExitForJudge(final SocketDataModel socketDataModel) {
        final TripleExitOfProcessModel tripleExitOfProcessInfo = socketDataModel.getTripleExitOfProcessInfo(this.eventBus);
        if (tripleExitOfProcessInfo == null) {
            return;
        }
        final String message = w2_2.h(MathUtils.newBuilder(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 "
                + tripleExitOfProcessInfo.getSeat(), " \u0628\u0627 \u0633\u0627\u06cc\u062f "))
                .append(tripleExitOfProcessInfo.isMafia() ? " [c=#cc0000]\u0645\u0627\u0641\u06cc\u0627[/c] "
                : " [c=#43A047]\u0634\u0647\u0631\u0648\u0646\u062f[/c] ").toString(),
                " \u062e\u0627\u0631\u062c \u0634\u062f.");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final boolean mafia = tripleExitOfProcessInfo.isMafia();
        this.voicePlayer.announceHonibalExit(type, mafia);
    }

    /**
     * Only players or users flagged god can vote. The vote button comes back through
     * ClickableEnabler kind 2 after 4000 ms, longer than the 3500 ms used for like and dislike.
     */
    public final void sendVoteAction() {
        if (this.isInPlayerList() || (Boolean) this.isGod.getValue()) {
            final RoomFragment roomUi = (RoomFragment) this.owner;
            ((RoomBinding3) roomUi.binding).haloDialView.markChipUsed(CardinalDirection.LEFT);
            ((RoomBinding3) roomUi.binding).controls.voteButton.setClickable(false);
            new Handler().postDelayed(new ClickableEnabler(roomUi, 2), 4000L);
            this.sendPlayerAction(ReactionType.VOTE);
            if ((Boolean) this.isInGame.getValue()) {
                final HidingCommand hidingCommand = (HidingCommand) this.hidingStateLiveData.getValue();
                ((RoomFragment) owner).setVoteEnabled(false);
                if (hidingCommand != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 2, hidingCommand), this.getMySeatNumber() * 10L);
                }
            }
        }
    }

    /**
     * One effect clip through the plain VoicePlaybackTask, without narrator, volume or mode
     * arguments, like joinRoom's success sound.
     */
    public final void playGunShotSound() {
        final ArrayList list = VoiceListFactory.createVoiceList(this.voicePlayer);
        list.add(NarratorVoice.getVoice(NarratorVoice.GUN_SHOT_EFFECT));
        new VoicePlaybackTask(list).execute(new Void[0]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socketConnectionChecker(final ConnectionStateEvent connectionStateEvent) {
        switch (connectionStateEvent.state) {
            case CONNECTED: {
                if ((Boolean) this.isJoined.getValue()) {
                    final String message = MessageType.MSG_JOIN_GAME_ROOM.getMessage();
                    final ConnectionCallback connectionCallback = new ConnectionCallback(this, 0);
                    this.socketManager.emit(connectionCallback, message,
                            this.userRepository.getAccountId(),
                            this.room.getRoomID(),
                            App.mafiaSecUser(App.appContext));
                    break;
                }
                ((RoomBinding3) ((RoomFragment) owner).binding).disconnectedOverlay.setVisibility(View.GONE);
                break;
            }
            case DISCONNECTED_ERROR: {
                this.requestStop(false);
                ((RoomBinding3) ((RoomFragment) owner).binding).disconnectedOverlay.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Popup only, with no narration. It reads the first two seats of the payload, so at least two
     * seats are needed. The verdict's colour tag depends on isSameSide().
     */
    public final void announceBazporsInvestigation(final SocketDataModel socketDataModel) {
        final BazporsInvestigationModel bazporsInvestigationInfo = socketDataModel.getBazporsInvestigationInfo(this.eventBus);
        if (bazporsInvestigationInfo == null) {
            return;
        }
        final String message = w2_2.h(MathUtils.newBuilder(MathUtils.newBuilder(w2_2.h("\u0628\u0627\u0632\u06cc\u06a9\u0646\u0627\u0646 \u0634\u0645\u0627\u0631\u0647 \u0647\u0627\u06cc "
                + String.valueOf(bazporsInvestigationInfo.getSeats().get(0)), " \u0648 "))
                .append(bazporsInvestigationInfo.getSeats().get(1)).toString())
                .append(bazporsInvestigationInfo.isSameSide() ? " [c=#00cc99]\u0647\u0645 \u0633\u0627\u06cc\u062f[/c] "
                : " [c=#cc0000]\u063a\u06cc\u0631 \u0647\u0645 \u0633\u0627\u06cc\u062f[/c] ").toString(),
                "\u0647\u0633\u062a\u0646\u062f.");
        ((RoomFragment) owner).showNotifyPopup(message);
    }

    /**
     * Resets the room view, then plays the shooter-choice clip in mode 0 with no popup.
     */
    public final void announceCarolinShooterChoice() {
        this.resetRoomView();
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_CAROLIN_CHOOSE_SHOOTER_PERSON_STATE, type));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userPcmAudioEvent(final PcmAudioEvent pcmAudioEvent) {
        if (pcmAudioEvent == null) {
            return;
        }
        final byte[] pcm = pcmAudioEvent.pcm;
        if (pcm == null) {
            return;
        }
        final int seat = pcmAudioEvent.seat;
        // God seats (20, 21) and out-of-game rooms always draw the wave directly.
        final boolean drawDirectly = seat == 20 || seat == 21 || !(Boolean) this.isInGame.getValue();
        final RoomFragment activity = (RoomFragment) owner;
        final int length = pcm.length;
        final int speakerId = pcmAudioEvent.speakerId;
        if (seat != 20 && seat != 21) {
            final SeatLayoutManager seatAdapter = activity.seatAdapter;
            final ChallengeBaseBinding seatBinding = seatAdapter.findSeatById(speakerId);
            if (seatBinding != null) {
                final MicWaveRingView micWaveRing = seatBinding.micWaveRing;
                if (drawDirectly) {
                    micWaveRing.onPcmData(pcm, speakerId, length);
                } else if (seatAdapter.seatFlags.get(seat, false)) {
                    final ViewUpdateTask updateTask = new ViewUpdateTask(seatAdapter, seatBinding, 2);
                    if (length >= 2 && !micWaveRing.postQueued) {
                        micWaveRing.postQueued = true;
                        micWaveRing.post(updateTask);
                    }
                } else {
                    micWaveRing.onPcmData(pcm, speakerId, length);
                }
            }
        } else {
            // God views are looked up by speakerId too. When none is found the chunk is dropped.
            final ShapeLayoutBinding godView = activity.overlayHelper.findSeatBinding(speakerId);
            if (godView != null) {
                godView.mMicWaveView.onPcmData(pcm, speakerId, length);
            }
        }
    }

    @Override
    public final void onStart() {
        new Handler(Looper.getMainLooper()).post(new RoomActionRunner(this, 1));
    }

    /**
     * Same hand-off as showTerroristSelection, under the "TripleCarolinFindMafiaBossFrg" key. A
     * payload without seat numbers opens nothing.
     */
    public final void openCarolinMafiaBossChoice(final SocketDataModel socketDataModel) {
        final ArrayList<Integer> seatNumbers = socketDataModel.getSeatNumbers(this.eventBus);
        if (seatNumbers == null) {
            return;
        }
        final ChooseOneSeatToActionModel actionModel = new ChooseOneSeatToActionModel(seatNumbers, this.room.getRoomID(),
                this.getMySeatNumber(), this.room.getRoomSenario());
        ArgumentStore.getInstance().put("TripleCarolinFindMafiaBossFrg", actionModel);
        final Bundle bundle = new Bundle();
        final TripleCarolinFindMafiaBossFragment fragment = new TripleCarolinFindMafiaBossFragment();
        fragment.setArguments(bundle);
        FragmentHelper.showDialog(fragment);
    }

    /**
     * The judge dialog gets the room id, the user's seat, the payload's seat and the scenario
     * code, passed through ArgumentStore under "TripleJudgeSelectionFrg".
     */
    public final void openJudgeSelection(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final TripleJudgeSelectionModel judgeSelectionModel = new TripleJudgeSelectionModel(this.room.getRoomID(),
                this.getMySeatNumber(), seatNumber, this.room.getRoomSenario().getCode());
        ArgumentStore.getInstance().put("TripleJudgeSelectionFrg", judgeSelectionModel);
        final Bundle bundle = new Bundle();
        final TripleJudgeSelectionFragment fragment = new TripleJudgeSelectionFragment();
        fragment.setArguments(bundle);
        FragmentHelper.showDialog(fragment);
    }

    @Override
    public final void onGameInfo(final GameInfoResModel gameInfoResModel) {
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(this, 29, gameInfoResModel), 200L);
    }

    /**
     * Clears the vote marks and the turn info before the waiting popup, then plays one clip in
     * mode 0.
     */
    public final void announceJudgeDecision() {
        ((RoomFragment) owner).clearVoteMarks();
        ((RoomFragment) owner).updateTurnInfo(null);
        ((RoomFragment) owner)
                .showNotifyPopup("\u0645\u0646\u062a\u0638\u0631 \u062a\u0635\u0645\u06cc\u0645 \u0642\u0627\u0636\u06cc ...");
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_JUDGE_DECISION_STATE, type));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
    }

    /**
     * Same three-clip pattern as announceTripleStart, closing with the second-member clip.
     */
    public final void announceSecondTripleSelected(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber,
                " \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u062f\u0648\u0645\u06cc\u0646 \u0646\u0641\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f ... ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_PLAYER_HAS_BEEN_CHOOSED_AS_SECOND_TRIPLE_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }

    /**
     * Same pattern, closing with the third-member clip.
     */
    public final void announceThirdTripleSelected(final SocketDataModel socketDataModel) {
        final int seatNumber = socketDataModel.getSeatNumber(this.eventBus);
        final String message = w2_2.g("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 ", seatNumber,
                " \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0633\u0648\u0645\u06cc\u0646 \u0646\u0641\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f ... ");
        ((RoomFragment) this.owner).showNotifyPopup(message);
        final Narrator type = this.getNarratorType();
        final NarratorVoicePlayer voicePlayer = this.voicePlayer;
        final ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, type), 600));
        list.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, type), NarratorVoicePlayer.getNumberDelay(type)));
        list.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRIPLE_PLAYER_HAS_BEEN_CHOOSED_AS_THIRD_TRIPLE_STATE, type), 0L));
        new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 1).execute(new Void[0]);
    }
}
