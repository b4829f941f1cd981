package app.ui;

import studio.raltevio.mafiakiller.R;

import androidx.core.content.ContextCompat;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.FontFitTextView;
import Custom.HaloDialView;
import Custom.MicWaveRingView;

import Models.ChoosingOneOfTCADefendedPlayerModel;
import Models.Game.VotesToPlayerModel;
import Models.Room.RoomResModel;
import Models.Rooms.RoomsResModel;
import Models.SendReqForTCAOfDefendedPlayerModel;
import Models.TCAAcceptationSelectionModel;

import ViewModel.RoomStateUpdater;
import ViewModel.RoomViewModel;
import ViewModel.RunnableObserver;
import ViewModel.RoomActionRunner;

import actions.ActionButtonAdapter;
import app.adapters2.ActionClickListener;
import app.adapters2.ClickDispatcher;
import app.anim.IconToast;
import anim.WaveRingRunnable;
import app.data.SettingsPresenter;
import app.data.UserRepository;
import app.heartbeat.CompatShim;
import app.room.events.UdpRoomClient;
import app.tasks.AbilityListAdapter;
import app.tasks.DelayedAnimator;
import app.tasks.PendingSeatUpdate;
import app.tasks.AbilityViewBuilder;
import app.tasks.SeatLayoutManager;
import app.tasks.SeatViewController;
import app.tasks.ViewUpdateTask;
import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.SeatSizes;
import app.ui.binding.FragmentRoomBinding;
import app.ui.binding.LinearBaseBinding;

import voice.playback.AudioDeviceMonitor;
import contract.GameView;
import callbacks.DirectionController;
import effects.AnimationBuilder;
import effects.ViewAnimation;
import game.model.FrameType;
import game.model.GameState;
import game.model.BadgeType;
import game.model.Scenario;
import res.ColorResolver;
import res.ResourceHelper;
import store.ArgumentStore;
import timing.CountdownTask;
import utils.AppUtils;
import utils.AudioRouteController;
import utils.AudioTask;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.NarratorVoicePlayer;
import utils.RoleEventHelper;
import utils.TimerHolder;
import viewtree.LayoutWatcher;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.nitish.typewriterview.TypeWriterView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import studio.raltevio.mafiakiller.App;

/**
 * Screen for one game room. The view model calls back through its owner field, which it casts
 * to RoomFragment, so that field must always hold an instance of this class.
 */
