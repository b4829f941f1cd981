/*
 * Bundles many unrelated deferred jobs into one Runnable so they can be posted to views, handlers
 * or executors. The int kind fixed at construction chooses which branch run() executes, and first
 * and second carry that branch's two arguments, cast back to the types the branch expects. The
 * largest branch places and binds room seats. It suppresses layout on the seat container, then
 * creates or reuses a seat binding for each player and positions it in a two-column layout. It
 * animates seats that changed position and re-enables layout when its pending counter returns to
 * zero. Other branches route search text to view models, start looping playback on a player view,
 * apply media player state updates, swap video surfaces, release audio tracks and schedule delayed
 * startup work.
 */
package app.anim;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.MicWaveRingView;
import Custom.Players.PlayerSlotView;
import Custom.Players.TopPlayersLeaderboardView;

import D0.Z_2;

import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;
import Models.Room.RoomResModel;

import app.ui.binding.ShapeLayoutBinding;
import app.ui.binding.ChallengeBaseBinding;

import ViewModel.AllGroupsViewModel;
import ViewModel.RoomsViewModel;

import game.model.AccessLevel;
import game.model.ApprovalState;
import game.model.FrameType;
import game.model.MediaType;

import app.adapters2.ActionClickListener;

import activities.MainActivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.protobuf.w2_2;

import app.tasks.AnimationResetListener;
import app.tasks.AvatarRunnable;
import app.tasks.SeatViewController;
import app.tasks.DeferredTask;
import app.tasks.DeferredTask2;
import app.tasks.FlipAnimationListener;
import app.tasks.MultiCallback;
import app.tasks.PendingSeatUpdate;
import app.tasks.PlayerViewUpdater;
import app.tasks.ActionCodeMapper;
import app.tasks.SeatLayoutManager;
import app.tasks.ShowCardTask;
import app.tasks.TransitionEndListener;

import app.ui.PlayerAbilityClickListener;
import app.ui.RoomFragment;
import app.ui.RoomObserver;
import app.ui.StartGameOptionsDialog;

import app.listener.EditorTextWatcher;

import events.RoomStateEvent;

