/*
 * Lays out and animates the player seats of a room board in two vertical columns: the first
 * ceil(n/2) seats run down the start edge and the rest run up the end edge, with gaps and top
 * margins fitted to the measured board height. State changes arrive through updateOccupants,
 * setSeatCount and refreshSeats. The relayouts they need either run directly or are posted as
 * DelegateTask runnables onto seatContainer or the main looper, and isLayouting with layoutQueued
 * keeps passes from nesting. Each pass saves the old seat rectangles in savedBounds so
 * animateToBounds can slide seats from there; runningAnimations counts those slides so
 * onAnimationEnded relayouts once, after the last one. Seat size comes from cached
 * PlayerLayoutSizes chosen by the mirrored flag and the seat count, and each binding in seatSlots
 * receives crown scaling, name offsets and size-switch animations.
 */
package app.tasks;

import Models.Room.RoomResModel;

import app.ui.binding.ChallengeBaseBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.data.SettingsPresenter;
import app.data.UserRepository;

import game.model.FrameType;

import geometry.ProgressValues;

import state.LayoutState;

import utils.AppUtils;
import utils.ExpandedTouchDelegate;
import utils.GlideImageLoader;
import utils.NarratorVoicePlayer;
import utils.RoleEventHelper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * Implements AnimationHolder so that the AnimatorCallback listeners started by animateToBounds can
 * report each finished slide to onAnimationEnded.
 */
public final class SeatLayoutManager implements app.motion.AnimationHolder {
    public final UserRepository holder;
    public final SettingsPresenter pool;
    public final AppUtils deviceHelper;

    public final RoleEventHelper roleEventHelper;
    public final GlideImageLoader imageLoader;
    public final NarratorVoicePlayer narratorVoicePlayer;
    public final LayoutState gameModel;
    /**
     * Holds the seat views. relayoutSeats sets their RelativeLayout rules and margins; most
     * scheduling posts onto it and is skipped while it is null.
     */
    public ViewGroup seatContainer;

    /**
     * getBoardHeight takes the largest of this view's height, headerHeight and the container
     * height, so any one of them can define the board before the others are measured.
     */
    public View headerView;
    public int headerHeight = 0;
    /**
     * The seat edge length in pixels used for margins and row heights. setSeatCount sets it from
     * playerInfoContainer, and updateSeatSize then replaces it with the smallest or largest of
     * three size-set values.
     */
    public int seatSize = 0;
    /**
     * Written only by setSeatCount and read only by needsShrink, so the shrink test keeps using
     * the playerInfoContainer size even after updateSeatSize has changed seatSize.
     */
    public int cachedSeatSize = 0;
    // set while the seat count is above the compact threshold
    public static boolean compactNames;
    /** The seats' pending sticker timers, at most one per player id (RoomPlayerObserver). */
    public final ArrayList<TimerState> pendingSeats = new ArrayList<>();
    public boolean isDirty = false;
    public String chairStyle = "chair_1";

    // cached large layout sizes
    public PlayerLayoutSizes largeSizes;
    // cached small layout sizes
    public PlayerLayoutSizes smallSizes;

    /**
     * One entry per seat binding. start is matched against player ids, end is a slot index that is
     * also the key in slotIndexMap, snapshot is the binding, config is the frame type, and dirty
     * records the mirrored value last applied to that seat.
     */
    public final ArrayList<PendingSeatUpdate> seatSlots = new ArrayList<>();

    /**
     * Player ids in the order of the last updateOccupants list. isSecondHalf and the seat-count
     * fallbacks read its size.
     */
    public ArrayList<Integer> occupantIds = new ArrayList<>();

    public ViewModel.RoomRefreshCallback seatListener = null;

    /**
     * A value of -1 means updateSeatSize uses its fixed threshold of 14 seats. Any other value is
     * the seat count that must be exceeded before the compact size is used; setSeatCount derives
     * it from needsShrink.
     */
    public int seatLimit = -1;

    /**
     * Passed through dpToPx, so it serves as a 15dp lower bound on the gap between seats, not as a
     * count of seats in a row.
     */
    public final int MAX_ROW_SIZE = 15;

    /**
     * Turned into at least 1 pixel by dpToPx. This is the gap that rows fall back to when
     * allowShrink squeezes them to fit.
     */
    public final int MIN_SEAT_SPACING = 1;
    public final boolean allowShrink = true;
    /**
     * Marks the seat layout as stale. relayoutSeats clears it at the start of a pass and returns
     * immediately while it is false and no pass is running.
     */
    public boolean needsRelayout = false;
    /**
     * Collapses repeated scheduleRefresh calls into one posted DelegateTask. Nothing in this class
     * resets it.
     */
    public boolean relayoutPosted = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When non-zero, updateOccupants with an empty list only sets pendingHide instead of
     * scheduling a refresh.
     */
    public int pendingCount = 0;
    public boolean pendingHide = false;
    public int visibleSeatCount = 0;
    /**
     * Fraction of the board height used as the top inset; seatOffsetRatio does the same for the
     * bottom. With the default 0 both insets stay 0.
     */
    public float seatScaleRatio = 0f;

    public float seatOffsetRatio = 0f;
    public int topInset = 0;
    public int bottomInset = 0;