public class RoomFragment extends BaseHiltFragment<FragmentRoomBinding, RoomViewModel>
        implements GameView {

    /**
     * Assigned 0 in the static initializer at the bottom of the class rather than here.
     */
    public static final int DEFAULT_STATE;

    /**
     * None of these helpers is created in this class; initViews dereferences them without null
     * checks, so they must already be set when initViews runs.
     */
    public SeatLayoutManager seatAdapter;
    public NarratorVoicePlayer cardHelper;
    public SeatViewController overlayHelper;
    public GlideImageLoader imageLoader;
    public CompatShim timerHelper;
    public ActionButtonAdapter playerListHelper;
    public AbilityViewBuilder roundPresenter;
    public AbilityListAdapter avatarPresenter;
    public SettingsPresenter settingsHolder;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public RoleEventHelper roleHelper;

    public long lastSeatUpdate = -1L;
    public long lastActionTime = -1L;

    public AppUtils messageHelper;

    /**
     * Holds the single java.util.Timer used by startCountdown and resetTimer; each start cancels
     * the previous timer, so at most one countdown runs at a time.
     */
    public TimerHolder countdownTimer;

    public static RoomFragment newInstance(RoomsResModel room) {
        // The room travels through the ArgumentStore singleton, not through the Bundle, which
        // stays empty; initViews reads the same key back, so a second call before the first
        // fragment's initViews replaces the room it will see.
        ArgumentStore.getInstance().put("RoomFrg", room);
        Bundle args = new Bundle();
        RoomFragment fragment = new RoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return 2131558569;
    }

    @Override
    public final Class<RoomViewModel> getViewModelClass() {
        return RoomViewModel.class;
    }


    @Override
    public final void navigateBack() {
        // Back navigation is handed to the view model's exit handling; the fragment does not pop
        // itself here.
        viewModel.handleExitRequest();
    }

    @Override
    public final void initViews() {
        RoomViewModel vm = viewModel;
        RoomsResModel roomsFrg = (RoomsResModel) ArgumentStore.getInstance().get("RoomFrg");
        // With no room stored under "RoomFrg", all room setup below is skipped, but the view
        // wiring after this block still runs.
        if (roomsFrg != null) {
            // Attach the room to the view model, start audio routing and the UDP client, then fill the header
            vm.room = roomsFrg;
            // One updater is shared by four observers tagged 0 to 3, one per source (in-game flag,
            // room info, creator flag, seat info); the mediator gets each source paired with its
            // observer, and the updater is then run once so the state is computed before any
            // source changes.
            RoomStateUpdater stateUpdater = new RoomStateUpdater(vm, 0);
            androidx.lifecycle.MutableLiveData inGame = vm.isInGame;
            RunnableObserver inGameObserver = new RunnableObserver(stateUpdater, 0);
            androidx.lifecycle.E_2 stateMediator = vm.roomStateMediator;
            stateMediator.m(inGame, inGameObserver);
            stateMediator.m(vm.roomInfoState, new RunnableObserver(stateUpdater, 1));
            androidx.lifecycle.MutableLiveData isCreator = vm.isRoomCreator;
            stateMediator.m(isCreator, new RunnableObserver(stateUpdater, 2));
            stateMediator.m(vm.seatInfoState, new RunnableObserver(stateUpdater, 3));
            stateUpdater.run();
            AudioDeviceMonitor deviceMonitor = vm.audioDeviceMonitor;
            // The audio mode is set before the device callback is registered; with a null handler
            // Android delivers the callback on the main looper.
            deviceMonitor.updateAudioMode();
            deviceMonitor.manager.registerAudioDeviceCallback(deviceMonitor.callback, null);
            AudioRouteController routeController = vm.audioRouteController;
            // The routing task runs on the route controller's own handler, not necessarily on the
            // UI thread.
            routeController.handler.post(new AudioTask(routeController, 0));
            UserRepository users = vm.userRepository;
            // The client is built from this user's id and the room's id and UDP port, reports to
            // the view model and its event listener, and is kept in vm.audioSender before being
            // started.
            UdpRoomClient udpClient = new UdpRoomClient(users.getUserId(), vm.room.getRoomID(),
                    vm.room.getRoomUDPPort(), vm, vm.eventListener);
            vm.audioSender = udpClient;
            udpClient.start();
            ((RoomFragment) vm.owner).setRoomName(roomsFrg.getRoomName());
            RoomFragment levelView = (RoomFragment) vm.owner;
            BadgeType levelOfRoom = roomsFrg.getLevelOfRoom();
            // The level icon is shown and made clickable (dispatch code 3) only when the room has
            // a level; otherwise it keeps its layout's visibility.
            if (levelOfRoom != null) {
                levelView.binding.gameRoom.levelIcon.setVisibility(View.VISIBLE);
                GlideImageLoader levelLoader = levelView.imageLoader;
                String icon = BadgeType.getIcon(levelOfRoom);
                levelLoader.loadName(levelView.binding.gameRoom.levelIcon, icon);
                levelView.binding.gameRoom.levelIcon.setOnClickListener(new ClickDispatcher(levelView, 3));
            }
            RoomFragment sceneView = (RoomFragment) vm.owner;
            // The same call updateRoomStatus makes with its status flag, here always with false,
            // giving the scene URL faded in behind the seats.
            String backScene = vm.applyBackScene(false);
            sceneView.imageLoader.loadWithFade(sceneView.binding.chairImage, backScene);
            ((RoomFragment) vm.owner).setChairImage(vm.room.getChair());
            ((RoomFragment) vm.owner).setPrivateState(vm.room.isPrivate());
            // True only when the room creator's user id equals this user's id; the observer tagged
            // 2 reacts to this value.
            isCreator.setValue(vm.room.getRoomCreator().getUserID() == users.getUserId());
            // A room that is neither running nor paused shows the scenario line; a running or
            // paused room is entered as a game in progress, so the in-game flag is set, the
            // scenario line is hidden and the viewer count is shown instead.
            if (roomsFrg.getStatus() != GameState.GAME_RUNNING
                    && roomsFrg.getStatus() != GameState.GAME_PAUSED) {
                ((RoomFragment) vm.owner).showScenarioButton(roomsFrg.getRoomSenario());
            } else {
                inGame.setValue(Boolean.TRUE);
                ((RoomFragment) vm.owner).setScenarioVisible(false);
                ((RoomFragment) vm.owner).setViewerCount(roomsFrg.getViewerOfLivePlaying());
            }
            // The runner with code 14 goes on a new plain thread, off the UI thread, before the
            // view model is told the room was joined.
            new Thread(new RoomActionRunner(vm, 14)).start();
            vm.onRoomJoined();
        }

        // The overlay helper works on the seat holder and the two seat layouts.
        overlayHelper.container = binding.seatHolder;
        overlayHelper.seat1View = binding.seat1Layout;
        overlayHelper.seat2View = binding.seat2Layout;

        // Observers are tied to this fragment's lifecycle, so LiveData stops delivering to them
        // once it is destroyed.
        viewModel.isInGame.observe(this, new RoomObserver(this, 0));

        viewModel.isSpectatorLocked.observe(this, new RoomObserver(this, 1));

        seatAdapter.seatContainer = binding.boardContainer;
        RelativeLayout v = binding.boardLayout;
        seatAdapter.headerView = v;
        // Clipping is turned off so seat views that scale or move past their bounds, such as the
        // zoom and shake effects, are not cut off.
        if (seatAdapter.seatContainer != null) {
            seatAdapter.seatContainer.setClipToPadding(false);
            seatAdapter.seatContainer.setClipChildren(false);
        }
        // A relayout task over seatAdapter and the board layout is run by a LayoutWatcher on the
        // board's global layout events; updateSeatSize is also called once right away instead of
        // waiting for the first layout.
        io.sentry.k1_2 relayoutTask = new io.sentry.k1_2(seatAdapter, 1, v);
        v.getViewTreeObserver()
                .addOnGlobalLayoutListener(new LayoutWatcher(v, relayoutTask));
        seatAdapter.updateSeatSize();

        RoomViewModel sl = viewModel;
        seatAdapter.seatListener = new ViewModel.RoomRefreshCallback(sl);

        viewModel.roomLiveData.observe(this, new RoomObserver(this));

        viewModel.playerInfoEvent.observe(this, new ViewModel.RoomPlayerObserver(this, 2));

        viewModel.titleText.observe(this, new RoomObserver(this, 2));

        // The header presenter draws into the header include and the ability bar into the footer
        // include; both reach seats through seatAdapter.
        roundPresenter.binding = binding.gameRoom.includedHeader;
        roundPresenter.handler = seatAdapter;

        avatarPresenter.footer = binding.gameRoom.includedFooter;
        avatarPresenter.seatLayout = seatAdapter;
        // The drag handlers read the seat manager and the bar's binding under these names.
        avatarPresenter.layoutManager = seatAdapter;
        avatarPresenter.binding = binding.gameRoom.includedFooter;
        // The room code reaches the same helpers under these names.
        abilityAdapter = avatarPresenter;
        abilityBuilder = roundPresenter;
        seatController = overlayHelper;
        navigator = fragmentHelper;
        capoAbilityPresenter.handler = seatAdapter;
        // The Capo panel lists its abilities in the footer's row, as the ability bar does.
        capoAbilityPresenter.binding = binding.gameRoom.includedFooter;
        // The Capo panel gets its own loader wrapping the same Glide loader the fragment uses.
        capoAbilityPresenter.imageLoader = new utils.ImageLoader(imageLoader);

        // clearPlayerViews later casts this container to SeatSizes, so it must stay a SeatSizes
        // binding.
        playerListHelper.container = binding.bottomPanel.actionContainer;
        playerListHelper.seatLayoutManager = seatAdapter;

        // With the halo view turned off in settings the dial's power is disabled and no direction
        // listener is attached; otherwise a DirectionController with code 1 handles its
        // directions.
        if (!settingsHolder.getSettings().useHaloView) {
            binding.haloDial.setPowerEnabled(false);
        } else {
            binding.haloDial.setDirectionListener(new DirectionController(this, 1));
        }
    }

    public final void setRoomName(String message) {
        // The message is coloured with a colour resource resolved from the app context, built into
        // spanned text and handed to the typewriter line, which the phase and status setters below
        // reuse.
        TypeWriterView typewriter = binding.gameRoom.typewriterText;
        Context ctx = App.appContext;
        Object lock = ResourceHelper.lock;
        typewriter.n(com.bumptech.glide.d_2.E(ColorSpannableEditText.buildSpannedText(
                ColorResolver.resolve(ctx, 2131099790),
                ctx,
                message
        )));
    }

    public final void setChairImage(String url) {
        SeatLayoutManager seats = seatAdapter;
        // A null or blank URL (for example "   ", which trims to "") is ignored and the previous
        // chairStyle stays.
        if (url != null && !url.trim().equals("")) {
            // The new style is stored on the seat manager and then reloaded into every seat's
            // chair image that already exists.
            seats.chairStyle = url;
            for (PendingSeatUpdate item : seats.seatSlots) {
                ChallengeBaseBinding seat = item.snapshot;
                String chair = seats.chairStyle;
                AppCompatImageView chairView = seat.chairImage;
                seats.imageLoader.loadName(chairView, chair);
            }
        }
    }

    public final void setPrivateState(boolean isPrivate) {
        // The info and back icons always take opposite visibilities; the info icon also carries
        // the mute state set by updateMuteIcon.
        binding.gameRoom.infoIcon.setVisibility(isPrivate ? View.GONE : View.VISIBLE);
        binding.gameRoom.backIcon.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
    }

    public final void setViewerCount(int count) {
        // The count sits between two fixed string pieces, with no number formatting.
        binding.gameRoom.hintText.setText("\u0628\u06cc\u0646\u0646\u062f\u0647 \u0647\u0627 : " + count + " \u0646\u0641\u0631 ");
    }

    public final void showVotes(VotesToPlayerModel voteData) {
        ChallengeBaseBinding seat = seatAdapter.findSeatBySlot(voteData.getSeat());
        // A slot with no seat binding is ignored.
        if (seat == null) {
            return;
        }

        seat.voteCount.setVisibility(View.VISIBLE);
        seat.voteCount.setText(voteData.getVotes() + "");

        AppCompatTextView tv = seat.voteCount;
        android.content.Context ctx = App.appContext;
        // The background is one of two drawables, chosen by the model's high flag.
        int bgRes = voteData.isHigh()
                ? 2131230904
                : 2131230903;
        Object lock = ResourceHelper.lock;
        tv.setBackgroundDrawable(
                ContextCompat.getDrawable(ctx, bgRes));
    }

    public final void resetSeatAlpha() {
        // Undoes what showSeatBadge does to every seat: full avatar opacity and the badge layout
        // hidden.
        for (PendingSeatUpdate item : seatAdapter.seatSlots) {
            item.snapshot.avatarImage.setAlpha(1.0f);
            item.snapshot.rightLayout.setVisibility(View.GONE);
        }
    }

    public final void hideVotesExcept(ArrayList<Integer> tcaList) {
        // Null or an empty list clears the vote count on every seat; the vote-clearing aliases
        // below use null for exactly that.
        if (tcaList == null || tcaList.size() == 0) {
            for (PendingSeatUpdate item : seatAdapter.seatSlots) {
                item.snapshot.voteCount.setVisibility(View.GONE);
                item.snapshot.voteCount.setText("");
            }
            return;
        }
        for (PendingSeatUpdate item : seatAdapter.seatSlots) {
            // Seats whose slot number is in the list keep their counts; for a list of 3 and 5,
            // only those two seats still show votes.
            if (tcaList.contains(item.end)) {
                continue;
            }
            item.snapshot.voteCount.setVisibility(View.GONE);
            item.snapshot.voteCount.setText("");
        }
    }

    public final void hideSeatLabels() {
        for (PendingSeatUpdate item : seatAdapter.seatSlots) {
            item.snapshot.overlayLayout.setVisibility(View.GONE);
            ViewGroup rootView = seatAdapter.seatContainer;
            View overlayView = item.snapshot.overlayLayout;
            // Each hidden overlay also loses its extra touch area on the seat container.
            SeatLayoutManager.removeTouchArea(overlayView, rootView);
        }
        // One relayout is scheduled after the loop rather than one per seat.
        seatAdapter.scheduleRelayout();
    }

    public final void stopMicWaves() {
        SeatLayoutManager seats = seatAdapter;
        for (PendingSeatUpdate item : seats.seatSlots) {
            // The mic indicator is hidden at once, while the ring reset is posted to the ring view
            // and runs on a later UI pass.
            item.snapshot.micIndicator.setVisibility(View.GONE);
            MicWaveRingView waveRing = item.snapshot.micWaveRing;
            ViewUpdateTask resetTask = new ViewUpdateTask(seats, 0, item);
            waveRing.post(new WaveRingRunnable(waveRing, resetTask, 0));
        }
    }

    public final void loadSeatAvatar(int seatNum, boolean isWing) {
        ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
        if (item == null) return;
        CircleImageView avatar = item.avatarImage;
        // Without the wing flag the seat gets a fixed drawable at once, with no animation.
        if (!isWing) {
            seatAdapter.imageLoader.loadResource(
                    2131231185, avatar);
            return;
        }
        FragmentActivity ctx = App.currentContext;
        ViewAnimation shake = new AnimationBuilder(ctx).onView(avatar);
        // Same animation settings as animateSeatAvatar: it starts after 2500 ms and lasts 200 ms;
        // only the DelayedAnimator code differs (1 here, 0 there).
        shake.effect = 6;
        shake.delay = 2500L;
        shake.duration = 200L;
        shake.maxScale = 8.0f;
        shake.impactOpacity = 10.0f;
        shake.listener = new DelayedAnimator(this.seatAdapter, item, 1);
        shake.start();
    }

    public final void showActiveCountdown() {
        // Paired with showInactiveCountdown: this makes the start button clickable and swaps the
        // start background and ring colour to their active resources.
        binding.bottomPanel.startButton.setClickable(true);
        binding.bottomPanel.startBackground.setBackgroundResource(2131230889);

        CircularProgressBar ringView = binding.bottomPanel.countdownBar;
        android.content.Context ctx = App.appContext;
        Object lock = ResourceHelper.lock;
        int colorValue = ColorResolver.resolve(ctx, 2131099881);
        ringView.setBackgroundProgressBarColor(colorValue);
    }

    public final void showSeatBadge(int seatNum, int imgRes, String labelText) {
        ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
        if (item == null) return;
        item.rightLayout.setVisibility(View.VISIBLE);
        // The dimmed avatar and visible badge layout stay until resetSeatAlpha restores them.
        item.avatarImage.setAlpha(0.7f);
        FontFitTextView roleText = item.nameText;
        CircleImageView roleImg = item.badgeImage;
        // An image resource of 0 means no image, so the label text is shown in its place.
        if (imgRes != 0) {
            seatAdapter.imageLoader.loadResource(
                    imgRes, roleImg);
            roleImg.setVisibility(View.VISIBLE);
            roleText.setVisibility(View.GONE);
        } else {
            roleImg.setVisibility(View.GONE);
            roleText.setVisibility(View.VISIBLE);
            roleText.setText(labelText);
        }
    }

    public final void animateSeatAvatar(int seatNum, boolean canVote) {
        ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
        if (item == null) return;
        CircleImageView avatar = item.avatarImage;
        // Without a vote, the avatar is reloaded from the name saved in the seat root's tag; if
        // that tag is not a String the avatar stays as it is.
        if (!canVote) {
            Object stored = item.root.getTag(2131363218);
            if (stored instanceof String) {
                seatAdapter.imageLoader
                        .loadName(avatar, (String) stored);
            }
            return;
        }
        FragmentActivity ctx = App.currentContext;
        ViewAnimation shake = new AnimationBuilder(ctx).onView(avatar);
        shake.effect = 6;
        shake.delay = 2500L;
        shake.duration = 200L;
        shake.maxScale = 8.0f;
        shake.impactOpacity = 10.0f;
        shake.listener = new DelayedAnimator(this.seatAdapter, item, 0);
        shake.start();
    }

    public final void clearHighlight() {
        // The rotation animator is static on SeatLayoutManager, so it is cancelled and dropped
        // whichever seat it was spinning.
        Animator rotation = SeatLayoutManager.pendingAnimator;
        if (rotation != null) {
            rotation.cancel();
            SeatLayoutManager.pendingAnimator = null;
        }
        for (PendingSeatUpdate item : seatAdapter.seatSlots) {
            Object saved = item.snapshot.highlightView.getTag();
            // Only a seat tagged exactly "HighLite" by highlightCrown is restored.
            if (saved == null || !saved.equals("HighLite")) {
                continue;
            }
            ChallengeBaseBinding dialBtn = item.snapshot;
            dialBtn.highlightView.setTag(null);
            Object s = dialBtn.root.getTag(2131363214);
            if (s instanceof String) {
                String tag = (String) s;
                // The seat's own frame style, kept in its root tag, is applied again in place of
                // the spinning frame.
                seatAdapter.applyCrownStyle(tag, dialBtn);
            }
            dialBtn.crownIcon.setRotation(0f);
            // Only the first tagged seat is restored; highlightSeat and showDefense clear before
            // highlighting, which keeps one tag at a time.
            break;
        }
    }

    public final void highlightCrown(int seatNum) {
        ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
        if (item == null) return;
        View border = item.highlightView;
        // This tag is how clearHighlight later finds the seat to restore.
        border.setTag("HighLite");
        // The frame type comes from the same root tag clearHighlight uses to reapply the seat's
        // style.
        FrameType type = FrameType.getType((String) item.root.getTag(2131363214));
        boolean isSpecial = type == FrameType.CROWN_1
                || type == FrameType.CROWN_2
                || type == FrameType.CROWN_3
                || type == FrameType.CROWN_4
                || type == FrameType.CROWN_5
                || type == FrameType.CROWN_6
                || type == FrameType.CROWN_7
                || type == FrameType.CROWN_8
                || type == FrameType.CROWN_9
                || type == FrameType.CROWN_10
                || type == FrameType.RED_FIRE;
        AppCompatImageView crown = item.crownIcon;
        // Crown frames carry their own scale and offset, reset them before the spinning frame is shown
        if (isSpecial) {
            crown.setScaleX(1f);
            crown.setScaleY(1f);
            crown.setScaleType(ImageView.ScaleType.FIT_CENTER);
            crown.setTranslationY(0f);
            border.setScaleX(1f);
            border.setScaleY(1f);
            View content = item.leftLayout;
            content.setTranslationY(0f);
            content.setScaleX(1f);
            content.setScaleY(1f);
        }
        seatAdapter.imageLoader.loadName(crown,
                "circle_stroke_frame_3");
        border.setBackgroundResource(2131230892);
        // Any earlier rotation is cancelled so the static field never holds two running animators.
        Animator prev = SeatLayoutManager.pendingAnimator;
        if (prev != null) {
            prev.cancel();
        }
        View target = crown;
        SeatLayoutManager.pendingAnimator = ObjectAnimator.ofFloat(
                target, View.ROTATION, 0f, 360f
        );
        SeatLayoutManager.pendingAnimator.setDuration(1500L);
        Animator anim = SeatLayoutManager.pendingAnimator;
        LinearInterpolator interp = new LinearInterpolator();
        anim.setInterpolator(interp);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the crown spins, one turn every 1500
        // ms at constant speed, until clearHighlight or onDestroy cancels it.
        SeatLayoutManager.pendingAnimator.setRepeatCount(-1);
        SeatLayoutManager.pendingAnimator.start();
    }

    public final void showNotifyPopup(String message) {
        FragmentHelper dialogs = fragmentHelper;
        ArgumentStore inst = ArgumentStore.getInstance();
        // The popup reads its message from this key; it is stored even when no activity is
        // available and the popup is not shown.
        inst.put("NotifyPopupMsg", message);
        Bundle extras = new Bundle();
        NotifyPopupMsgFragment popup = new NotifyPopupMsgFragment();
        popup.setArguments(extras);
        dialogs.getClass();
        FragmentActivity ctx = App.currentContext;
        if (ctx == null) return;
        try {
            FragmentManager fm = ctx.getSupportFragmentManager();
            String key = NotifyPopupMsgFragment.class.getName();
            FragmentTransaction ft = fm.beginTransaction();
            // Showing can throw IllegalStateException once the activity's state is saved; the
            // popup is then dropped without notice.
            popup.show(ft, key);
        } catch (IllegalStateException ignored) {
        }
    }

    public final void showInactiveCountdown() {
        // Reverse of showActiveCountdown: the start button stops taking clicks and the ring and
        // background switch to their inactive resources.
        binding.bottomPanel.startButton.setClickable(false);

        CircularProgressBar arc = binding.bottomPanel.countdownBar;
        android.content.Context ctx = App.appContext;
        Object lock = ResourceHelper.lock;
        int ring = ColorResolver.resolve(ctx, 2131099856);
        arc.setBackgroundProgressBarColor(ring);

        binding.bottomPanel.startBackground.setBackgroundResource(2131230886);
    }

    public final void markSeatTalking(int seatNum) {
        View parent = binding.centerPanel;
        ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
        if (item != null) {
            // The seat is flagged as talking in seatFlags; clearSeatTalking deletes the flag.
            if (!seatAdapter.seatFlags.get(seatNum, false)) {
                seatAdapter.seatFlags.put(seatNum, true);
            }
            Animation zoom = AnimationUtils.loadAnimation(
                    App.appContext, R.anim.seat_zoom);
            // While talking, the seat zooms and shows its centre layout in place of the crown and
            // highlight.
            item.coordinatorTop.startAnimation(zoom);
            item.crownIcon.setVisibility(View.GONE);
            item.highlightView.setVisibility(View.GONE);
            item.centerLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void clearSeatTalking(int seatNum) {
        ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
        if (item != null) {
            // Reverses markSeatTalking; the centre layout goes INVISIBLE, keeping its space, and
            // the seek bar is reset to 0 before the default card is shown.
            seatAdapter.seatFlags.delete(seatNum);
            item.coordinatorTop.clearAnimation();
            item.circularSeekBar.setProgress(0);
            item.centerLayout.setVisibility(View.INVISIBLE);
            item.crownIcon.setVisibility(View.VISIBLE);
            item.highlightView.setVisibility(View.VISIBLE);
            SeatLayoutManager.showDefaultCard(item);
        }
    }

    public final void showToast(String message) {
        messageHelper.getClass();
        // Three levels of message: short through AppUtils, long through IconToast, and the medium
        // one that updateMuteIcon and updateRoomStatus use.
        AppUtils.showShortMessage(message);
    }

    public final void showLongToast(String message) {
        messageHelper.getClass();
        IconToast.makeText(App.appContext, message, 0).show();
    }

    public final void showWarningToast(String message) {
        messageHelper.getClass();
        AppUtils.showMediumMessage(message);
    }

    public final void showScenarioButton(Scenario senario) {
        // Capo and Capo V2 rooms whose back scene contains "_13_" hide the scenario line;
        // setScenarioVisible checks the same condition.
        if ((senario == Scenario.CAPO || senario == Scenario.CAPO_V2)
                && viewModel.room.getBackScene().contains("_13_")) {
            binding.gameRoom.subtitleText.setVisibility(View.GONE);
        } else {
            binding.gameRoom.subtitleText.setVisibility(View.VISIBLE);
            binding.gameRoom.subtitleText.n("\u0633\u0646\u0627\u0631\u06cc\u0648 : "
                    + Scenario.getSenarioName(senario));
            int uid = 4;
            // Clicking the line dispatches code 4 with the scenario.
            binding.gameRoom.subtitleText.setOnClickListener(
                    new ActionClickListener(this, uid, senario));
        }
    }

    public final void setSettingsVisible(boolean value) {
        // Normal and settings controls always take opposite visibilities.
        binding.bottomPanel.normalControls.setVisibility(value ? View.GONE : View.VISIBLE);
        binding.bottomPanel.settingsControls.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public final void setScenarioVisible(boolean control) {
        // The scenario line shows only when asked and the room is not a Capo room with a "_13_"
        // scene; for a CAPO room with scene "x_13_y" and true, both the scenario line and the hint
        // are hidden.
        binding.gameRoom.subtitleText.setVisibility(
                control && ((viewModel.room.getRoomSenario() != Scenario.CAPO
                        && viewModel.room.getRoomSenario() != Scenario.CAPO_V2)
                        || !viewModel.room.getBackScene().contains("_13_")) ? View.VISIBLE : View.GONE);
        binding.gameRoom.hintText.setVisibility(control ? View.GONE : View.VISIBLE);
    }

    public final void setPanelVisible(boolean control) {
        binding.bottomPanel.panelLayout.setVisibility(control ? View.VISIBLE : View.GONE);
    }

    public final void setStartVisible(boolean visible) {
        binding.bottomPanel.startLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setCardVisible(boolean visible) {
        binding.gameRoom.statusIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void updateMuteIcon(boolean muted, boolean showToast) {
        if (showToast) {
            App appInstance = App.instance;
            appInstance.getClass();
            // The toast text follows the muted flag; showMicOn and showMicOff set the same two
            // drawables directly, without the loader or a toast.
            int msgRes = muted ? 2131821269 : 2131821273;
            showWarningToast(App.stringOf(msgRes));
        }

        imageLoader.loadResource(muted ? 2131231191 : 2131231306, binding.gameRoom.infoIcon);
    }

    public final void updateRoomStatus(boolean status, boolean showToast) {
        // The back scene is reloaded with a fade on every call, even when the status has not
        // changed.
        String sceneUrl = viewModel
                .applyBackScene(status);
        imageLoader.loadWithFade(
                binding.chairImage, sceneUrl);

        if (showToast) {
            App appInstance = App.instance;
            appInstance.getClass();
            int msgRes = status ? 2131821270 : 2131821267;
            showWarningToast(App.stringOf(msgRes));
        }
    }

    public final void updatePlayerRoles(Scenario scenario, ArrayList<RoomResModel.RoomPlayer> data) {
        for (RoomResModel.RoomPlayer player : data) {
            int seatNum = player.getSeat();
            int roleId = player.getGameCardRole();
            ChallengeBaseBinding item = seatAdapter.findSeatBySlot(seatNum);
            // Players whose seat has no binding are skipped.
            if (item == null) continue;

            View avatar = item.emptyView;
            // The placeholder goes INVISIBLE rather than GONE, keeping its space; hideSeatWidgets
            // turns it back to VISIBLE.
            if (avatar.getVisibility() == View.VISIBLE) {
                item.emptyView.setVisibility(View.INVISIBLE);
            }

            item.coordinatorBottom.setVisibility(View.VISIBLE);
            seatAdapter.roleEventHelper.getClass();
            Object roleImg = RoleEventHelper.getRoleImage(scenario, roleId);
            RoundedImageView roundImg = item.roundedAvatarImage;
            seatAdapter.imageLoader.load(roleImg, roundImg);

            item.roleText.setText(
                    RoleEventHelper.getRoleName(scenario, roleId));
        }
    }

    public final void resetTimer() {
        TimerHolder items = countdownTimer;
        // The timer is cancelled, purged and nulled, so the next startCountdown creates a fresh
        // one.
        if (items.timer != null) {
            items.timer.cancel();
            items.timer.purge();
            items.timer = null;
        }
        // The display is also reset to 0, which startCountdown's early return does not do.
        binding.bottomPanel.timerText.setText("0");
        binding.bottomPanel.timerProgress.setProgress(0);
    }

    public final void clearPlayerViews() {
        binding.bottomPanel.actionContainer.root.setVisibility(View.GONE);
        ActionButtonAdapter btnAdapter = playerListHelper;
        // The button list is emptied along with the views so the adapter's seat numbers match what
        // is shown.
        SeatSizes panel = (SeatSizes) btnAdapter.container;
        panel.listContainer.removeAllViews();
        ArrayList<?> btnList = (ArrayList<?>) btnAdapter.seatNumbers;
        btnList.clear();
    }

    public final void clearSeatPanel() {
        binding.gameRoom.includedFooter.root.setVisibility(View.GONE);
        AbilityListAdapter panelAdapter = avatarPresenter;
        // The footer include is shared with the Capo panel, so removing its item views clears
        // whatever either one put there.
        LinearBaseBinding inner = (LinearBaseBinding) panelAdapter.footer;
        inner.itemContainer.removeAllViews();
        panelAdapter.items.clear();
    }

    public final void startCountdown(int totalSeconds, int finishCode) {
        TimerHolder timerItem = countdownTimer;
        RoomTimerListener callbackForJava =
                new RoomTimerListener(this, finishCode);
        // A zero duration returns at once and leaves any running timer and its display untouched.
        if (totalSeconds == 0) {
            timerItem.getClass();
            return;
        }

        if (timerItem.timer != null) {
            timerItem.timer.cancel();
            timerItem.timer.purge();
            timerItem.timer = null;
        }

        // The Timer runs CountdownTask on its own background thread, first at once and then every
        // 1000 ms; for 30 seconds the first tick comes immediately, and the listener gets
        // finishCode.
        timerItem.timer = new Timer();
        // The start time is recorded on the holder, next to the timer it belongs to.
        timerItem.startTime = System.currentTimeMillis();
        long period = 1000L;
        timerItem.timer.schedule(
                new CountdownTask(timerItem, totalSeconds, callbackForJava),
                0L, period);
    }

    public final void showHiddenRoleCard(Scenario scenario, int roleId, boolean showFull) {
        // Without showFull the card is always shown; with it, the call toggles: a card already
        // showing, marked by the top avatar's tag, is hidden again, otherwise it is shown.
        if (!showFull) {
            showRoleCard(scenario, roleId);
        } else {
            Object tag = binding.gameRoom.avatarImage.getTag();
            if (tag != null && tag.equals("HiddenRoleCardTopRoom")) {
                cardHelper.getClass();
                NarratorVoicePlayer.playClickEffect();
                binding.gameRoom.avatarImage.setVisibility(View.VISIBLE);
                binding.gameRoom.coordinatorLayout.setVisibility(View.GONE);
                binding.gameRoom.avatarImage.setTag(null);
            } else {
                showRoleCard(scenario, roleId);
            }
        }
    }

    /** The name the cover-state task calls showHiddenRoleCard by. */
    public final void showRoleCard(Scenario scenario, int roleId, boolean showFull) {
        showHiddenRoleCard(scenario, roleId, showFull);
    }

    public final void showRoleCard(Scenario scenario, int roleId) {
        cardHelper.getClass();
        NarratorVoicePlayer.playClickEffect();
        binding.gameRoom.avatarImage.setVisibility(View.GONE);
        binding.gameRoom.coordinatorLayout.setVisibility(View.VISIBLE);
        // This tag marks the card as showing, and showHiddenRoleCard reads it to toggle the card
        // off.
        binding.gameRoom.avatarImage.setTag("HiddenRoleCardTopRoom");
        TextView roleName = binding.gameRoom.messageText;
        roleHelper.getClass();
        roleName.setText(RoleEventHelper.getRoleName(scenario, roleId));
        GlideImageLoader loader = imageLoader;
        roleHelper.getClass();
        Object roleImage =
                RoleEventHelper.getRoleImage(scenario, roleId);
        loader.load(roleImage, binding.gameRoom.frameImage);
    }

    public final void openAcceptationDialog(TCAAcceptationSelectionModel data) {
        FragmentHelper items = fragmentHelper;
        ArgumentStore inst = ArgumentStore.getInstance();
        // Each TCA dialog reads its model back from its own ArgumentStore key, and its Bundle
        // stays empty; the next two dialogs follow the same pattern.
        inst.put("TCAAcceptationSelectionFrg", data);
        Bundle args = new Bundle();
        TCAAcceptationSelectionFragment frag =
                new TCAAcceptationSelectionFragment();
        frag.setArguments(args);
        items.getClass();
        FragmentHelper.showDialog(frag);
    }

    public final void openChooseOneOfDialog(ChoosingOneOfTCADefendedPlayerModel model) {
        FragmentHelper manager = fragmentHelper;
        ArgumentStore pass = ArgumentStore.getInstance();
        // Opening this dialog again before it reads the key replaces the model it will show.
        pass.put("TCAChooseOneOfReqsFrg", model);
        Bundle frag = new Bundle();
        TcaChooseOneOfFragment chooser =
                new TcaChooseOneOfFragment();
        chooser.setArguments(frag);
        manager.getClass();
        FragmentHelper.showDialog(chooser);
    }

    public final void openSendReqDialog(SendReqForTCAOfDefendedPlayerModel reqs) {
        FragmentHelper widget = fragmentHelper;
        ArgumentStore store = ArgumentStore.getInstance();
        store.put("TCASendReqForDefendedPlayerFrg", reqs);
        Bundle handle = new Bundle();
        TcaSendRequestDialog sender =
                new TcaSendRequestDialog();
        sender.setArguments(handle);
        widget.getClass();
        FragmentHelper.showDialog(sender);
    }

    public final void dismissDialogs() {
        FragmentHelper helper = fragmentHelper;
        helper.getClass();
        FragmentActivity ctx = App.currentContext;
        // Without a current activity nothing is dismissed.
        if (ctx == null) return;
        FragmentManager fm = ctx.getSupportFragmentManager();
        // Only fragments held directly by the activity's manager are visited; child fragments of
        // those are not.
        List<Fragment> list = fm.getFragments();
        for (Fragment frag : list) {
            boolean isDlg = frag instanceof DialogFragment;
            if (!isDlg) continue;
            // Message boxes are kept open; every other dialog fragment is dismissed.
            Class<?> cls = MsgBoxFragment.class;
            boolean skip = cls.isInstance(frag);
            if (skip) continue;
            DialogFragment dlg = (DialogFragment) frag;
            dlg.dismiss();
        }
    }

    public final void hideSeatWidgets() {
        for (PendingSeatUpdate item : seatAdapter.seatSlots) {
            ChallengeBaseBinding btn = item.snapshot;
            // Reverses updatePlayerRoles: the role area is hidden and an INVISIBLE placeholder
            // becomes VISIBLE again.
            btn.coordinatorBottom.setVisibility(View.GONE);
            View v = btn.emptyView;
            if (v.getVisibility() == View.INVISIBLE) {
                btn.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showGameLayout() {
        binding.gameRoom.rootLayout.setVisibility(View.VISIBLE);
        // Showing the game layout hides the header include and clears the header presenter's
        // views.
        binding.gameRoom.includedHeader.root.setVisibility(View.GONE);
        AbilityViewBuilder holder = roundPresenter;
        holder.clearViews();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        RoomViewModel vm = viewModel;
        boolean flag = false;
        // The view model is asked to stop on every onStop, with false, including when the app only
        // goes to the background.
        vm.requestStop(flag);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SeatLayoutManager board = seatAdapter;
        // The board is marked dirty and any posted relayout is forgotten.
        board.isDirty = true;
        board.relayoutPosted = false;
        Animator anim = SeatLayoutManager.pendingAnimator;
        if (anim != null) {
            anim.cancel();
            SeatLayoutManager.pendingAnimator = null;
        }

        // The child count is read again on each pass and is 0 when there is no container, so the
        // loop ends at once without one.
        int i = 0;
        while (true) {
            int childCount = 0;
            ViewGroup cont = board.seatContainer;
            if (cont != null) {
                childCount = cont.getChildCount();
            }
            if (i >= childCount) break;
            ViewGroup cont2 = board.seatContainer;
            View kid = cont2.getChildAt(i);
            kid.animate().cancel();
            i++;
        }

        // Seat slots and talking flags are emptied, so later seat loops find nothing.
        board.seatSlots.clear();
        board.seatFlags.clear();
        HandlerThread thread = board.socketThread;
        if (thread != null) {
            // quitSafely lets messages already due run and drops those scheduled later.
            thread.quitSafely();
        }
        View seatRoot = board.seatContainer;
        if (seatRoot != null) {
            seatRoot.setTouchDelegate(null);
        }

        HaloDialView dial = binding.haloDial;
        // The b and c fields of each of the dial's four icon sets are cleared.
        com.google.android.gms.internal.measurement.o1_2 top = dial.upIcons;
        top.b = null;
        top.c = null;
        com.google.android.gms.internal.measurement.o1_2 right = dial.rightIcons;
        right.b = null;
        right.c = null;
        com.google.android.gms.internal.measurement.o1_2 bottom = dial.downIcons;
        bottom.b = null;
        bottom.c = null;
        com.google.android.gms.internal.measurement.o1_2 left = dial.leftIcons;
        left.b = null;
        left.c = null;
        Bitmap glow = dial.glowBitmap;
        // The glow bitmap is recycled and nulled together with its canvas, so neither is drawn
        // again.
        if (glow != null) {
            glow.recycle();
            dial.glowBitmap = null;
        }
        dial.glowCanvas = null;
    }

    static {
        DEFAULT_STATE = 0;
    }

    // The room's helpers under the names the room code (view model, events, bindings) reads.
    public AbilityListAdapter abilityAdapter;
    /**
     * These aliases are null until initViews assigns them from the helper fields above.
     */
    public AbilityViewBuilder abilityBuilder;
    public SeatViewController seatController;
    public utils.Navigator navigator;
    // The overlays the room shows over its seats, by number; a number never put hides nothing.
    public final app.tasks.OverlayController overlays = new app.tasks.OverlayController();
    // The Capo scenario's ability panel; the narration sets it up when the panel opens.
    public final widgets.CapoAbilityPresenter capoAbilityPresenter = new widgets.CapoAbilityPresenter();

    /*
     * The room code calls the screen's updates under its own names; each name does what the
     * steps around its calls ask for, through the screen's methods above.
     */

    /** Stops the mic wave rings of every seat (a turn or phase ends). */
    public final void startMicWave() {
        stopMicWaves();
    }

    public final void resetSeatIndicators() {
        // Like resetSeatIndicators, several names below call the same few updates; for example
        // hideActions and resetChallengeState also end in clearPlayerViews.
        clearPlayerViews();
    }

    public final void clearPlayerStates() {
        clearPlayerViews();
    }

    public final void clearSeatStates() {
        stopMicWaves();
    }

    public final void hideSeatOverlays() {
        clearHighlight();
    }

    public final void resetActionViews() {
        clearPlayerViews();
    }

    /** The phase title runs through the room's typewriter line. */
    public final void setPhaseTitle(String title) {
        setRoomName(title);
    }

    public final void refreshPhaseViews() {
        clearSeatPanel();
    }

    /** status is night (true) or day; the toast is shown only when asked. */
    public final void updatePhaseState(boolean status, boolean showToast) {
        updateRoomStatus(status, showToast);
    }

    /** Every seat shows its role-card placeholder again. */
    public final void showHiddenRoles() {
        hideSeatWidgets();
    }

    public final void showRoomHeader(boolean visible) {
        setScenarioVisible(visible);
    }

    public final void clearSeatMarks() {
        hideSeatLabels();
    }

    public final void hideCountdown() {
        showInactiveCountdown();
    }

    public final void showAlert(String message) {
        showWarningToast(message);
    }

    public final void clearRoomState() {
        hideSeatWidgets();
    }

    public final void setGodControlsVisible(boolean visible) {
        setSettingsVisible(visible);
    }

    /** The mic state shows on the toolbar's icon, set at once: leaving the room (its teardown) shows it too. */
    public final void showMicOn() {
        binding.gameRoom.infoIcon.setImageResource(2131231306);
    }

    public final void showMicOff() {
        binding.gameRoom.infoIcon.setImageResource(2131231191);
    }

    public final void setMicActive(boolean active) {
        // An active mic means not muted, so the flag is inverted, and no toast is shown.
        updateMuteIcon(!active, false);
    }

    /** The mic is shown on only when both the mic and the speaker are on. */
    public final void setAudioButtons(boolean micOn, boolean speakerOn) {
        // Mic on with speaker off gives updateMuteIcon(true), so the muted icon shows.
        updateMuteIcon(!(micOn && speakerOn), false);
    }

    public final void clearVoteMarks() {
        // Null takes hideVotesExcept's empty branch, so every seat's vote count is cleared; the
        // same holds for resetVoting, hideVotes and resetVoteState.
        hideVotesExcept(null);
    }

    public final void resetVoting() {
        hideVotesExcept(null);
    }

    public final void hideVotes() {
        hideVotesExcept(null);
    }

    public final void clearVotes() {
        // Restores avatar opacity and hides the badge layouts; vote-count labels are left as they
        // are.
        resetSeatAlpha();
    }

    public final void highlightSeat(int seatNum) {
        // Clearing first restores the previous seat's frame, since highlightCrown only cancels the
        // old rotation and leaves that seat's tag and frame in place.
        clearHighlight();
        highlightCrown(seatNum);
    }

    /** The seat whose defence starts gets the crown highlight, in place of the last one. */
    public final void showDefense(int seatNum) {
        clearHighlight();
        highlightCrown(seatNum);
    }

    /** Null (no player) clears the highlight. */
    public final void setHighlightedPlayer(Object player) {
        // A non-null player leaves the highlight as it is.
        if (player == null) {
            clearHighlight();
        }
    }

    /** Null (no player) clears the highlight. */
    public final void setSelectedPlayer(Object player) {
        if (player == null) {
            clearHighlight();
        }
    }

    public final void setVoteEnabled(boolean enabled) {
        setSettingsVisible(enabled);
    }

    /** A null text leaves the line as it is. */
    public final void updateTurnInfo(String info) {
        if (info != null) {
            setRoomName(info);
        }
    }

    public final void setStatusText(String text) {
        setRoomName(text);
    }

    public final void setVoteTitle(String title) {
        setRoomName(title);
    }

    public final void showVoting() {
        showActiveCountdown();
    }

    public final void hidePanels() {
        setPanelVisible(false);
    }

    public final void hideActions() {
        clearPlayerViews();
    }

    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            // Only the loading animation is started or cancelled; the view's visibility is not
            // changed here.
            binding.loadingView.playAnimation();
        } else {
            binding.loadingView.cancelAnimation();
        }
    }

    public final void showMessage(String message) {
        showToast(message);
    }

    public final void resetSeats() {
        resetSeatAlpha();
    }

    public final void prepareNightViews() {
        hideSeatLabels();
    }

    public final void disableAllSeats() {
        resetSeatAlpha();
    }

    public final void cancelTimers() {
        // Besides cancelling the timer, this resets the timer text and progress to 0.
        resetTimer();
    }

    public final void resetSelection() {
        clearSeatPanel();
    }

    public final void onAbilityConfirmed() {
        clearSeatPanel();
    }

    public final void closeDialog() {
        dismissDialogs();
    }

    public final void onPrimaryAction() {
        dismissDialogs();
    }

    public final void onSecondaryAction() {
        dismissDialogs();
    }

    public final void onAttarPoisonResult() {
        dismissDialogs();
    }

    /** The player's own turn: the action panel shows. */
    public final void onKosTurn() {
        // The panel stays visible until hidePanels or onOtherPlayerStoodUp hides it.
        setPanelVisible(true);
    }

    public final void onOtherPlayerStoodUp() {
        setPanelVisible(false);
    }

    public final void resetChallengeState() {
        clearPlayerViews();
    }

    public final void resetTurnTimer() {
        resetTimer();
    }

    public final void resetTalkState() {
        stopMicWaves();
    }

    public final void resetVoteState() {
        hideVotesExcept(null);
    }

    public final void resetSpeakerHighlight() {
        clearHighlight();
    }

    /** The player whose turn has finished sits down: his seat loses its talking mark. */
    public final void onPlayerSatDown(int seatNum) {
        clearSeatTalking(seatNum);
    }

    /** Everything a leaving or restarting room shows is stopped and closed. */
    public final void resetViews() {
        // Mic waves stop, the highlight is cleared and the dialogs are dismissed, in that order;
        // timers and vote counts are left untouched.
        stopMicWaves();
        clearHighlight();
        dismissDialogs();
    }
}