import utils.AppUtils;
import utils.GlideImageLoader;
import utils.PlaybackController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import x0.g0_2;
import x0.i0_2;
import x0.q0_2;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(): kinds 0–10 and 12–27 have their own cases, while 11 and any
     * other value fall to the default branch, which expects an a_2 and a Context.
     */
    public final int kind;
    /**
     * First argument of the chosen branch; its type is fixed by kind, and a wrong pairing only
     * fails with ClassCastException when run() executes.
     */
    public final Object first;
    /**
     * Second argument of the chosen branch, cast the same way; kind 5 accepts it as null and then
     * posts an event instead of running it.
     */
    public final Object second;

    /**
     * General constructor: the caller must pair kind with arguments of the types that branch casts
     * to, since nothing is checked before run().
     */
    public TaskRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 2 job used as the end action of the seat shrink animation; the view goes
     * into first and the manager into second, which is the order case 2 reads them in.
     */
    public TaskRunner(SeatLayoutManager seatLayoutManager, CoordinatorLayout coordinatorLayout) {
        this.kind = 2;
        this.second = seatLayoutManager;
        this.first = coordinatorLayout;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        // Equals Long.MIN_VALUE + 1; case 14 passes it on unchanged when no new position is
        // computed, and case 19 compares durations against the same value.
        long positionUs = -9223372036854775807L;
        boolean durationUnknown = false;
        // Only case 14 reads these two flags; positionDiscontinuity starts true so a jump is
        // reported unless case 14 proves the period and position are unchanged.
        boolean positionDiscontinuity = true;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (taskKind) {
            case 0:
                com.bumptech.glide.d_2.i((View) firstArg, (AvatarRunnable) secondArg);
                return;
            case 1: {
                SeatViewController contentLoader = (SeatViewController) firstArg;
                ShapeLayoutBinding contentListBinding = (ShapeLayoutBinding) secondArg;
                contentLoader.getClass();
                // The seat's mic wave went quiet: icon five is hidden, icon four and the divider
                // are shown, and the wave stops drawing.
                contentListBinding.mIconFive.setVisibility(View.GONE);
                contentListBinding.mIconFour.setVisibility(View.VISIBLE);
                contentListBinding.mDivider.setVisibility(View.VISIBLE);
                contentListBinding.mMicWaveView.pauseRendering();
                return;
            }
            case 2: {
                SeatLayoutManager seatLayoutManager = (SeatLayoutManager) secondArg;
                View view = (View) firstArg;
                seatLayoutManager.getClass();
                // Second half of the seat pulse started in case 4: after the 200 ms shrink to 0.92
                // scale and 0.9 alpha, this grows the view back to full scale and opacity over
                // another 200 ms on the same ease-out curve, then runs ViewEndAction kind 1.
                view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200L).setInterpolator(seatLayoutManager.easeOut).withEndAction(new ViewEndAction(view, 1)).start();
                return;
            }
            case 3: {
                TopPlayersLeaderboardView topPlayersLeaderboardView = (TopPlayersLeaderboardView) firstArg;
                PlayerSlotView playerSlotView = (PlayerSlotView) secondArg;
                int firstSlot = TopPlayersLeaderboardView.FIRST_SLOT;
                topPlayersLeaderboardView.getClass();
                // Waits 10 ms on the slot view's message queue before running the leaderboard's
                // DeferredTask kind 2, so it runs after messages already queued there.
                playerSlotView.postDelayed(new DeferredTask(topPlayersLeaderboardView, 2), 10L);
                return;
            }
            case 4: {
                RoomObserver roomObserver = (RoomObserver) firstArg;
                ArrayList arrayList = (ArrayList) secondArg;
                // pendingCount brackets the whole update: it is raised here and lowered after the
                // loop, and layout of the seat container stays suppressed until it returns to
                // zero, so overlapping updates re-enable layout only once at the end.
                SeatLayoutManager seatLayoutManager2 = roomObserver.fragment.seatAdapter;
                seatLayoutManager2.pendingCount++;
                SeatLayoutManager.setSuppressLayout(seatLayoutManager2.seatContainer, true);
                // updateOccupants receives the full list before any seat is bound, so the
                // manager's occupant data already reflects the new list during the per-player work
                // below.
                roomObserver.fragment.seatAdapter.updateOccupants(arrayList);
                for (int index = 0; index < arrayList.size(); index++) {
                    RoomFragment roomFragment = roomObserver.fragment;
                    int size = arrayList.size();
                    RoomResModel.RoomPlayer roomPlayer = (RoomResModel.RoomPlayer) arrayList.get(index);
                    // Null entries are skipped without creating a seat, but they still count
                    // toward size and so toward the column split.
                    if (roomPlayer != null) {
                        SeatLayoutManager seatLayoutManager3 = roomFragment.seatAdapter;
                        Context context = roomFragment.getContext();
                        PlayerAbilityClickListener playerAbilityClickListener = new PlayerAbilityClickListener(roomFragment, roomPlayer);
                        seatLayoutManager3.getClass();
                        // Reuses the existing seat binding for this player id; when none exists a
                        // chair view is inflated unattached and a PendingSeatUpdate is recorded
                        // with start as the player id and end as the current seat, so the move
                        // search below finds it already in place.
                        ChallengeBaseBinding seatBinding = seatLayoutManager3.findSeatById(roomPlayer.getId());
                        boolean alreadyBound;
                        if (seatBinding == null) {
                            seatBinding = (ChallengeBaseBinding) androidx.databinding.DataBindingUtil.b(LayoutInflater.from(context), R.layout.item_chair_1, seatLayoutManager3.seatContainer, false);
                            FrameType frameType = FrameType.getType(roomPlayer.getUserRoundFrame());
                            PendingSeatUpdate newSlot = new PendingSeatUpdate();
                            newSlot.start = roomPlayer.getId();
                            newSlot.end = roomPlayer.getSeat();
                            newSlot.config = frameType;
                            newSlot.snapshot = seatBinding;
                            newSlot.dirty = false;
                            seatLayoutManager3.seatSlots.add(newSlot);
                            alreadyBound = false;
                        } else {
                            alreadyBound = true;
                        }
                        // Looks up a seat-specific view id by resource name; getIdentifier returns
                        // 0 when no such id exists, and a generated id is then used further down.
                        int identifier = App.appContext.getResources().getIdentifier("containerPlayerRoomFrg_" + roomPlayer.getSeat(), "id", App.appContext.getPackageName());
                        // The seat count comes from the list size; only when size is 0 does it
                        // fall back to the larger of known occupants and slots, and it is clamped
                        // to at least 1 so the layout never works with zero seats.
                        int seatCount = size > 0 ? size : Math.max(seatLayoutManager3.occupantIds.size(), seatLayoutManager3.seatSlots.size());
                        if (seatCount <= 0) {
                            seatCount = 1;
                        }
                        seatLayoutManager3.visibleSeatCount = seatCount;
                        int previousSeatSize = seatLayoutManager3.seatSize;
                        // Seat size depends on visibleSeatCount, so it is recomputed after that
                        // count is set, and sizeChanged records that the size differs from before.
                        seatLayoutManager3.updateSeatSize();
                        if (seatLayoutManager3.seatSize != previousSeatSize) {
                            seatLayoutManager3.sizeChanged = true;
                        }
                        // Seats split into two columns: the first gets ceilHalf(seatCount) and the
                        // second the remainder; the longer column is passed to the spacing helper
                        // so both columns are spaced against the same length.
                        int firstRowCount = SeatLayoutManager.ceilHalf(seatCount);
                        int secondRowCount = seatCount - firstRowCount;
                        int longestRow = Math.max(firstRowCount, secondRowCount);
                        ActionCodeMapper rowSpacing;
                        ActionCodeMapper rowSpacing2;
                        // Rooms of 5 to 8 players get paired spacing from computeSplitSizes; other
                        // sizes space each column alone, and for 9 or more with an odd count the
                        // second column is centred against the first.
                        if (size != 5 && size != 6 && size != 7 && size != 8) {
                            rowSpacing = seatLayoutManager3.computeRowSpacing(firstRowCount, longestRow);
                            rowSpacing2 = seatLayoutManager3.computeRowSpacing(secondRowCount, longestRow);
                            if (size >= 9 && size % 2 == 1) {
                                rowSpacing2 = seatLayoutManager3.centerRow(rowSpacing, secondRowCount);
                            }
                        } else {
                            ActionCodeMapper[] splitSizes = seatLayoutManager3.computeSplitSizes(firstRowCount, secondRowCount);
                            rowSpacing = splitSizes[0];
                            rowSpacing2 = splitSizes[1];
                        }
                        // fitRowToBounds adjusts each column's spacing for its seat count; value
                        // is the gap added to every seat step and type is the starting offset in
                        // the margin formulas below.
                        ActionCodeMapper fitRowToBounds = seatLayoutManager3.fitRowToBounds(rowSpacing, firstRowCount);
                        ActionCodeMapper fitRowToBounds2 = seatLayoutManager3.fitRowToBounds(rowSpacing2, secondRowCount);
                        RelativeLayout relativeLayout = (RelativeLayout) seatBinding.e;
                        if (identifier == 0) {
                            identifier = View.generateViewId();
                        }
                        relativeLayout.setId(identifier);
                        // The string tag encodes id:seat:frame:tombstone:viewId; the seat field at
                        // index 1 is rewritten when a player moves, and the keyed tags carry the
                        // same values for lookup by key.
                        relativeLayout.setTag(roomPlayer.getId() + ":" + roomPlayer.getSeat() + ":" + roomPlayer.getUserRoundFrame() + ":" + roomPlayer.getUserTombstone() + ":" + identifier);
                        relativeLayout.setTag(R.id.tag_slot_seat, Integer.valueOf(roomPlayer.getSeat()));
                        relativeLayout.setTag(R.id.tag_slot_player_id, Integer.valueOf(roomPlayer.getId()));
                        relativeLayout.setTag(R.id.tag_slot_frame_type, roomPlayer.getUserRoundFrame());
                        relativeLayout.setTag(R.id.tag_slot_strip, roomPlayer.getUserTombstone());
                        // slotIndexMap maps seat number to view id; a move deletes the old seat
                        // key and inserts the new one.
                        seatLayoutManager3.slotIndexMap.put(roomPlayer.getSeat(), identifier);
                        // If recomputing still yields no size, seats fall back to 64 dp so they
                        // keep a visible size.
                        if (seatLayoutManager3.seatSize <= 0) {
                            seatLayoutManager3.updateSeatSize();
                            if (seatLayoutManager3.seatSize <= 0) {
                                seatLayoutManager3.seatSize = SeatLayoutManager.dpToPx(64);
                            }
                        }
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(seatLayoutManager3.seatSize, seatLayoutManager3.seatSize);
                        // Seats 1 to firstRowCount run down the start edge with topMargin =
                        // (seatSize + gap) * (seat - 1) + offset; with seatSize 64, gap 8 and
                        // offset 10, seat 3 sits at 72 * 2 + 10 = 154 px. Rules 20 and 10 are
                        // ALIGN_PARENT_START and ALIGN_PARENT_TOP.
                        if (roomPlayer.getSeat() <= firstRowCount) {
                            SeatLayoutManager.alignSeatRule(layoutParams, true);
                            layoutParams.addRule(20);
                            layoutParams.topMargin = (seatLayoutManager3.seatSize + fitRowToBounds.value) * Math.max(0, roomPlayer.getSeat() - 1) + fitRowToBounds.type;
                            layoutParams.addRule(10);
                            SeatLayoutManager.flipRotation(seatBinding, true);
                        } else {
                            // Second-column seats count upward along the end edge (rule 21 is
                            // ALIGN_PARENT_END): the multiplier is total - seat, so with 8 seats
                            // seat 8 sits at the offset alone and seat 5 three steps below it; the
                            // binding is flipped the opposite way from the first column.
                            SeatLayoutManager.alignSeatRule(layoutParams, false);
                            layoutParams.addRule(21);
                            layoutParams.topMargin = (seatLayoutManager3.seatSize + fitRowToBounds2.value) * Math.max(0, (firstRowCount + secondRowCount) - roomPlayer.getSeat()) + fitRowToBounds2.type;
                            layoutParams.addRule(10);
                            SeatLayoutManager.flipRotation(seatBinding, false);
                        }
                        // Clears any translation left by an earlier animation so the seat sits
                        // exactly at the new margins.
                        relativeLayout.setTranslationY(0.0f);
                        relativeLayout.setLayoutParams(layoutParams);
                        RelativeLayout relativeLayout2 = (RelativeLayout) seatBinding.e;
                        // Clipping is turned off so children that scale or rotate past the seat
                        // bounds are still drawn.
                        relativeLayout2.setClipToPadding(false);
                        relativeLayout2.setClipChildren(false);
                        seatBinding.circularTextView.setText("" + roomPlayer.getSeat());
                        // The local user's seat-number circle gets a different colour from every
                        // other player's.
                        if (roomPlayer.getId() == seatLayoutManager3.holder.currentUserId()) {
                            seatBinding.circularTextView.setCircleColor(Color.parseColor("#99046A08"));
                        } else {
                            seatBinding.circularTextView.setCircleColor(Color.parseColor("#B3162B40"));
                        }
                        int id = roomPlayer.getId();
                        int seat = roomPlayer.getSeat();
                        boolean seatMoved = false;
                        // Searches the slots by player id; when the recorded seat equals the new
                        // seat nothing moves, otherwise the old binding is animated and its seat
                        // bookkeeping updated.
                        for (int slotIndex = 0; slotIndex < seatLayoutManager3.seatSlots.size(); slotIndex++) {
                            PendingSeatUpdate pendingSeatUpdate = (PendingSeatUpdate) seatLayoutManager3.seatSlots.get(slotIndex);
                            if (pendingSeatUpdate.start == id) {
                                if (pendingSeatUpdate.end == seat) {
                                    break;
                                }
                                boolean isSecondHalf = seatLayoutManager3.isSecondHalf(pendingSeatUpdate.end);
                                boolean isSecondHalf2 = seatLayoutManager3.isSecondHalf(seat);
                                PathInterpolator pathInterpolator = seatLayoutManager3.easeOut;
                                ChallengeBaseBinding seatBinding2 = pendingSeatUpdate.snapshot;
                                // A move within the same column gets a shrink pulse that a kind 2
                                // TaskRunner reverses; a move across columns instead rotates the
                                // view 90 degrees about Y toward the new side over 130 ms,
                                // pivoting on the edge facing the other column, and
                                // FlipAnimationListener takes over from there.
                                if (isSecondHalf == isSecondHalf2) {
                                    CoordinatorLayout coordinatorLayout = seatBinding2.coordinatorCenter;
                                    coordinatorLayout.animate().cancel();
                                    // Layer type 2 is LAYER_TYPE_HARDWARE, so the view is rendered
                                    // to a hardware layer while it animates.
                                    coordinatorLayout.setLayerType(2, null);
                                    coordinatorLayout.setScaleX(1f);
                                    coordinatorLayout.setScaleY(1f);
                                    coordinatorLayout.setAlpha(1f);
                                    coordinatorLayout.animate().scaleX(0.92f).scaleY(0.92f).alpha(0.9f).setDuration(200L).setInterpolator(pathInterpolator).withEndAction(new TaskRunner(seatLayoutManager3, coordinatorLayout)).setListener(new AnimationResetListener(seatLayoutManager3, 0, coordinatorLayout)).start();
                                } else {
                                    CoordinatorLayout coordinatorLayout2 = seatBinding2.coordinatorCenter;
                                    coordinatorLayout2.animate().cancel();
                                    coordinatorLayout2.setLayerType(2, null);
                                    coordinatorLayout2.setPivotY(coordinatorLayout2.getHeight() * 0.5f);
                                    coordinatorLayout2.setPivotX(isSecondHalf2 ? 0.0f : coordinatorLayout2.getWidth());
                                    // The camera distance is scaled by screen density so the
                                    // perspective of the rotation looks the same across densities.
                                    coordinatorLayout2.setCameraDistance(coordinatorLayout2.getResources().getDisplayMetrics().density * 8000.0f);
                                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(coordinatorLayout2, View.ROTATION_Y, 0.0f, isSecondHalf2 ? 90.0f : -90.0f);
                                    ofFloat.setDuration(130L);
                                    ofFloat.setInterpolator(pathInterpolator);
                                    ofFloat.addListener(new FlipAnimationListener(seatLayoutManager3, coordinatorLayout2, isSecondHalf2));
                                    ofFloat.start();
                                }
                                View view2 = seatBinding2.e;
                                view2.setTag(R.id.tag_slot_seat, Integer.valueOf(seat));
                                Object tag = view2.getTag();
                                if (tag instanceof String) {
                                    String[] split = ((String) tag).split(":");
                                    if (split.length >= 5) {
                                        split[1] = String.valueOf(seat);
                                        view2.setTag(split[0] + ":" + split[1] + ":" + split[2] + ":" + split[3] + ":" + split[4]);
                                    }
                                }
                                // The old seat key is removed before the new one is added so the
                                // map does not keep two seats for one view, and the slot's end
                                // seat is updated so the next update sees the player as already
                                // seated.
                                seatLayoutManager3.slotIndexMap.delete(pendingSeatUpdate.end);
                                seatLayoutManager3.slotIndexMap.put(seat, seatBinding2.e.getId());
                                pendingSeatUpdate.end = seat;
                                seatLayoutManager3.seatSlots.set(slotIndex, pendingSeatUpdate);
                                Object tag2 = seatBinding2.e.getTag();
                                if (tag2 instanceof String) {
                                    String[] split2 = ((String) tag2).split(":");
                                    if (split2.length >= 5) {
                                        split2[1] = String.valueOf(seat);
                                        seatBinding2.e.setTag(split2[0] + ":" + split2[1] + ":" + split2[2] + ":" + split2[3] + ":" + split2[4]);
                                    }
                                }
                                seatMoved = true;
                                break;
                            }
                        }
                        // The click listener is reinstalled on both new and reused seats, so it
                        // refers to the RoomPlayer from this update.
                        seatBinding.bottomLayout.setOnClickListener(new ActionClickListener(seatLayoutManager3, 3, playerAbilityClickListener));
                        // Reused seats only refresh the mic ring's user id and connection state,
                        // scheduling a relayout only when the seat moved; new seats get the full
                        // setup below with avatar, name, frame, chair, role label and entrance
                        // animation.
                        if (alreadyBound) {
                            seatBinding.micWaveRing.boundUserId = roomPlayer.getId();
                            SeatLayoutManager.applyAvatarState(seatBinding, roomPlayer.isDisconnected());
                            if (seatMoved) {
                                seatLayoutManager3.scheduleRelayout();
                            }
                        } else {
                            GlideImageLoader imageLoader = seatLayoutManager3.imageLoader;
                            // Living players show their avatar; dead players show a fixed drawable
                            // when isInKoma is true and their tombstone image otherwise.
                            if (!roomPlayer.isDead()) {
                                imageLoader.loadName(seatBinding.avatarImage, roomPlayer.getAvatar());
                            } else if (roomPlayer.isInKoma()) {
                                imageLoader.loadResource(R.drawable.ughwrgw, seatBinding.avatarImage);
                            } else {
                                imageLoader.loadName(seatBinding.avatarImage, roomPlayer.getUserTombstone());
                            }
                            com.bumptech.glide.d_2.d(seatBinding.nameText, roomPlayer.getDisplayName());
                            seatLayoutManager3.applyCrownStyle(roomPlayer.getUserRoundFrame(), seatBinding);
                            String str = seatLayoutManager3.chairStyle;
                            AppCompatImageView appCompatImageView = seatBinding.chairImage;
                            seatLayoutManager3.imageLoader.loadName(appCompatImageView, str);
                            AccessLevel type = AccessLevel.getType(roomPlayer.getRole());
                            PlayerGPResModel groupInfo = roomPlayer.getGroupInfo();
                            // A role label is shown for any access level other than Normal and
                            // ViewerOfChilds; Custom roles show only when their info asks to
                            // appear on the avatar, and a Custom role without that info leaves the
                            // label as inflated.
                            if (type != null && type != AccessLevel.Normal && type != AccessLevel.ViewerOfChilds) {
                                if (type == AccessLevel.Custom) {
                                    PlayerCustomRoleModel customRoleInfo = roomPlayer.getCustomRoleInfo();
                                    if (customRoleInfo != null && customRoleInfo.isShowInAvatar()) {
                                        seatBinding.roleLabel.setVisibility(View.VISIBLE);
                                        seatBinding.roleLabel.setText(customRoleInfo.getRoleName());
                                        ((GradientDrawable) seatBinding.roleLabel.getBackground()).setColor(Color.parseColor(customRoleInfo.getRoleBackground()));
                                    }
                                } else {
                                    seatBinding.roleLabel.setVisibility(View.VISIBLE);
                                    seatBinding.roleLabel.setText(AccessLevel.getRoleName(roomPlayer.getRole()));
                                    AppCompatTextView roleLabel = seatBinding.roleLabel;
                                    Object drawableLock = P.f_2.a;
                                    roleLabel.setBackgroundDrawable(P.b_2.b(App.appContext, type.getBackRoleBackground()));
                                }
                            } else if (groupInfo != null) {
                                if (groupInfo.getJoiningStatus() != ApprovalState.APPROVED) {
                                    seatBinding.roleLabel.setVisibility(View.GONE);
                                } else if (groupInfo.isOwnerOfGP()) {
                                    seatBinding.roleLabel.setVisibility(View.VISIBLE);
                                    // The owner label's background is set to -16777216, which is
                                    // 0xFF000000, opaque black.
                                    seatBinding.roleLabel.setText(groupInfo.getGroupLeaderName());
                                    ((GradientDrawable) seatBinding.roleLabel.getBackground()).setColor(-16777216);
                                } else if (groupInfo.isColeaderOfGP()) {
                                    seatBinding.roleLabel.setVisibility(View.VISIBLE);
                                    seatBinding.roleLabel.setText(groupInfo.getGroupCoLeaderName());
                                    ((GradientDrawable) seatBinding.roleLabel.getBackground()).setColor(Color.parseColor(groupInfo.getColeaderOfGroupLabelBackColor()));
                                } else if (groupInfo.isOfficialGodOfGP()) {
                                    seatBinding.roleLabel.setVisibility(View.VISIBLE);
                                    seatBinding.roleLabel.setText(groupInfo.getGroupOfficialGodName());
                                    ((GradientDrawable) seatBinding.roleLabel.getBackground()).setColor(Color.parseColor(groupInfo.getOfficialGodOfGroupLabelBackColor()));
                                } else if (seatLayoutManager3.pool.getSettings().useGPLabelView) {
                                    seatBinding.roleLabel.setVisibility(View.VISIBLE);
                                    com.bumptech.glide.d_2.c(seatBinding.roleLabel, ColorSpannableEditText.buildSpannedText(-1, App.appContext, groupInfo.getGroupName()));
                                    ((GradientDrawable) seatBinding.roleLabel.getBackground()).setColor(Color.parseColor(groupInfo.getGroupLabelBackColor()));
                                } else {
                                    seatBinding.roleLabel.setVisibility(View.GONE);
                                }
                            } else {
                                seatBinding.roleLabel.setVisibility(View.GONE);
                            }
                            SeatLayoutManager.applyAvatarState(seatBinding, roomPlayer.isDisconnected());
                            int id2 = roomPlayer.getId();
                            seatBinding.micWaveRing.boundUserId = id2;
                            MicWaveRingView micWaveRingView = seatBinding.micWaveRing;
                            micWaveRingView.inactivityAutoHide = true;
                            // Math.max(500, 3000) is 3000, so the ring hides itself after 3
                            // seconds without activity.
                            micWaveRingView.inactivityTimeoutMs = Math.max(500L, 3000L);
                            // The ring gets DeferredTask2 kind 1 and ShowCardTask kind 1 as its
                            // two pending runnables and a PlayerViewUpdater as its auto-init
                            // runnable, initRunnable is cleared, and only then is the default
                            // style applied.
                            DeferredTask2 inactiveTask = new DeferredTask2(1);
                            ShowCardTask activeTask = new ShowCardTask(seatLayoutManager3, seatBinding, 1);
                            micWaveRingView.pendingRunnableA = inactiveTask;
                            micWaveRingView.pendingRunnableB = activeTask;
                            micWaveRingView.autoInitRunnable = new PlayerViewUpdater(seatLayoutManager3, seatBinding, 0);
                            micWaveRingView.initRunnable = null;
                            micWaveRingView.applyDefaultStyle();
                            // The seat view is attached only after binding and then tagged as
                            // bound; its top part fades in from alpha 0 and scale 0.85 to full
                            // over 220 ms, and TransitionEndListener receives the root view and
                            // binding.
                            seatLayoutManager3.seatContainer.addView(relativeLayout);
                            View view3 = seatBinding.e;
                            view3.setTag(R.id.tag_slot_bound, Boolean.TRUE);
                            View view4 = seatBinding.coordinatorTop;
                            view4.setAlpha(0.0f);
                            view4.setScaleX(0.85f);
                            view4.setScaleY(0.85f);
                            view4.animate().cancel();
                            view4.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(220L).setInterpolator(seatLayoutManager3.easeOut).setListener(new TransitionEndListener(seatLayoutManager3, view3, seatBinding)).start();
                            // ShowCardTask kind 0 is posted on the seat view, so it runs in a
                            // later message, after this whole list has been bound.
                            relativeLayout.post(new ShowCardTask(seatLayoutManager3, seatBinding, 0));
                        }
                    } else {
                        roomFragment.getClass();
                    }
                }
                SeatLayoutManager seatLayoutManager4 = roomObserver.fragment.seatAdapter;
                int size3 = arrayList.size();
                int pendingCount = seatLayoutManager4.pendingCount;
                // Lowers the counter raised before the loop; only the pass that brings it to zero
                // re-enables layout, publishes the final seat count, marks the layout dirty and
                // schedules a refresh if a hide was pending, and then clears pendingHide.
                if (pendingCount != 0) {
                    int remaining = pendingCount - 1;
                    seatLayoutManager4.pendingCount = remaining;
                    if (remaining == 0) {
                        SeatLayoutManager.setSuppressLayout(seatLayoutManager4.seatContainer, false);
                        seatLayoutManager4.visibleSeatCount = size3;
                        if (seatLayoutManager4.pendingHide) {
                            seatLayoutManager4.needsRelayout = true;
                            seatLayoutManager4.scheduleRefresh();
                        }
                        seatLayoutManager4.pendingHide = false;
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                StartGameOptionsDialog startGameOptionsDialog = (StartGameOptionsDialog) firstArg;
                Runnable runnable = (Runnable) secondArg;
                // A supplied action runs instead of the default; with none, a RoomStateEvent for
                // VIDEO is posted. Either way the dialog closes with dismissAllowingStateLoss,
                // which does not throw if its state was already saved.
                if (runnable != null) {
                    int defaultCode = StartGameOptionsDialog.defaultCode;
                    startGameOptionsDialog.getClass();
                    runnable.run();
                } else {
                    AppUtils appUtils = startGameOptionsDialog.analytics;
                    MediaType mediaType = MediaType.VIDEO;
                    RoomStateEvent roomStateEvent = new RoomStateEvent(mediaType);
                    appUtils.getClass();
                    AppUtils.postEvent(roomStateEvent);
                }
                startGameOptionsDialog.dismissAllowingStateLoss();
                return;
            }
            case 6:
            case 7: {
                EditorTextWatcher editorTextWatcher = (EditorTextWatcher) firstArg;
                String query = (String) secondArg;
                int watcherKind = editorTextWatcher.kind;
                Object target = editorTextWatcher.target;
                // Watcher kind 1 filters groups through the static helper; any other kind treats
                // its target as a RoomsViewModel and filters rooms.
                switch (watcherKind) {
                    case 1:
                        AllGroupsViewModel.filterGroups((AllGroupsViewModel) target, query);
                        return;
                    default:
                        ((RoomsViewModel) target).filterRooms(query);
                        return;
                }
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) firstArg;
                PlayerView playerView = (PlayerView) secondArg;
                PlaybackController playbackController = mainActivity.playbackController;
                // Player setup happens only the first time a PlayerView is supplied; later runs
                // skip straight to starting playback. If createPlayer left player null, creation
                // is tried once more.
                if (playbackController.playerView == null) {
                    playbackController.playerView = playerView;
                    playbackController.createPlayer();
                    playbackController.attachListener();
                    if (playbackController.player == null && playbackController.playerView != null) {
                        playbackController.createPlayer();
                        playbackController.attachListener();
                    }
                    // The playlist is rebuilt as one raw-resource item, and repeat mode 2 is
                    // Player.REPEAT_MODE_ALL, so that clip loops; the player is stopped before the
                    // items are set and prepared, and retry state is reset with any pending retry
                    // callback removed.
                    ArrayList playlist = playbackController.mediaItems;
                    playlist.clear();
                    Uri uri = androidx.media3.datasource.RawResourceDataSource.buildRawResourceUri(R.raw.yn_common_aggro_hit_hard_medium_armored_1);
                    androidx.media3.common.MediaItem.Builder itemBuilder = new androidx.media3.common.MediaItem.Builder();
                    itemBuilder.setUri(uri);
                    playlist.add(itemBuilder.build());
                    playbackController.repeatMode = 2;
                    playbackController.player.stop();
                    playbackController.player.setRepeatMode(playbackController.repeatMode);
                    playbackController.player.setMediaItems(playlist);
                    playbackController.player.prepare();
                    playbackController.busy = false;
                    playbackController.state = 0;
                    playbackController.retryCount = 0;
                    playbackController.handler.removeCallbacks(playbackController.retryTask);
                }
                PlaybackController playbackController2 = mainActivity.playbackController;
                androidx.media3.exoplayer.ExoPlayer player = playbackController2.player;
                // Playback starts only when a player exists, and scheduleRetry is armed after
                // playWhenReady has been set.
                if (player != null) {
                    player.setPlayWhenReady(true);
                    androidx.media3.exoplayer.ExoPlayer player2 = playbackController2.player;
                    player2.getClass();
                    player2.setPlayWhenReady(true);
                    playbackController2.scheduleRetry();
                    return;
                }
                return;
            }
            case 9: {
                s.H_2 serialExecutor = (s.H_2) firstArg;
                Runnable runnable2 = (Runnable) secondArg;
                serialExecutor.getClass();
                // The finally block calls a() on the executor whether the runnable returns or
                // throws.
                try {
                    runnable2.run();
                    return;
                } finally {
                    serialExecutor.a();
                }
            }
            case 10:
                ((Q.b_2) firstArg).u((Typeface) secondArg);
                return;
            // Logs the strict-mode violation for the named fragment and rethrows it, so the thread
            // running this job fails with it.
            case 12: {
                String fragmentName = (String) firstArg;
                r0.j_2 violation = (r0.j_2) secondArg;
                r0.b_2 policy = r0.c_2.a;
                E6.h_2.m(violation, "$violation");
                j7.l_2.g("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 13: {
                A0.u_2 source = (A0.u_2) firstArg;
                ((R0.e_2) secondArg).a(source.d());
                return;
            }
            case 14: {
                D0.B_2 playerImpl = (D0.B_2) firstArg;
                D0.F_2 infoUpdate = (D0.F_2) secondArg;
                // Subtracts this update's count c from the running total H; the flag pairs d/e and
                // f/g are recorded on every update, but the state itself is applied only once the
                // total reaches zero.
                int pendingOperations = playerImpl.H -= infoUpdate.c;
                if (infoUpdate.d) {
                    playerImpl.I = infoUpdate.e;
                    playerImpl.J = true;
                }
                if (infoUpdate.f) {
                    playerImpl.K = infoUpdate.g;
                }
                if (pendingOperations == 0) {
                    i0_2 timeline = infoUpdate.b.a;
                    // A change from a non-empty timeline to an empty one resets j0 to -1 and k0 to
                    // 0.
                    if (!playerImpl.i0.a.r() && timeline.r()) {
                        playerImpl.j0 = -1;
                        playerImpl.k0 = 0L;
                    }
                    // For a non-empty timeline the entries of k must match the holders in o one
                    // for one, as z3.a_2.k checks, and holder i's b is set to entry i.
                    if (!timeline.r()) {
                        List asList = Arrays.asList(((D0.a0_2) timeline).k);
                        z3.a_2.k(asList.size() == playerImpl.o.size());
                        for (int holderIndex = 0; holderIndex < asList.size(); holderIndex++) {
                            ((D0.A_2) playerImpl.o.get(holderIndex)).b = (i0_2) asList.get(holderIndex);
                        }
                    }
                    // When J was set, the position counts as a discontinuity unless both the
                    // period id and position d match the current state; a discontinuous position
                    // is d plus the period's e when the timeline is non-empty and b.a() is false,
                    // else d alone. With d = 2,000,000 and e = 500,000 that gives 2,500,000.
                    if (playerImpl.J) {
                        if (infoUpdate.b.b.equals(playerImpl.i0.b) && infoUpdate.b.d == playerImpl.i0.r) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.r() && !infoUpdate.b.b.a()) {
                                long requestedPositionUs = infoUpdate.b.d;
                                g0_2 period = playerImpl.n;
                                timeline.i(infoUpdate.b.b.a, period);
                                positionUs = requestedPositionUs + period.e;
                            } else {
                                positionUs = infoUpdate.b.d;
                            }
                        }
                    } else {
                        // Without J no discontinuity is reported and the position stays
                        // Long.MIN_VALUE + 1.
                        positionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // J is cleared before X runs so the next completed batch starts without it.
                    playerImpl.J = false;
                    playerImpl.X(infoUpdate.b, 1, playerImpl.K, false, positionDiscontinuity, playerImpl.I, positionUs, -1, false);
                }
                return;
            }
            case 15: {
                D0.I_2 playerInternal = (D0.I_2) firstArg;
                Z_2 message = (Z_2) secondArg;
                playerInternal.getClass();
                try {
                    // A checked m_2 from delivering the message is logged and rethrown unchecked,
                    // since run() cannot throw checked exceptions.
                    D0.I_2.d(message);
                    return;
                } catch (D0.m_2 e) {
                    A0.p_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                u7.h_2 holder = (u7.h_2) firstArg;
                String decoderName = (String) secondArg;
                D0.y_2 componentListener = (D0.y_2) holder.c;
                int sdkLevel = A0.E_2.a;
                E0.w_2 collector = (E0.w_2) componentListener.a.r;
                E0.b_2 eventTime = collector.T();
                // Records event 1012 with the decoder name, using the eventTime from T() both for
                // dispatch and inside the q_2 payload.
                collector.U(eventTime, 1012, new E0.q_2(eventTime, decoderName, 0));
                return;
            }
            case 17: {
                AudioTrack audioTrack = (AudioTrack) firstArg;
                x0.r_2 releasedCondition = (x0.r_2) secondArg;
                Object releaseLock = F0.F_2.d0;
                try {
                    // The track is flushed then released; the finally block signals
                    // releasedCondition and lowers the shared counter f0 even if release throws,
                    // and when f0 reaches zero the static executor e0 is shut down and cleared. f0
                    // and e0 change only while holding d0.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    releasedCondition.e();
                    synchronized (F0.F_2.d0) {
                        int remaining = F0.F_2.f0 - 1;
                        F0.F_2.f0 = remaining;
                        if (remaining == 0) {
                            F0.F_2.e0.shutdown();
                            F0.F_2.e0 = null;
                        }
                    }
                }
            }
            case 18: {
                I0.g_2 reference = (I0.g_2) firstArg;
                x0.u_2 format = (x0.u_2) secondArg;
                I0.h_2 owner = reference.d;
                // Does nothing when owner.o is 0 or reference.c is set; otherwise acquires through
                // owner.c on the owner's looper, which must be non-null, and adds the reference to
                // owner.m.
                if (owner.o != 0 && !reference.c) {
                    Looper looper = owner.s;
                    looper.getClass();
                    reference.b = owner.c(looper, reference.a, format, false);
                    owner.m.add(reference);
                    return;
                }
                return;
            }
            case 19: {
                M0.P_2 mediaPeriod = (M0.P_2) firstArg;
                V0.E_2 seekMap = (V0.E_2) secondArg;
                // When r is null the given seek map is kept; otherwise a u_2 built with
                // Long.MIN_VALUE + 1 replaces it. The duration z is read from the given map in
                // both cases.
                mediaPeriod.y = mediaPeriod.r == null ? seekMap : new V0.u_2(-9223372036854775807L);
                mediaPeriod.z = seekMap.getDurationUs();
                // Duration counts as unknown only when F is false and the map's duration equals
                // Long.MIN_VALUE + 1; B becomes 7 when unknown and 1 otherwise, g.s receives the
                // duration, seekability and that flag, and q() runs unless v is already set.
                if (!mediaPeriod.F && seekMap.getDurationUs() == -9223372036854775807L) {
                    durationUnknown = true;
                }
                mediaPeriod.A = durationUnknown;
                mediaPeriod.B = durationUnknown ? 7 : 1;
                mediaPeriod.g.s(mediaPeriod.z, seekMap.g(), mediaPeriod.A);
                if (mediaPeriod.v) {
                    return;
                }
                mediaPeriod.q();
                return;
            }
            case 20: {
                w2_2.n(((o1_2) firstArg).c);
                int unusedValue = N0.a_2.k;
                throw null;
            }
            case 21: {
                T0.w_2 videoListener = (T0.w_2) firstArg;
                q0_2 videoSize = (q0_2) secondArg;
                videoListener.getClass();
                int sdkLevel = A0.E_2.a;
                D0.B_2 playerImpl2 = ((D0.y_2) videoListener.b).a;
                // Stores the size on the player as g0 and queues MultiCallback kind 13 on l under
                // code 25.
                playerImpl2.g0 = videoSize;
                MultiCallback callback = new MultiCallback(videoSize, 13);
                playerImpl2.l.o(25, callback);
                return;
            }
            case 22: {
                T0.w_2 videoListener2 = (T0.w_2) firstArg;
                Exception exc = (Exception) secondArg;
                videoListener2.getClass();
                int sdkLevel = A0.E_2.a;
                E0.w_2 collector2 = (E0.w_2) ((D0.y_2) videoListener2.b).a.r;
                E0.b_2 eventTime2 = collector2.T();
                // Records event 1030 with the exception, in the same way kind 16 records a decoder
                // name.
                collector2.U(eventTime2, 1030, new E0.t_2(eventTime2, exc, 0));
                return;
            }
            case 23: {
                T0.w_2 videoListener3 = (T0.w_2) firstArg;
                String decoderName2 = (String) secondArg;
                videoListener3.getClass();
                int sdkLevel = A0.E_2.a;
                E0.w_2 collector3 = (E0.w_2) ((D0.y_2) videoListener3.b).a.r;
                E0.b_2 eventTime3 = collector3.T();
                // Same as kind 16 but with event 1019 and variant 1 of q_2.
                collector3.U(eventTime3, 1019, new E0.q_2(eventTime3, decoderName2, 1));
                return;
            }
            case 24: {
                U0.k_2 surfaceHolder = (U0.k_2) firstArg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) secondArg;
                // The old texture and surface are held aside while the new Surface is built,
                // stored and handed to every listener, and only then released, so no listener is
                // switched to a released surface; either old value may be null on first use.
                SurfaceTexture surfaceTexture2 = surfaceHolder.g;
                Surface surface = surfaceHolder.h;
                Surface surface2 = new Surface(surfaceTexture);
                surfaceHolder.g = surfaceTexture;
                surfaceHolder.h = surface2;
                for (D0.y_2 listener : (CopyOnWriteArrayList<D0.y_2>) surfaceHolder.a) {
                    listener.a.S(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            }
            case 25: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) firstArg;
                Context context2 = (Context) secondArg;
                profileInstallerInitializer.getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28 ? B1.h_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the s.l_2 job runs
                // 5000 to 5999 ms later on the main looper.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new s.l_2(context2, 1), nextInt + 5000);
                return;
            }
            case 26:
                com.batch.android.c1.b_2.i((List) firstArg, (com.batch.android.e.a0_2) secondArg);
                return;
            case 27:
                com.batch.android.e.u_2.b((Context) firstArg, (com.batch.android.a1.e_2) secondArg);
                return;
            // Kind 11 and any kind above 27 land here.
            default:
                com.batch.android.k0.a_2.a((com.batch.android.k0.a_2) firstArg, (Context) secondArg);
                return;
        }
    }
}