    /**
     * Number of seat slides started by the latest animateToBounds call. Each onAnimationEnded call
     * decrements it, and the final relayout waits for it to reach zero.
     */
    public int runningAnimations = 0;
    public final PathInterpolator easeOut = new PathInterpolator(0.2f, 0f, 0f, 1f);
    /**
     * Set before DelegateTask kind 2 is posted, so a second animate-in pass is not posted while it
     * is true. It is not cleared in this class.
     */
    public boolean isMoving = false;
    // seat bounds captured before a relayout
    public final SparseArray<Rect> savedBounds = new SparseArray<>();
    /**
     * True from the start of a relayoutSeats pass until the pass releases it. A call made in the
     * meantime only sets layoutQueued.
     */
    public boolean isLayouting = false;
    public boolean layoutQueued = false;
    public long lastUpdateTime = 0;
    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.25f);
    public final PathInterpolator easeInOut = new PathInterpolator(0.2f, 0f, 0f, 1f);

    /**
     * Set when a pass resized the seats. The same pass then skips the animate-in branch and clears
     * the flag again.
     */
    public boolean sizeChanged = false;
    public final boolean animateSeats = true;
    /**
     * Selects which PlayerLayoutSizes set is active. setSeatCount copies shouldUseTabletSize into
     * it; positionOverlay and updateNameLayout also use it to pick offsets.
     */
    public boolean mirrored = false;
    /**
     * Keyed by the slot index stored in PendingSeatUpdate.end; removeSeat deletes the key of the
     * slot it drops.
     */
    public final SparseIntArray slotIndexMap = new SparseIntArray();
    public final SparseBooleanArray seatFlags = new SparseBooleanArray();
    public final PathInterpolator fastOut = new PathInterpolator(0.2f, 0f, 0.2f, 1f);
    /**
     * The small size set, used by setSeatCount as the baseline that scale factors and translation
     * deltas are measured against.
     */
    public PlayerLayoutSizes fallbackSizes = null;
    /**
     * Lets the no-change branch of setSeatCount call refreshNameStyles only on the first such
     * call, because nothing here resets the flag.
     */
    public boolean pendingRefresh = false;
    // first seen translations per view
    public final WeakHashMap<View, Float> translationXCache = new WeakHashMap<>();
    public final WeakHashMap<View, Float> translationYCache = new WeakHashMap<>();

    /**
     * Reused by every positionOverlay call to avoid allocation, so those calls must stay on one
     * thread.
     */
    public final Rect scratchRect = new Rect();
    // the layout listener currently installed for each aligned overlay
    private final WeakHashMap<View, WeakReference<CenterAlignLayoutListener>> alignListeners = new WeakHashMap<>();

    /**
     * Started by the constructor; its looper is created by start().
     */
    public final HandlerThread socketThread = new HandlerThread("HandlerThreadRoomSocketEvents");
    public static ObjectAnimator pendingAnimator;

    public SeatLayoutManager(LayoutState layoutState, RoleEventHelper roleEventHelper, NarratorVoicePlayer narratorVoicePlayer, GlideImageLoader imageLoader, AppUtils appUtils, UserRepository userRepository, SettingsPresenter settingsPresenter) {
        new WeakHashMap<>();
        new WeakHashMap<>();

        this.gameModel = layoutState;
        this.roleEventHelper = roleEventHelper;
        this.narratorVoicePlayer = narratorVoicePlayer;
        this.imageLoader = imageLoader;
        this.holder = userRepository;
        this.pool = settingsPresenter;
        this.deviceHelper= appUtils;
        socketThread.start();
        new Handler(socketThread.getLooper());
    }

    /**
     * Returns the seat number used to pick a column. An Integer tag under R.id.item_seats wins;
     * otherwise a plain String tag such as "seat:5" yields 5.
     */
    public static int getSeatIndex(View itemView) {
        // read tag
        Integer cachedValue = (Integer) itemView.getTag(R.id.item_seats);
        // The Integer tag is returned as is, with no range check.
        if (cachedValue != null) return cachedValue;

        // fall back to a "<prefix>:<index>" tag
        Object tagValue = itemView.getTag();
        if (tagValue instanceof String && ((String) tagValue).contains(":")) {
            try {
                return Integer.parseInt(((String) tagValue).split(":")[1]);
            } catch (Exception ignored) {
            }
        }

        // 0 means no seat. relayoutSeats skips children with index 0, and a tag such as "seat:x"
        // or "seat:" also ends up here after the parse fails.
        return 0;
    }

    /** A disconnected player's seat shows the inactive avatar state. */
    public static void setDisconnected(ChallengeBaseBinding binding, boolean disconnected) {
        applyAvatarState(binding, disconnected);
    }

    /**
     * Deduplicates and defers the avatar state change: only the latest request per view reaches
     * the posted VisibilityTagRunnable.
     */
    public static void applyAvatarState(ChallengeBaseBinding binding, boolean isActive) {
        AppCompatImageView targetView = binding.avatarView;

        Boolean currentState = (Boolean) targetView.getTag(R.id.badge_visible_target);
        // Returns early when the view's badge_visible_target tag already holds the requested
        // state.
        if (currentState != null && currentState == isActive) return;

        // Any runnable still queued from an earlier call is unposted and its tag cleared, so
        // alternating calls within one frame leave only the last one to run.
        Runnable pendingTask = (Runnable) targetView.getTag(R.id.badge_visible_runnable);
        if (pendingTask != null) {
            targetView.removeCallbacks(pendingTask);
            targetView.setTag(R.id.badge_visible_runnable, null);
        }

        Runnable newTask = new VisibilityTagRunnable(1, targetView, isActive);
        targetView.setTag(R.id.badge_visible_runnable, newTask);
        targetView.post(newTask);
    }

    /**
     * On API levels below Q nothing is suppressed, so each setLayoutParams in the relayout loop
     * requests its own layout.
     */
    public static void setSuppressLayout(ViewGroup container, boolean shouldSuppress) {
        if (container == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            container.suppressLayout(shouldSuppress);
        }
    }

    /**
     * Detaches sourceView from the ExpandedTouchDelegate stored on the parent; a parent without
     * one is left alone.
     */
    public static void removeTouchArea(View sourceView, ViewGroup parentContainer) {
        if (parentContainer == null || sourceView == null) return;
        Object delegateObj = parentContainer.getTag(R.id.bubble_touch_delegate);
        if (!(delegateObj instanceof ExpandedTouchDelegate)) return;

        ExpandedTouchDelegate touchDelegate = (ExpandedTouchDelegate) delegateObj;
        touchDelegate.delegates.remove(sourceView);
        // Clears the active delegate when it no longer belongs to any remaining view, so a gesture
        // routed to the removed view is not kept.
        if (touchDelegate.activeDelegate != null && !touchDelegate.delegates.values().contains(touchDelegate.activeDelegate)) {
            touchDelegate.activeDelegate = null;
        }
        // Reinstalls the same delegate object so the parent uses the updated map.
        parentContainer.setTouchDelegate(touchDelegate);
    }

    /**
     * Looks up a dimension by name at runtime. It returns 0 when no such resource exists, and
     * callers then use a zero offset.
     */
    public static int getDimenByName(String packageName, Resources resources, String resourceName) {
        int resId = resources.getIdentifier(resourceName, "dimen", packageName);
        return resId != 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * Animates translationX over 140 ms. The listener receives the target and axis 0;
     * animateTranslationY passes axis 1.
     */
    public static void animateTranslationX(View targetView, float targetX, PathInterpolator interpolator) {
        if (targetView == null) return;
        long animDuration = 140L;

        targetView.animate().translationX(targetX).setDuration(animDuration).setInterpolator(interpolator)
                .setListener(new ViewTranslateOnCancelListener(targetView, targetX, 0)).start();
    }

    public static void animateTranslationY(View targetView, float targetY, PathInterpolator interpolator) {
        if (targetView == null) return;
        long animDuration = 140L;

        targetView.animate().translationY(targetY).setDuration(animDuration).setInterpolator(interpolator)
                .setListener(new ViewTranslateOnCancelListener(targetView, targetY, 1)).start();
    }

    /**
     * Anchors a seat to the top and to the start or end edge. All four horizontal parent rules are
     * removed first, because a leftover rule for the opposite edge would bind the seat to both
     * sides at once.
     */
    public static void alignSeatRule(RelativeLayout.LayoutParams layoutParams, boolean alignToStart) {
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Dropping BELOW keeps the seat from being placed relative to a sibling, so topMargin
        // alone sets its height on the board.
        layoutParams.removeRule(RelativeLayout.BELOW);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        layoutParams.addRule(alignToStart ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
    }

    /**
     * With reverseFlip false every listed child is turned -180 degrees about Y, flipView goes to
     * 180 and the name is right-aligned. With true the children return to 0, flipView goes to -180
     * and the name is left-aligned.
     */
    public static void flipRotation(ChallengeBaseBinding binding, boolean reverseFlip) {
        binding.bottomLayout.setRotationY(reverseFlip ? 0f : -180f);
        binding.circularTextView.setRotationY(reverseFlip ? 0f : -180f);
        binding.coordinatorBottom.setRotationY(reverseFlip ? 0f : -180f);
        binding.crownImage.setRotationY(reverseFlip ? 0f : -180f);
        binding.flipView.setRotationY(reverseFlip ? -180f : 180f);
        binding.avatarImage.setRotationY(reverseFlip ? 0f : -180f);
        binding.seatFrame.setRotationY(reverseFlip ? 0f : -180f);
        binding.rightLayout.setRotationY(reverseFlip ? 0f : -180f);
        binding.ringView.setRotationY(reverseFlip ? 0f : -180f);
        binding.shadowView.setRotationY(reverseFlip ? 0f : -180f);
        binding.nameBadge.setRotationY(reverseFlip ? 0f : -180f);
        binding.avatarView.setRotationY(reverseFlip ? 0f : -180f);
        binding.voteCount.setRotationY(reverseFlip ? 0f : -180f);
        binding.roleLabel.setRotationY(reverseFlip ? 0f : -180f);

        binding.nameText.setRotationY(reverseFlip ? 0f : -180f);
        binding.nameText.setGravity(Gravity.CENTER | (reverseFlip ? Gravity.LEFT : Gravity.RIGHT));
    }

    /**
     * Keeps a row's top margin (type) between minTopMargin and the largest margin that still ends
     * the row at maxTopMargin; the gap (value) is passed through unchanged.
     */
    public static ActionCodeMapper computeSpacing(ActionCodeMapper base, int seatCount, int seatSize, int minTopMargin, int maxTopMargin) {
        int totalContentHeight = (seatCount * seatSize) + (Math.max(0, seatCount - 1) * base.value);
        // the whole row has to end above maxTopMargin
        int availableSpace = maxTopMargin - totalContentHeight;

        int minimumSpacing = minTopMargin;
        int maximumSpacing = availableSpace;
        int margin = base.type;

        // Example: 4 seats of 100 with gap 20 take 460; with maxTopMargin 1000 the room is 540.
        // With minTopMargin 40, a base margin of 600 is clamped to 540 and a margin of 10 is
        // raised to 40.
        if (minimumSpacing <= maximumSpacing) {
            if (margin < minimumSpacing) {
                margin = minimumSpacing;
            } else if (margin > maximumSpacing) {
                margin = maximumSpacing;
            }
        } else {
            // When the row cannot fit between both limits, the bottom limit wins. With
            // maxTopMargin 480 the room is 20, below the minimum of 40, so the margin becomes 20
            // even if negative values result for taller rows.
            margin = maximumSpacing;
        }
        return new ActionCodeMapper(base.value, margin);
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.appContext.getResources().getDisplayMetrics());
    }

    /**
     * Half rounded up for non-negative input: 7 gives 4, 6 gives 3, 1 gives 1 and 0 gives 0.
     * relayoutSeats uses it to give the start column the extra seat.
     */
    public static int ceilHalf(int value) {
        int remainder = value % 2;
        return remainder == 0 ? value / 2 : value / 2 + remainder;
    }

    public static void showDefaultCard(ChallengeBaseBinding binding) {
        binding.defaultAvatar.setVisibility(View.GONE);
        binding.crownImage.setVisibility(View.VISIBLE);
        binding.frameView.setVisibility(View.VISIBLE);
        binding.micWaveRing.pauseRendering();
    }

    /**
     * Places the overlay at the bottom of the seat, horizontally centred plus a margin_m shift.
     * seatRootView has to be a descendant of frameContainerView's parent for the rectangle
     * conversion.
     */
    public void positionOverlay(View overlayView, View seatRootView, View frameContainerView) {
        if (overlayView == null || seatRootView == null || frameContainerView == null) return;
        int overlayVisibility = overlayView.getVisibility();
        // A GONE overlay is skipped entirely and no retry is queued.
        if (overlayVisibility == View.GONE) return;
        // retry once all three views have been measured
        if (overlayView.getWidth() == 0 || overlayView.getHeight() == 0 ||
                seatRootView.getWidth() == 0 || seatRootView.getHeight() == 0 ||
                frameContainerView.getWidth() == 0 || frameContainerView.getHeight() == 0) {
            overlayView.post(new BackgroundTask(this, overlayView, seatRootView, frameContainerView, 0));
            return;
        }

        int seatWidth = seatRootView.getWidth();
        int seatHeight = seatRootView.getHeight();

        // Starts from the seat's own bounds (0,0,width,height), then moves them into the parent's
        // coordinates and on into frameContainerView's.
        Rect reusableRect = scratchRect;

        reusableRect.set(0, 0, seatWidth, seatHeight);
        // When the frame container has no ViewGroup parent, the seat rectangle stays in the seat's
        // own coordinates.
        ViewParent containingParent = frameContainerView.getParent();
        if (containingParent instanceof ViewGroup) {
            ViewGroup viewGroupParent = (ViewGroup) containingParent;
            viewGroupParent.offsetDescendantRectToMyCoords(seatRootView, reusableRect);
            viewGroupParent.offsetRectIntoDescendantCoords(frameContainerView, reusableRect);
        }

        // When mirrored, the overlay is lifted by player_margin_5 so it sits above the seat's
        // bottom edge.
        int mirrorYOffset = mirrored ? -App.appContext.getResources().getDimensionPixelSize(R.dimen.player_margin_5) : 0;
        int badgeGap = App.appContext.getResources().getDimensionPixelSize(R.dimen.margin_m);

        // Example: rect left 10, width 200, overlay width 80 and margin_m 8 give x = 10 + 8 + 60 =
        // 78.
        int targetX = reusableRect.left + badgeGap + (reusableRect.width() - overlayView.getWidth()) / 2;
        int targetY = reusableRect.bottom - overlayView.getHeight() + mirrorYOffset;

        ViewPropertyAnimator animator = overlayView.animate();
        // Any running animation is cancelled first so that it cannot overwrite the position and
        // alpha set directly below.
        animator.cancel();
        overlayView.setX(targetX);
        overlayView.setY(targetY);
        overlayView.setAlpha(1f);
    }

    /**
     * Slides seats from their pre-layout rectangles to their new positions. The snapshot must be
     * keyed the way relayoutSeats keys savedBounds: the view id, or the identity hash for views
     * without an id.
     */
    public void animateToBounds(SparseArray<Rect> seatPositionSnapshot) {
        if (seatContainer == null) return;
        int animationCounter = 0;
        runningAnimations = animationCounter;
        for (int i = 0; i < seatContainer.getChildCount(); i++) {
            View childView = seatContainer.getChildAt(i);
            if (Boolean.TRUE.equals(childView.getTag(R.id.item_seats_removed))) continue;

            // A replaced seat is not animated here; a DelegateTask of kind 4 is posted for it
            // instead.
            if (Boolean.TRUE.equals(childView.getTag(R.id.item_seats_replaced))) {
                seatContainer.post(new DelegateTask(this, 4));
                continue;
            }

            int childId = childView.getId();
            if (childId <= 0) childId = System.identityHashCode(childView);

            Rect snapshotRect = seatPositionSnapshot.get(childId);
            if (snapshotRect == null) continue;

            // The offset moves the seat back to where it was drawn before. For example, an old top
            // of 300 and a new top of 420 give translationY -120, which then animates to 0 over
            // 280 ms.
            float translationX = snapshotRect.left - childView.getLeft();
            float translationY = snapshotRect.top - childView.getTop();
            // Seats that did not move neither count as running nor get a listener, so
            // runningAnimations matches the number of callbacks to expect.
            if (translationX == 0f && translationY == 0f) continue;
            childView.animate().cancel();
            childView.setTranslationX(translationX);
            childView.setTranslationY(translationY);
            int delayDuration = animationCounter + 1;
            animationCounter = delayDuration;
            runningAnimations = delayDuration;

            ViewPropertyAnimator animator = childView.animate();
            animator.translationX(0f)
                    .translationY(0f)
                    .setDuration(280L)
                    .setInterpolator(easeOut)
                    .setListener(new AnimatorCallback(this, 0))
                    .start();
        }
    }

    /**
     * Builds each PlayerLayoutSizes variant from resources on first use and then returns the
     * cached instance for the life of the manager.
     */
    public PlayerLayoutSizes getSizeSet(boolean largeVariant) {
        if (largeVariant && largeSizes != null) return largeSizes;
        if (!largeVariant && smallSizes != null) return smallSizes;

        Context context = App.appContext;
        PlayerLayoutSizes sizeSet = new PlayerLayoutSizes(context.getResources(), context.getPackageName(), largeVariant);
        if (largeVariant) largeSizes = sizeSet;
        else smallSizes = sizeSet;

        return sizeSet;
    }

    /**
     * Called by AnimatorCallback kind 0 when one seat's move ends. Only the last running animation
     * relayouts the seats and posts the seat-count update; without a seat container the update is
     * skipped.
     */
    @Override
    public void onAnimationEnded() {
        runningAnimations--;
        if (runningAnimations > 0) return;
        // Reaching here means the count is zero or below, so it is reset to zero; extra callbacks
        // cannot drive it negative and delay a later batch.
        runningAnimations = 0;
        needsRelayout = true;
        relayoutSeats(true);
        if (seatContainer != null) {
            seatContainer.post(new DelegateTask(this, 3));
        }
    }

    /**
     * Re-lays the seats after the room's state changed (ViewUpdateTask calls it on each new
     * phase): the layout is marked stale and one relayout is posted.
     */
    public void refreshSeats() {
        needsRelayout = true;
        scheduleRefresh();
    }

    /**
     * Last step of a seat's post-layout fade-in (PlayerViewUpdater mode 3 posts it through
     * ViewActionTask kind 5 once the overlay is placed): the seat, its name and its status icon
     * fade in together.
     */
    public void updateSeat(View seatLayout, android.widget.TextView nameText, View statusIcon) {
        for (View view : new View[]{seatLayout, nameText, statusIcon}) {
            if (view != null) {
                view.animate().alpha(1f).setDuration(150L).start();
            }
        }
    }

    /**
     * Posts DelegateTask kind 1; nothing is posted while there is no seat container.
     */
    public void scheduleRelayout() {
        if (seatContainer == null) return;
        seatContainer.post(new DelegateTask(this, 1));
    }

    /**
     * Computes both columns and writes every seat's rules and top margin. The isAnimating flag
     * only decides whether DelegateTask kind 3 is posted when no animate-in happens.
     */
    public void relayoutSeats(boolean isAnimating) {
        if (seatContainer == null) return;
        if (!needsRelayout && !isLayouting) return;
        // A call made while a pass runs is recorded in layoutQueued rather than nesting a second
        // pass.
        if (isLayouting) {
            layoutQueued = true;
            return;
        }
        isLayouting = true;
        needsRelayout = false;

        // Insets are refreshed only once the board has a height; before measurement the previous
        // insets remain.
        int containerHeight = getBoardHeight();
        if (containerHeight > 0) {
            topInset = (int) (seatScaleRatio * containerHeight);
            bottomInset = (int) (seatOffsetRatio * containerHeight);
        }

        // The larger of the two lists decides the seat count, so seats still present in seatSlots
        // or occupantIds before the other catches up are still counted.
        int seatsAmount = Math.max(seatSlots.size(), occupantIds.size());
        visibleSeatCount = seatsAmount;
        int previousSize = seatSize;
        updateSeatSize();

        // A size change rewrites every RelativeLayout child as a square of seatSize and disables
        // this pass's animate-in.
        if (seatSize != previousSize) {
            sizeChanged = true;
            for (int i = 0; i < seatContainer.getChildCount(); i++) {
                View childView = seatContainer.getChildAt(i);
                ViewGroup.LayoutParams lp = childView.getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams) {
                    lp.width = lp.height = seatSize;
                    childView.setLayoutParams(lp);
                }
            }
        }

        // With no seats the pass ends after the size update, without rules or animation.
        if (seatsAmount <= 0) {
            isLayouting = false;
            return;
        }

        // Transforms left over from earlier animations are cleared so positions and new rules
        // start from rest. Removed and replaced seats are skipped so their own animations can
        // finish.
        for (int i = 0; i < seatContainer.getChildCount(); i++) {
            View childView = seatContainer.getChildAt(i);
            if (Boolean.TRUE.equals(childView.getTag(R.id.item_seats_removed)) || Boolean.TRUE.equals(childView.getTag(R.id.item_seats_replaced)))
                continue;
            childView.animate().cancel();
            childView.setTranslationX(0f);
            childView.setTranslationY(0f);
            childView.setScaleX(1f);
            childView.setScaleY(1f);
            childView.setAlpha(1f);
        }
        // The rectangles are captured before the new rules apply, so they hold the previous layout
        // for animateToBounds. Removed seats are captured too.
        SparseArray<Rect> seatBounds = savedBounds;
        seatBounds.clear();
        if (seatContainer != null) {
            int childCount = seatContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = seatContainer.getChildAt(i);
                int childId = childView.getId();
                if (childId <= 0) childId = System.identityHashCode(childView);
                seatBounds.put(childId, new Rect(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom()));
            }
        }
        // Example: 9 seats give 5 in the first column and 4 in the second, with rowMaxCount 5.
        int firstCount = ceilHalf(seatsAmount);
        int secondCount = seatsAmount - firstCount;
        int rowMaxCount = Math.max(firstCount, secondCount);

        ActionCodeMapper[] sizeArray;
        ActionCodeMapper firstSize;
        ActionCodeMapper secondSize;

        // Boards of 5 to 8 seats use computeSplitSizes, which gives both columns one shared gap.
        // Other counts size each column separately.
        if (seatsAmount == 5 || seatsAmount == 6 || seatsAmount == 7 || seatsAmount == 8) {
            sizeArray = computeSplitSizes(firstCount, secondCount);
            firstSize = sizeArray[0];
            secondSize = sizeArray[1];
        } else {
            firstSize = computeRowSpacing(firstCount, rowMaxCount);
            secondSize = computeRowSpacing(secondCount, rowMaxCount);
            // For odd counts of 9 or more, the shorter second column is re-centred using the first
            // column's gap, so both columns share a gap.
            if (seatsAmount >= 9 && seatsAmount % 2 == 1) {
                secondSize = centerRow(firstSize, secondCount);
            }
        }

        // Columns that still overflow are squeezed to the minimum gap before the margins are
        // clamped.
        ActionCodeMapper adjustedFirstSpacing = fitRowToBounds(firstSize, firstCount);
        ActionCodeMapper adjustedSecondSpacing = fitRowToBounds(secondSize, secondCount);

        // At a density of 1, a 1000 px board and zero insets, the margins are clamped between 12
        // and 990, which matches the start and end of getBoardBounds.
        int minMargin = dpToPx(12) + topInset;
        int maxMargin = topInset + Math.max(0, getBoardHeight() - topInset - bottomInset) - dpToPx(10);
        int activeSeatSize = Math.max(1, seatSize);

        ActionCodeMapper firstRowPositioned = computeSpacing(adjustedFirstSpacing, firstCount, activeSeatSize, minMargin, maxMargin);
        ActionCodeMapper secondRowPositioned = computeSpacing(adjustedSecondSpacing, secondCount, activeSeatSize, minMargin, maxMargin);

        // Layout is suppressed while the margins are rewritten and released in finally, even if a
        // child's cast or update throws. Every seat child with a non-zero index is expected to
        // carry RelativeLayout.LayoutParams.
        setSuppressLayout(seatContainer, true);
        try {
            int totalChildren = seatContainer.getChildCount();
            for (int i = 0; i < totalChildren; ++i) {
                View childView = seatContainer.getChildAt(i);
                int seatId = getSeatIndex(childView);
                if (seatId == 0) continue;

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) childView.getLayoutParams();
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                // first half goes down the start side, second half up the end side
                if (seatId <= firstCount) {
                    // Seats 1..firstCount go down the start edge in order. Example: firstRow type
                    // 40, seatSize 100 and gap 20 put seat 3 at 40 + 2 × 120 = 280.
                    alignSeatRule(lp, true);
                    int firstOffset = Math.max(0, seatId - 1);
                    lp.topMargin = firstRowPositioned.type + (firstOffset * (seatSize + firstRowPositioned.value));
                } else {
                    alignSeatRule(lp, false);
                    // The end column counts upward: with 9 seats, seats 9, 8, 7 and 6 get offsets
                    // 0 to 3, so seat 9 is at the top. Indexes above the seat count clamp to
                    // offset 0.
                    int secondOffset = Math.max(0, firstCount + secondCount - seatId);
                    lp.topMargin = secondRowPositioned.type + (secondOffset * (seatSize + secondRowPositioned.value));
                }
                childView.setLayoutParams(lp);
            }
        } finally {
            // Layout must be resumed before the animate-in is posted so that the new positions are
            // measured.
            setSuppressLayout(seatContainer, false);
        }

        // The animate-in runs only when seats were not resized in this pass and at least one child
        // exists.
        boolean shouldAnimateIn = animateSeats && !sizeChanged && seatContainer.getChildCount() > 0;
        sizeChanged = false;
        if (shouldAnimateIn) {
            // isLayouting stays true while DelegateTask kind 2 is pending, so calls made before it
            // runs are queued. If an animate-in is already running, the pass is released at once.
            if (!isMoving) {
                isMoving = true;
                seatContainer.post(new DelegateTask(this, 2));
            } else {
                isLayouting = false;
            }
        } else {
            isLayouting = false;
            if (seatContainer != null && isAnimating) {
                seatContainer.post(new DelegateTask(this, 3));
            }
        }
        // A relayout is always posted at the end, so each pass schedules another DelegateTask kind
        // 1.
        scheduleRelayout();
    }

    /**
     * Brings the seats in line with a new player list. Seats whose ids disappeared are animated
     * out; new ids are only recorded here and get no binding.
     */
    public void updateOccupants(ArrayList<RoomResModel.RoomPlayer> playerList) {

        ArrayList<Integer> updatedIds = new ArrayList<>();
        for (RoomResModel.RoomPlayer playerItem : playerList) {
            updatedIds.add(playerItem.getId());
        }

        // An empty list drops every seat view and both lists at once, without removal animations.
        // seatContainer must already be set on this path.
        if (updatedIds.isEmpty()) {
            seatContainer.removeAllViews();
            seatSlots.clear();
            occupantIds.clear();
            needsRelayout = true;
            // While pendingCount is positive, the refresh is deferred by setting pendingHide.
            if (pendingCount > 0) {
                pendingHide = true;
            } else {
                scheduleRefresh();
            }
            return;
        }

        // Each old id missing from the new list starts an animated removal. removeSeat changes
        // seatSlots, not occupantIds, so this loop can keep iterating.
        for (Integer existingId : occupantIds) {
            if (!updatedIds.contains(existingId)) {
                removeSeat(existingId);
            }
        }

        if (updatedIds.size() == 0) {
            for (Integer staleId : occupantIds) {
                removeSeat(staleId);
            }
        }

        // The new list replaces the old one, keeping the order in which the players were given.
        occupantIds = updatedIds;
    }

    /**
     * Prepares the seat's touch area once the seat is attached. The inner task is also handed to a
     * layout-change listener on the seat view.
     */
    public void attachTouchArea(AppCompatImageView seatView, ViewGroup rootContainer) {
        if (rootContainer == null || seatView == null) return;
        RunnableTask expandTask = new RunnableTask(0, this, seatView, rootContainer);

        RunnableTask attachTask = new RunnableTask(seatView, expandTask, rootContainer);
        // A detached seat waits for its attach event; an attached seat has the task posted on the
        // root container.
        if (!seatView.isAttachedToWindow()) {
            seatView.addOnAttachStateChangeListener(new AttachRunnableListener(rootContainer, attachTask, seatView));
        } else {
            rootContainer.post(attachTask);
        }
        // Every call adds one more layout listener, and listeners from earlier calls stay
        // registered.
        seatView.addOnLayoutChangeListener(new AppRolesFragmentEntryPoint(rootContainer, expandTask));
    }

    /**
     * Coalesces refresh requests: while relayoutPosted is true, further calls post nothing.
     */
    public void scheduleRefresh() {
        if (relayoutPosted) return;
        relayoutPosted = true;
        Runnable relayoutRunnable = new DelegateTask(this, 0);
        // Without a seat container the task goes to the main looper, so it runs on the same thread
        // either way.
        if (seatContainer != null) {
            seatContainer.post(relayoutRunnable);
        } else {
            mainHandler.post(relayoutRunnable);
        }
    }

    /**
     * Applies the crown and frame look for one frame id. An unknown id leaves the binding
     * untouched.
     */
    public void applyCrownStyle(String frameId, ChallengeBaseBinding binding) {
        FrameType localFrameType = FrameType.getType(frameId);

        // Only the matching branch sets scales and offsets, and nothing resets them. A binding
        // reused for a type without a branch keeps the scale from its previous frame type.
        if (localFrameType != null) {
            FrameType crown1 = FrameType.CROWN_1;
            FrameType crown2 = FrameType.CROWN_2;

            // CROWN_1 and CROWN_2 share a branch and differ only in scale factors and crown
            // offset.
            if (localFrameType == crown1 || localFrameType == crown2) {
                binding.crownImage.setScaleX(localFrameType == crown1 ? 1.20f : 1.22f);
                binding.crownImage.setScaleY(localFrameType == crown1 ? 1.20f : 1.25f);
                binding.frameView.setScaleX(localFrameType == crown1 ? .89f : .92f);
                binding.frameView.setScaleY(localFrameType == crown1 ? .89f : .92f);
                binding.crownImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper,  localFrameType == crown1 ? -6f : -11f, App.appContext, binding.crownImage);
            }
            FrameType crown3 = FrameType.CROWN_3;
            if (localFrameType == crown3) {
                binding.crownImage.setScaleX(1.40f);
                binding.crownImage.setScaleY(1.40f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, -5f, App.appContext, binding.crownImage);
            }
            FrameType crown4 = FrameType.CROWN_4;
            if (localFrameType == crown4) {
                binding.crownImage.setScaleX(1.40f);
                binding.crownImage.setScaleY(1.40f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, 1f, App.appContext, binding.crownImage);
            }
            FrameType crown5 = FrameType.CROWN_5;
            if (localFrameType == crown5) {
                binding.crownImage.setScaleX(1.50f);
                binding.crownImage.setScaleY(1.50f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, -3f, App.appContext, binding.crownImage);
            }
            FrameType crown6 = FrameType.CROWN_6;
            if (localFrameType == crown6) {
                binding.crownImage.setScaleX(1.35f);
                binding.crownImage.setScaleY(1.35f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, 0f, App.appContext, binding.crownImage);
            }
            FrameType crown7 = FrameType.CROWN_7;
            if (localFrameType == crown7) {
                binding.crownImage.setScaleX(1.40f);
                binding.crownImage.setScaleY(1.40f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, 0f, App.appContext, binding.crownImage);
                binding.frameView.setScaleX(0.9f);
                binding.frameView.setScaleY(0.9f);
            }
            FrameType crown8 = FrameType.CROWN_8;
            FrameType crown10 = FrameType.CROWN_10;

            if (localFrameType == crown8 || localFrameType == crown10) {
                binding.crownImage.setScaleX(1.30f);
                binding.crownImage.setScaleY(1.30f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, localFrameType == crown8 ? -2f : -3f, App.appContext, binding.crownImage);
                binding.frameView.setScaleX(0.9f);
                binding.frameView.setScaleY(0.9f);
            }
            FrameType crown9 = FrameType.CROWN_9;
            if (localFrameType == crown9) {
                binding.crownImage.setScaleX(1.40f);
                binding.crownImage.setScaleY(1.40f);
                ViewModel.MathUtils.applyCrownOffset(deviceHelper, -2f, App.appContext, binding.crownImage);
                binding.frameView.setScaleX(0.9f);
                binding.frameView.setScaleY(0.9f);
            }
            // RED_FIRE moves and enlarges leftLayout instead of applying a crown offset.
            FrameType redFire = FrameType.RED_FIRE;
            if (localFrameType == redFire) {
                binding.crownImage.setScaleX(1.20f);
                binding.crownImage.setScaleY(1.20f);
                binding.leftLayout.setTranslationY(AppUtils.dpToPx(1f, App.appContext));
                binding.leftLayout.setScaleX(1.05f);
                binding.leftLayout.setScaleY(1.05f);
            }

            // Set the crown image
            String imageUrl = FrameType.getImgFrame(localFrameType);
            AppCompatImageView targetImageView = binding.crownImage;

            // Every recognised frame type, with or without its own branch, gets its image and
            // background here.
            imageLoader.loadName(targetImageView, imageUrl);
            binding.frameView.setBackgroundResource(FrameType.getBackgroundImgFrame(localFrameType));
        }
    }

    /**
     * Positions the name frame with an offset read by resource name and then posts a
     * PlayerViewUpdater of kind 4 after 150 ms. The no-argument Handler needs a thread with a
     * Looper.
     */
    public void updateNameLayout(ChallengeBaseBinding binding, PlayerLayoutSizes previousSizeSet, PlayerLayoutSizes currentSizeSet, boolean isRtlDirection) {
        int initialMarginEnd = previousSizeSet.nameMarginEnd;
        Resources appResources = App.instance.getResources();
        String appPackageName = App.instance.getPackageName();
        // The mirrored layout has its own margin. Otherwise the static compactNames flag chooses
        // between the above-threshold and normal small margins, so updateSeatSize must set that
        // flag before calling refreshNameStyles.
        String resourceDimension = mirrored ? "player_name_marginEnd" : (compactNames ? "player_name_marginEnd_above_threshold_sm" : "player_name_marginEnd_sm");

        int computedMargin = getDimenByName(appPackageName, appResources, resourceDimension);

        // The margin is negated for left-to-right layouts, so the offset points toward the end
        // side in both directions.
        int adjustedMarginValue = (!isRtlDirection) ? -computedMargin : computedMargin;

        View parentView = (View) binding.frameContainer.getParent();
        AppCompatImageView textContainer = binding.nameView;

        // The frame container is aligned inside its parent relative to nameView; alignOverlayTo
        // retries later if the views are not yet measured.
        alignOverlayTo(adjustedMarginValue, 0, binding.frameContainer, parentView, textContainer);

        binding.frameContainer.setAlpha(1f);
        new Handler().postDelayed(new PlayerViewUpdater(this, binding, 4), 150L);
    }

    /**
     * Computes one shared gap for two columns of 5 to 8 seats, and a top margin for each. Each
     * result holds the gap in value and the top in type.
     */
    public ActionCodeMapper[] computeSplitSizes(int firstRowCount, int secondRowCount) {
        ProgressValues bounds = getBoardBounds();
        int availableHeight = bounds.available;
        int targetSize = Math.max(1, seatSize);
        int maxItemsPerRow = dpToPx(MAX_ROW_SIZE);
        // Ends up as at least 1 pixel, so a squeezed column never has touching seats.
        int minimumGap = MIN_SEAT_SPACING <= 0 ? 0 : Math.max(1, dpToPx(MIN_SEAT_SPACING));
        int contentMargin = dpToPx(12);

        // Spreads each column over the height left after 12dp at each end. A column of one seat
        // gets 0, which makes the shared gap its lower bound.
        int firstLineSpacing = firstRowCount > 1 ? (availableHeight - (contentMargin * 2) - (firstRowCount * targetSize)) / (firstRowCount - 1) : 0;
        int secondLineSpacing = secondRowCount > 1 ? (availableHeight - (contentMargin * 2) - (secondRowCount * targetSize)) / (secondRowCount - 1) : 0;
        int computedSpacing = Math.min(firstLineSpacing, secondLineSpacing);
        // The gap is limited to 1.4 seat sizes and then raised to at least 15dp. Example at a
        // density of 1 with 800 available and size 100: columns of 3 and 2 give 238 and 576, so
        // the gap is min(140, 238) = 140.
        int spacingValue = Math.max(maxItemsPerRow, Math.min((int) (targetSize * 1.4f), computedSpacing));

        int requiredFirstLineHeight = (firstRowCount * targetSize) + (Math.max(0, firstRowCount - 1) * spacingValue);
        int requiredSecondLineHeight = (secondRowCount * targetSize) + (Math.max(0, secondRowCount - 1) * spacingValue);
        // Decided before any shrink, so a column that needed squeezing stays bottom-anchored even
        // when the squeezed height would fit.
        boolean layoutNeedsAdjustment = requiredFirstLineHeight > availableHeight || requiredSecondLineHeight > availableHeight;

        int finalSpacingValue;
        // Overflowing columns fall back to the minimum gap and recompute their heights.
        if (allowShrink && layoutNeedsAdjustment) {
            finalSpacingValue = minimumGap;
            requiredFirstLineHeight = (firstRowCount * targetSize) + (Math.max(0, firstRowCount - 1) * finalSpacingValue);
            requiredSecondLineHeight = (secondRowCount * targetSize) + (Math.max(0, secondRowCount - 1) * finalSpacingValue);
        } else {
            finalSpacingValue = spacingValue;
        }

        ActionCodeMapper firstLineSize;
        ActionCodeMapper secondLineSize;

        // Continuing the example, columns of 580 and 340 leave 196 and 436 after the margins. With
        // ratio 0.5 the tops become start + 110 and start + 230, centring each column.
        if (!layoutNeedsAdjustment) {
            float ratio = getSpacingRatio();
            int firstRowOverflow = Math.max(0, availableHeight - requiredFirstLineHeight - (contentMargin * 2));
            int secondRowOverflow = Math.max(0, availableHeight - requiredSecondLineHeight - (contentMargin * 2));
            int firstRowOffset = Math.round(ratio * firstRowOverflow) + contentMargin;
            int secondRowOffset = Math.round(getSpacingRatio() * secondRowOverflow) + contentMargin;

            firstLineSize = new ActionCodeMapper(finalSpacingValue, bounds.start + firstRowOffset);
            secondLineSize = new ActionCodeMapper(finalSpacingValue, bounds.start + secondRowOffset);
        } else {
            // When squeezed, each column ends exactly at bounds.end and may start above
            // bounds.start.
            firstLineSize = new ActionCodeMapper(finalSpacingValue, bounds.end - requiredFirstLineHeight);
            secondLineSize = new ActionCodeMapper(finalSpacingValue, bounds.end - requiredSecondLineHeight);
        }
        return new ActionCodeMapper[]{firstLineSize, secondLineSize};
    }

    /**
     * Re-centres a column using a given gap. The result keeps that gap and sets a top that centres
     * the column but sits at least 12dp below bounds.start.
     */
    public ActionCodeMapper centerRow(ActionCodeMapper referenceSpacingSize, int memberCount) {
        ProgressValues bounds = getBoardBounds();
        int boardHeight = bounds.available;
        int targetItemSize = Math.max(1, seatSize);
        int totalTokenHeight = (memberCount * targetItemSize) + (Math.max(0, memberCount - 1) * referenceSpacingSize.value);
        int amplitudeGap = boardHeight - totalTokenHeight;

        // With spare space s, the offset works out to s/2, but never less than 12dp. Example at a
        // density of 1: s = 400 gives 120 + 80 = 200, and s = 20 gives 12.
        if (amplitudeGap >= 0) {
            int minAllowedOffset = dpToPx(12);
            int maxAllowedOffset = dpToPx(120);
            int centeredOffset = Math.max(0, (amplitudeGap - (Math.max(minAllowedOffset, Math.min(maxAllowedOffset, amplitudeGap / 2)) * 2)) / 2);
            amplitudeGap = centeredOffset + Math.max(minAllowedOffset, Math.min(maxAllowedOffset, amplitudeGap / 2));
        }

        // A negative gap is used as is, which places the column's bottom exactly at bounds.end.
        return new ActionCodeMapper(referenceSpacingSize.value, bounds.start + amplitudeGap);
    }

    /**
     * Gives the band where seats may sit: it starts 12dp below the top inset and ends 10dp above
     * the bottom inset. Example at a density of 1, a 1000 px board and zero insets: start 12,
     * available 978, end 990.
     */
    public ProgressValues getBoardBounds() {
        int containerHeight = getBoardHeight();
        int usableBoardHeight = Math.max(0, containerHeight - topInset - bottomInset);
        int baseOffset = topInset + dpToPx(12);
        int floatingAmplitude = Math.max(0, usableBoardHeight - dpToPx(12) - dpToPx(10));

        ProgressValues bounds = new ProgressValues();
        bounds.start = baseOffset;
        bounds.available = Math.max(0, floatingAmplitude);
        bounds.end = bounds.start + bounds.available;
        return bounds;
    }

    /**
     * Reports whether a column of currentRowCount seats of cachedSeatSize, spaced the way
     * computeRowSpacing spaces them, is taller than the available band.
     */
    public boolean needsShrink(int currentRowCount, int mirrorRowCount) {
        if (currentRowCount <= 0) return false;
        ProgressValues bounds = getBoardBounds();
        int availableHeight = bounds.available;
        // An unmeasured board (available 0) never reports a shrink.
        int currentItemSize = Math.max(1, cachedSeatSize);
        if (availableHeight <= 0) return false;

        int minAllowedGap = dpToPx(MAX_ROW_SIZE);
        int requiredMargin = dpToPx(12);

        // Two seats get 1.8 sizes of gap. Otherwise the ratio drops from 1.05 toward 0.35 as the
        // column approaches mirrorRowCount; equal counts give 0.35.
        float densityRatio = currentRowCount == 2 ? 1.8f : (0.35f + .7f * Math.max(0f, 1f - ((float) currentRowCount / Math.max(1, mirrorRowCount))));
        int desiredGap = (int) (currentItemSize * densityRatio);

        // A single seat never needs shrinking.
        if (currentRowCount == 1) return false;

        int totalItemsHeight = currentRowCount * currentItemSize;
        // Even when the band is nearly full, the gap limit does not go below 15dp, so a crowded
        // column overflows here and reports true.
        int gapLimit = Math.max(minAllowedGap, (availableHeight - (requiredMargin * 2) - totalItemsHeight) / (currentRowCount - 1));

        int actualGap = Math.min(desiredGap, gapLimit);
        int totalHeightWithGaps = totalItemsHeight + (Math.max(0, currentRowCount - 1) * actualGap);

        // Example at a density of 1 with 800 available and size 100: 7 seats use a 15 gap and
        // total 790, so the result is false; 8 seats already take 800 before gaps, so it is true.
        return (availableHeight - totalHeightWithGaps) < 0;
    }

    /**
     * Re-applies name offsets to every bound seat and, for CROWN_3 to CROWN_10, posts a
     * PlayerViewUpdater of kind 3 after 400 ms. Slots without a binding are skipped.
     */
    public void refreshNameStyles() {
        PlayerLayoutSizes activeSizeSet = getSizeSet(mirrored);
        if (fallbackSizes == null) fallbackSizes = getSizeSet(false);
        boolean isRtl = isRtl();

        for (PendingSeatUpdate pendingUpdateItem : (ArrayList<PendingSeatUpdate>) seatSlots) {
            ChallengeBaseBinding itemBinding = pendingUpdateItem.snapshot;
            if (itemBinding == null) continue;

            updateNameLayout(itemBinding, fallbackSizes, activeSizeSet, isRtl);

            FrameType config = pendingUpdateItem.config;
            // CROWN_1, CROWN_2 and RED_FIRE get no delayed update.
            if (config == FrameType.CROWN_3 || config == FrameType.CROWN_4 || config == FrameType.CROWN_5 || config == FrameType.CROWN_6 || config == FrameType.CROWN_7 || config == FrameType.CROWN_8 || config == FrameType.CROWN_9 || config == FrameType.CROWN_10) {
                new Handler().postDelayed(new PlayerViewUpdater(this, itemBinding, 3), 400L);
            }
        }
    }

    /**
     * Computes the gap (value) and top (type) for one column. Zero seats give an empty result, and
     * an unmeasured board puts the column at bounds.start with no gap.
     */
    public ActionCodeMapper computeRowSpacing(int seatCount, int rowMax) {
        if (seatCount <= 0) return new ActionCodeMapper(0, 0);
        ProgressValues bounds = getBoardBounds();
        int availableHeight = bounds.available;
        int seatSizeValue = Math.max(1, seatSize);
        if (availableHeight <= 0) return new ActionCodeMapper(0, bounds.start);

        int maxAllowedGap = dpToPx(MAX_ROW_SIZE);
        int minimumGap = MIN_SEAT_SPACING <= 0 ? 0 : Math.max(1, dpToPx(MIN_SEAT_SPACING));
        int topVerticalMargin = dpToPx(12);
        int bottomVerticalMargin = dpToPx(120);

        // Same density ratio as needsShrink, so a column planned here agrees with the shrink test
        // when seatSize equals cachedSeatSize.
        float densityRatio = seatCount == 2 ? 1.8f : (0.35f + .7f * Math.max(0f, 1f - ((float) seatCount / Math.max(1, rowMax))));
        int desiredGap = (int) (seatSizeValue * densityRatio);

        // A lone seat is placed at ratio × (leftover − 24dp) + 12dp below start. If it is taller
        // than the band, it is bottom-anchored at bounds.end instead.
        if (seatCount == 1) {
            int availableSpaceForSingle = availableHeight - seatSizeValue;
            if (availableSpaceForSingle < 0) {
                return new ActionCodeMapper(0, bounds.end - seatSizeValue);
            }
            float singleRatio = getSpacingRatio();
            int singleOffset = Math.round(singleRatio * Math.max(0, availableSpaceForSingle - (topVerticalMargin * 2))) + topVerticalMargin;
            return new ActionCodeMapper(0, bounds.start + singleOffset);
        }

        int heightOfContent = seatCount * seatSizeValue;
        int numberOfGaps = seatCount - 1;
        int totalSafetyMargins = topVerticalMargin * 2;

        // The spread-out gap has a lower limit of 15dp, and the desired gap usually sets the final
        // value. Example: 5 seats of 100 in a 978 band with rowMax 5 want 35 and get 35.
        int gapLimit = Math.max(maxAllowedGap, (availableHeight - totalSafetyMargins - heightOfContent) / numberOfGaps);
        int actualGap = Math.min(desiredGap, gapLimit);

        int totalHeight = heightOfContent + (Math.max(0, numberOfGaps) * actualGap);
        int rest = availableHeight - totalHeight;

        // When the column overflows, the gap is recomputed without the 12dp margins and kept at
        // least at the minimum, and the column is bottom-anchored.
        if (rest < 0) {
            if (allowShrink) {
                int fallbackGap = (availableHeight - heightOfContent) / Math.max(1, numberOfGaps);
                int clampedGap = Math.min(desiredGap, fallbackGap);
                actualGap = Math.max(minimumGap, clampedGap);
                totalHeight = heightOfContent + (Math.max(0, numberOfGaps) * actualGap);
            }
            return new ActionCodeMapper(actualGap, bounds.end - totalHeight);
        }

        int startAnchor = Math.max(topVerticalMargin, Math.min(bottomVerticalMargin, rest / 2));

        // Leftover space beyond the two 12dp margins is split by getSpacingRatio. Continuing the
        // example: rest 838 gives 814 spare and a top of start + 12 + 407.
        int safeOverflow = Math.max(0, rest - totalSafetyMargins);
        int ratiosOffset = Math.round(getSpacingRatio() * safeOverflow);

        int topPadding = topVerticalMargin + ratiosOffset;

        return new ActionCodeMapper(actualGap, bounds.start + topPadding);
    }

    /**
     * Chooses seatSize from three candidate heights and updates the compact-name flag, then
     * re-styles names and reports the size mode to the layout state.
     */
    public void updateSeatSize() {
        int baseSeatSize = getSizeSet(mirrored).chairSize;
        int micRingSize = getSizeSet(mirrored).micRingSize;
        // Tests a fixed column of 7 seats, so the choice of tile height depends on the board
        // height and cachedSeatSize, not on the real seat count.
        boolean needsMinimalSpace = needsShrink(7, 7);
        int nameRingSize = App.appContext.getResources().getDimensionPixelSize(needsMinimalSpace ? (deviceHelper.isTablet() ? R.dimen.playerTileDefaultHeight_tablet : R.dimen.playerTileDefaultHeight_phone) : R.dimen.player_name_ring_height_def);

        int maxScaledSize = Math.max(baseSeatSize, Math.max(micRingSize, nameRingSize));
        int minScaledSize = Math.min(baseSeatSize, Math.min(micRingSize, nameRingSize));
        int totalVisibleSeats = visibleSeatCount;

        // Falls back to the list sizes and then to 1, so the compact test always has a positive
        // count.
        if (totalVisibleSeats <= 0) {
            totalVisibleSeats = Math.max(occupantIds.size(), seatSlots.size());
        }
        if (totalVisibleSeats <= 0) totalVisibleSeats = 1;

        boolean isCompactLayout;
        // With setSeatCount's limit of seats − 1 this is always true, so a board that needs
        // shrinking always gets the smallest candidate size.
        if (seatLimit != -1) {
            isCompactLayout = totalVisibleSeats > seatLimit;
        } else {
            isCompactLayout = totalVisibleSeats > 14;
        }

        seatSize = isCompactLayout ? minScaledSize : maxScaledSize;

        // The static flag follows isCompactLayout and is shared by every instance. It must be set
        // before refreshNameStyles, which reads it through updateNameLayout.
        if (isCompactLayout && !compactNames) {
            compactNames = true;
        } else if (!isCompactLayout && compactNames) {
            compactNames = false;
        }

        refreshNameStyles();

        boolean isLarge = mirrored;
        gameModel.isLarge = isLarge;
        gameModel.isCompact = isCompactLayout;
    }

    /**
     * The fraction of leftover space put above a column: 0.5 centres it for up to 10 seats, and
     * 0.4 lifts it slightly for larger boards.
     */
    public float getSpacingRatio() {
        return visibleSeatCount <= 10 ? 0.5f : 0.4f;
    }

    /**
     * Hides visible seat shadows and switches them to software layers. Every slot must hold a
     * binding here, because snapshot is not null-checked.
     */
    public void hideShadows() {
        for (PendingSeatUpdate updateItem : (ArrayList<PendingSeatUpdate>) seatSlots) {
            ChallengeBaseBinding binding = updateItem.snapshot;
            if (binding.shadowView.getVisibility() == View.VISIBLE) {
                binding.shadowView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                binding.shadowView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes a seat with a fade and shrink to 75% over 180 ms. Ids without a binding are ignored.
     */
    public void removeSeat(int seatKey) {
        ChallengeBaseBinding existingView = findSeatById(seatKey);
        if (existingView == null) return;

        // Only the first slot with this player id is dropped, along with its slotIndexMap entry.
        for (int i = 0; i < seatSlots.size(); i++) {
            if (seatSlots.get(i).start == seatKey) {
                slotIndexMap.delete(seatSlots.get(i).end);
                seatSlots.remove(i);
                break;
            }
        }
        View rootView = existingView.getRoot();

        RemoveViewTask removeRunnable = new RemoveViewTask(this, existingView, rootView, 0);
        // The tag makes relayoutSeats and animateToBounds skip the seat while it fades out.
        rootView.setTag(R.id.item_seats_removed, Boolean.TRUE);
        rootView.animate().cancel();

        // RemoveViewTask is handed to the listener attached to this animation, and withLayer
        // renders the fade on a hardware layer.
        ViewPropertyAnimator removeAnimator = rootView.animate();
        removeAnimator.alpha(0f)
                .scaleX(0.75f)
                .scaleY(0.75f)
                .setDuration(180L)
                .setInterpolator(easeOut)
                .withLayer()
                .setListener(new OnceAnimatorListener(rootView, removeRunnable))
                .start();
    }

    /**
     * Returns 0 until one of the three sources has a size, which leaves the insets unchanged and
     * the band empty.
     */
    public int getBoardHeight() {
        int headerViewHeight = 0;
        if (headerView != null) {
            headerViewHeight = headerView.getHeight();
        }
        int configuredHeight = Math.max(0, headerHeight);
        int containerEffectiveHeight = 0;
        if (seatContainer != null) {
            containerEffectiveHeight = seatContainer.getHeight();
        }
        return Math.max(headerViewHeight, Math.max(configuredHeight, containerEffectiveHeight));
    }

    /**
     * Picks the size set for the seat count and updates the shrink limit. When the active set
     * changes, it animates every seat's parts from the small baseline to the new set.
     */
    public void setSeatCount(int requestedCount) {

        // Only tablets with at most 10 seats use the large set; requestedCount is not used for
        // anything else.
        boolean shouldUseTabletSize = deviceHelper.isTablet() && requestedCount <= 10;
        PlayerLayoutSizes activeSizes = getSizeSet(shouldUseTabletSize);
        if (fallbackSizes == null) fallbackSizes = getSizeSet(false);

        seatSize = cachedSeatSize = activeSizes.playerInfoContainer;

        int seatsAmount = visibleSeatCount;
        if (seatsAmount <= 0) {
            seatsAmount = Math.max(occupantIds.size(), seatSlots.size());
        }
        if (seatsAmount <= 0) seatsAmount = 1;

        int firstCount = ceilHalf(seatsAmount);
        int secondCount = seatsAmount - firstCount;
        int mirrorCount = Math.max(firstCount, secondCount);
        // Example: 12 seats make a column of 6. If that overflows, the limit becomes 11, and
        // updateSeatSize switches to compact because 12 > 11.
        boolean useForcedSmall = needsShrink(firstCount, mirrorCount);
        int calculatedLimit = useForcedSmall ? Math.max(1, seatsAmount - 1) : -1;

        // A changed limit relayouts at once and also schedules a later pass.
        if (seatLimit != calculatedLimit) {
            seatLimit = calculatedLimit;
            needsRelayout = true;
            relayoutSeats(false);
            scheduleRelayout();
        }

        ArrayList<PendingSeatUpdate> localSeatSlots = seatSlots;
        // A full refresh is also needed when any seat still carries another size set's mirrored
        // value.
        boolean needsFullRefresh = mirrored != shouldUseTabletSize;

        if (!needsFullRefresh) {
            for (PendingSeatUpdate pendingUpdateItem : localSeatSlots) {
                if (pendingUpdateItem.dirty != (mirrored)) {
                    needsFullRefresh = true;
                    break;
                }
            }
        }

        if (needsFullRefresh) {
            mirrored = shouldUseTabletSize;
            needsRelayout = true;
            relayoutSeats(true);

            if (seatContainer != null) {
                if (fallbackSizes == null) fallbackSizes = getSizeSet(false);

                for (PendingSeatUpdate pendingUpdateItem : localSeatSlots) {
                    ChallengeBaseBinding itemBinding = pendingUpdateItem != null ? pendingUpdateItem.snapshot : null;
                    if (itemBinding == null) continue;

                    // Seats already moved to the current set, including duplicates updated earlier
                    // in this loop, are skipped.
                    if (pendingUpdateItem.dirty == (mirrored)) continue;

                    PlayerLayoutSizes oldSizes = fallbackSizes;
                    PlayerLayoutSizes newSizes = activeSizes;

                    boolean currentIsRtl = isRtl();

                    View defaultAvatarView = itemBinding.defaultAvatar;
                    // Cached first-seen translations serve as the baseline. Adding the set delta
                    // to them means that switching back to the small set, where the delta is 0,
                    // returns each view exactly to its original spot instead of compounding.
                    float defaultTx = getCachedTranslationX(defaultAvatarView);
                    float defaultTy = getCachedTranslationY(defaultAvatarView);

                    View rightLayoutView = itemBinding.rightLayout;
                    float rightTx = getCachedTranslationX(rightLayoutView);
                    float rightTy = getCachedTranslationY(rightLayoutView);

                    View nameBadgeView = itemBinding.nameBadge;
                    float badgeTx = getCachedTranslationX(nameBadgeView);
                    float badgeTy = getCachedTranslationY(nameBadgeView);

                    View rightLayoutParent = itemBinding.coordinatorBottom;
                    float parentTx = getCachedTranslationX(rightLayoutParent);
                    float parentTy = getCachedTranslationY(rightLayoutParent);

                    float scaleFactor;
                    // Example: small playerInfoContainer 120 and large 150 give a scale of 1.25; a
                    // zero baseline keeps the scale at 1.
                    if (oldSizes.playerInfoContainer == 0) {
                        scaleFactor = 1f;
                    } else {
                        scaleFactor = (float) newSizes.playerInfoContainer / oldSizes.playerInfoContainer;
                    }

                    PathInterpolator animInterpolator = fastOut;
                    long animDuration = 140L;

                    CoordinatorLayout scaledParentView = itemBinding.coordinatorTop;
                    if (scaledParentView != null) {
                        scaledParentView.animate().scaleX(scaleFactor).scaleY(scaleFactor)
                                .setDuration(animDuration)
                                .setInterpolator(animInterpolator)
                                .setListener(new ScaleCancelListener(scaledParentView, scaleFactor, scaleFactor))
                                .start();
                    }

                    updateNameLayout(itemBinding, oldSizes, newSizes, currentIsRtl);

                    // rightLayout goes to an absolute translation from the new set rather than a
                    // delta.
                    animateTranslationX(rightLayoutView, newSizes.extraInfoTransEnd, animInterpolator);

                    float deltaXCal = newSizes.soundIconTx - oldSizes.soundIconTx;
                    float deltaYCal = newSizes.soundIconTy - oldSizes.soundIconTy;
                    float finalX = defaultTx + deltaXCal;
                    float finalY = defaultTy + deltaYCal;

                    animateTranslationX(defaultAvatarView, finalX, animInterpolator);
                    animateTranslationY(defaultAvatarView, finalY, animInterpolator);

                    float badgeDeltaX = newSizes.challengeIconTx - oldSizes.challengeIconTx;
                    float badgeDeltaY = newSizes.challengeIconTy - oldSizes.challengeIconTy;
                    float badgeFinalX = badgeTx + badgeDeltaX;
                    float badgeFinalY = badgeTy + badgeDeltaY;

                    animateTranslationX(nameBadgeView, badgeFinalX, animInterpolator);
                    animateTranslationY(nameBadgeView, badgeFinalY, animInterpolator);

                    float containerDeltaY = newSizes.containerRoleTransY - oldSizes.containerRoleTransY;
                    animateTranslationY(rightLayoutParent, parentTy + containerDeltaY, animInterpolator);

                    // Every slot with this player id records the set just applied, which lets the
                    // checks at the top of this method pass next time.
                    boolean previousMirrored = mirrored;
                    for (int i = 0; i < localSeatSlots.size(); i++) {
                        PendingSeatUpdate slot = localSeatSlots.get(i);
                        if (slot.start == pendingUpdateItem.start) {
                            slot.dirty = previousMirrored;
                            localSeatSlots.set(i, slot);
                        }
                    }
                }
            }
        } else {
            // every seat already uses the current size set
            if (!pendingRefresh) {
                // No set change is needed, so only the first such call refreshes the names, and
                // the return skips the final relayout post.
                pendingRefresh = true;
                refreshNameStyles();
            }
            return;
        }
        scheduleRelayout();
    }

    /**
     * Returns the first translationX seen for a view and keeps it as a fixed baseline. The weak
     * keys let detached views be collected; a null view gives 0.
     */
    public float getCachedTranslationX(View targetView) {
        if (targetView == null) return 0f;
        Float cached = translationXCache.get(targetView);
        if (cached != null) return cached;
        float realVal = targetView.getTranslationX();
        translationXCache.put(targetView, realVal);
        return realVal;
    }

    public float getCachedTranslationY(View targetView) {
        if (targetView == null) return 0f;
        Float cached = translationYCache.get(targetView);
        if (cached != null) return cached;
        float realVal = targetView.getTranslationY();
        translationYCache.put(targetView, realVal);
        return realVal;
    }

    /**
     * Returns the binding of the first slot whose player id matches, or null when none does.
     */
    public ChallengeBaseBinding findSeatById(int bindingIdTarget) {
        ArrayList<PendingSeatUpdate> localSeatList = seatSlots;
        for (PendingSeatUpdate pendingUpdateItem : localSeatList) {
            if (pendingUpdateItem.start == bindingIdTarget) {
                return pendingUpdateItem.snapshot;
            }
        }
        return null;
    }

    /**
     * Same lookup as findSeatById, but by the slot index stored in end.
     */
    public ChallengeBaseBinding findSeatBySlot(int targetIndex) {
        for (PendingSeatUpdate pendingUpdateItem : (ArrayList<PendingSeatUpdate>) seatSlots) {
            if (pendingUpdateItem.end == targetIndex) {
                return pendingUpdateItem.snapshot;
            }
        }
        return null;
    }

    /**
     * Without a seat container the layout is treated as left-to-right.
     */
    public boolean isRtl() {
        if (seatContainer != null && ViewCompat.getLayoutDirection(seatContainer) == View.LAYOUT_DIRECTION_RTL) {
            return true;
        }
        return false;
    }

    /**
     * True for indexes up to ceil(n/2) of the current occupant count, the seats relayoutSeats puts
     * in the start column. Example: 7 occupants accept 1 to 4.
     */
    public boolean isSecondHalf(int seatIndex) {
        return seatIndex <= (occupantIds.size() % 2 == 0 ? occupantIds.size() / 2 : occupantIds.size() / 2 + occupantIds.size() % 2);
    }

    /**
     * Squeezes an overflowing column to the minimum gap and re-centres it. A column already at the
     * minimum gap is returned unchanged, even if it still overflows.
     */
    public ActionCodeMapper fitRowToBounds(ActionCodeMapper originalToken, int rowSize) {
        if (!allowShrink) return originalToken;

        ProgressValues bounds = getBoardBounds();
        int availableHeight = bounds.available;
        int currentItemSize = Math.max(1, seatSize);

        int totalHeight = (rowSize * currentItemSize) + (Math.max(0, rowSize - 1) * originalToken.value);

        // Example at a density of 1: 5 seats of 100 with gap 140 need 1060 of a 978 band. With a
        // gap of 1 they need 504, which leaves 474, so the top becomes start + 237.
        if (totalHeight > availableHeight) {
            int minTokenSpacing = MIN_SEAT_SPACING <= 0 ? 0 : Math.max(1, dpToPx(MIN_SEAT_SPACING));

            if (originalToken.value > minTokenSpacing) {
                ProgressValues currentBounds = getBoardBounds();
                int currentAvailableHeight = currentBounds.available;
                int stableItemSize = Math.max(1, seatSize);
                int standardVerticalMargin = dpToPx(12);

                int optimizedSpacing = minTokenSpacing;

                int requiredHeight = (rowSize * stableItemSize) + (Math.max(0, rowSize - 1) * optimizedSpacing);
                int residualSpace = currentAvailableHeight - requiredHeight;

                // A column that still overflows gets a negative offset, which puts its bottom at
                // bounds.end.
                int startingOffset = residualSpace >= 0 ? Math.max(standardVerticalMargin, residualSpace / 2) : residualSpace;

                return new ActionCodeMapper(optimizedSpacing, currentBounds.start + startingOffset);
            }
        }
        return originalToken;
    }

    /**
     * Finds the seat index nearest to a view on screen. The nearest centre within 36dp wins;
     * otherwise the seat with the largest overlap wins; otherwise the result is -1.
     */
    public int findClosestSeat(ArrayList<Integer> allowedIds, View referenceView) {
        if (seatContainer == null || referenceView == null) return -1;
        int maxDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, App.appContext.getResources().getDisplayMetrics());
        int expandPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, App.appContext.getResources().getDisplayMetrics());
        int minimumSide = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, App.appContext.getResources().getDisplayMetrics());

        Rect referenceRect = new Rect();
        // A reference view that is not visible on screen yields an empty rectangle, so the method
        // returns -1. A visible one is grown by 6dp on each side.
        if (!referenceView.getGlobalVisibleRect(referenceRect)) {
            referenceRect = new Rect();
        } else if (expandPx != 0) {
            referenceRect.inset(-expandPx, -expandPx);
        }
        if (referenceRect.isEmpty()) return -1;
        float refCenterX = referenceRect.exactCenterX();
        float refCenterY = referenceRect.exactCenterY();

        int bestSeatIndex = -1;
        float minDistanceSquared = Float.MAX_VALUE;

        int overlapLeaderIndex = -1;
        int maxOverlapArea = 0;
        float overlapLeaderDistance = Float.MAX_VALUE;

        int tagIndex;

        for (int i = 0; i < seatContainer.getChildCount(); i++) {
            View childView = seatContainer.getChildAt(i);
            Object tag = childView.getTag();

            // Only String tags of the form prefix:index count here, unlike getSeatIndex, which
            // also accepts the Integer tag.
            if (!(tag instanceof String)) continue;
            String tagString = (String) tag;
            if (!tagString.contains(":")) continue;
            try {
                tagIndex = Integer.parseInt(tagString.split(":")[1]);
            } catch (Exception ignored) {
                continue;
            }

            // A null allowedIds list accepts every seat.
            if (allowedIds != null && !allowedIds.contains(tagIndex)) continue;
            ChallengeBaseBinding seatBinding = DataBindingUtil.getBinding(childView);

            if (seatBinding != null) {

                // Distances are measured to the avatar image, falling back to leftLayout and then
                // to the root. Children without a data binding are ignored.
                View mainAnchor = seatBinding.avatarImage != null ? seatBinding.avatarImage : (seatBinding.leftLayout != null ? seatBinding.leftLayout : seatBinding.getRoot());

                Rect combinedLocalBounds = new Rect();
                if (mainAnchor != null && mainAnchor.getGlobalVisibleRect(combinedLocalBounds) && !combinedLocalBounds.isEmpty()) {
                    float unionCenterX = combinedLocalBounds.exactCenterX();
                    float unionCenterY = combinedLocalBounds.exactCenterY();
                    float distanceSquared = (refCenterX - unionCenterX) * (refCenterX - unionCenterX) + (refCenterY - unionCenterY) * (refCenterY - unionCenterY);

                    if (distanceSquared < minDistanceSquared) {
                        minDistanceSquared = distanceSquared;
                        bestSeatIndex = tagIndex;
                    }

                    // largest overlap wins, ties go to the nearer seat
                    Rect intersectionRect = new Rect();
                    // Overlaps smaller than 8dp squared, which is 64 px² at a density of 1, are
                    // ignored.
                    if (intersectionRect.setIntersect(referenceRect, combinedLocalBounds)) {
                        int intersectionArea = intersectionRect.width() * intersectionRect.height();
                        if (intersectionArea >= (minimumSide * minimumSide) && (intersectionArea > maxOverlapArea || (intersectionArea == maxOverlapArea && distanceSquared < overlapLeaderDistance))) {
                            maxOverlapArea = intersectionArea;
                            overlapLeaderIndex = tagIndex;
                            overlapLeaderDistance = distanceSquared;
                        }
                    }
                }
            }
        }

        // Example at a density of 1: a centre 30 px away gives 900 ≤ 1296 and wins. At 50 px
        // (2500) the method falls through to the overlap leader.
        if (bestSeatIndex != -1 && minDistanceSquared <= maxDistance * maxDistance) {
            return bestSeatIndex;
        }

        // The overlap leader is used only when the nearest centre is too far away, so it can be a
        // different seat from the nearest one.
        if (overlapLeaderIndex != -1) return overlapLeaderIndex;

        return -1;
    }

    /**
     * Offsets an overlay relative to a reference view inside a parent, and keeps it aligned
     * through later layouts with one CenterAlignLayoutListener per overlay.
     */
    public void alignOverlayTo(int horizontalOffset, int verticalOffset, View overlayElement, View parentElement, View referenceElement) {

        if (overlayElement == null || parentElement == null || referenceElement == null) return;

        // If the overlay is detached or the parent or reference is unmeasured, a LayoutRunnable
        // retries the whole call later and no listener is installed yet.
        if (overlayElement.getParent() == null || parentElement.getWidth() == 0 || referenceElement.getWidth() == 0) {

            overlayElement.post(new LayoutRunnable(horizontalOffset, verticalOffset, this, overlayElement, parentElement, referenceElement));
            return;
        }

        AlignOffsetRunnable performAlignTask = new AlignOffsetRunnable(horizontalOffset, verticalOffset, parentElement, overlayElement, referenceElement);

        // The alignment runs now when all three widths are known, or after the overlay's own
        // measure otherwise.
        if (parentElement.getWidth() == 0 || referenceElement.getWidth() == 0 || overlayElement.getWidth() == 0) {
            overlayElement.post(performAlignTask);
        } else {
            performAlignTask.run();
        }
        CenterAlignLayoutListener layoutChangeListener = new CenterAlignLayoutListener(horizontalOffset, verticalOffset, parentElement, overlayElement, referenceElement);
        // The earlier listener for this overlay is removed only from the three views of this call.
        // The map holds it weakly, and the views' listener lists keep it alive while it is
        // registered.
        WeakReference<CenterAlignLayoutListener> previousRef = alignListeners.get(overlayElement);
        CenterAlignLayoutListener previousListener = previousRef != null ? previousRef.get() : null;
        if (previousListener != null) {
            overlayElement.removeOnLayoutChangeListener(previousListener);
            parentElement.removeOnLayoutChangeListener(previousListener);
            referenceElement.removeOnLayoutChangeListener(previousListener);
        }
        // The new listener is recorded before registration, so the next call finds and replaces
        // it.
        alignListeners.put(overlayElement, new WeakReference<>(layoutChangeListener));

        overlayElement.addOnLayoutChangeListener(layoutChangeListener);
        parentElement.addOnLayoutChangeListener(layoutChangeListener);
        referenceElement.addOnLayoutChangeListener(layoutChangeListener);
    }
}
