/*
 * Renders a room screen of RoomFragment from LiveData. With kind -1 it takes a RoomResModel: a
 * null room plays the loading animation, otherwise it fills the header and room settings, draws
 * the gods list into two seat views of the fragment's SeatViewController, and reorders the players
 * list before posting it. Seats and players are each guarded by a checksum kept on the fragment,
 * lastSeatUpdate and lastActionTime, so an update carrying the same data redraws nothing. Any
 * other kind hands the value to onStateChanged, which toggles panels or sets the title.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.MicWaveRingView;

import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;
import Models.Room.RoomResModel;

import ViewModel.RoomViewModel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import app.anim.TaskRunner;
import app.tasks.ClickWrapperListener;
import app.tasks.DeferredTask2;
import app.tasks.SeatLayoutManager;
import app.tasks.SeatViewController;
import app.tasks.ToggleVisibilityRunnable;
import app.ui.binding.RoomBinding3;
import app.ui.binding.FragmentRoomBinding;
import app.ui.binding.ShapeLayoutBinding;

import res.ResourceHelper;

import game.model.AccessLevel;
import game.model.ApprovalState;

import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.GlideImageLoader;
import utils.ObjectChecksum;

public final class RoomObserver implements androidx.lifecycle.Observer {
    public final RoomFragment fragment;
    // -1 for the room observer; 0 to 2 for the room's in-game flag, spectator lock and title.
    public final int kind;

    /**
     * This constructor is for the room itself and sets kind to -1.
     */
    public RoomObserver(RoomFragment fragment) {
        this.fragment = fragment;
        this.kind = -1;
    }

    public RoomObserver(RoomFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object object) {
        // Every non-negative kind is a simple state value; only -1 reads a room.
        if (kind >= 0) {
            onStateChanged(object);
            return;
        }
        RoomResModel room = (RoomResModel) object;
        // A null room is treated as loading: the animation plays, nothing else changes and neither
        // checksum is touched.
        if (room == null) {
            ((FragmentRoomBinding) this.fragment.binding).loadingView.playAnimation();
            return;
        }
        ((FragmentRoomBinding) this.fragment.binding).loadingView.cancelAnimation();
        // The creator name is read from the view model's room, not the observed object, so that
        // room and its creator must already be set.
        com.bumptech.glide.d_2.d(((FragmentRoomBinding) this.fragment.binding).roomHeader.creatorNameText, ((RoomViewModel) this.fragment.viewModel).room.getRoomCreator().getDisplayName());
        ((FragmentRoomBinding) this.fragment.binding).roomHeader.creatorNameText.setOnClickListener(new RoomCreatorClickListener(this, room));
        RoomFragment target = this.fragment;
        RoomResModel.RoomSettings roomOptions = room.getSettings();
        int DEFAULT_STATE = RoomFragment.DEFAULT_STATE;
        // Night mode and mute icons follow the settings only while no game is running; isInGame is
        // unboxed, so it must hold a Boolean.
        if (roomOptions != null && !(Boolean) ((RoomViewModel) target.viewModel).isInGame.getValue()) {
            target.updateRoomStatus(roomOptions.isNightMode(), false);
            target.updateMuteIcon(roomOptions.isLockedMode(), false);
        }
        // A null gods list becomes an empty list, so the checksum and the loops below work either
        // way.
        ArrayList play = room.getGods() != null ? new ArrayList(room.getGods()) : new ArrayList();
        long newHash = ObjectChecksum.checksum(play);
        // An unchanged checksum skips the whole seat pass; the same gods arriving again leave
        // every seat view untouched.
        if (newHash != this.fragment.lastSeatUpdate) {
            RoomFragment target1 = this.fragment;
            SeatViewController seats = target1.overlayHelper;
            ArrayList newIds = new ArrayList();
            // With exactly one god the second seat is made INVISIBLE (4) first; if that god sits
            // on a side other than 1, the loop below shows seat2View again.
            if (play.size() == 1) {
                seats.seat2View.e.setVisibility(4);
            }
            for (RoomResModel.RoomPlayer God : (ArrayList<RoomResModel.RoomPlayer>) play) {
                newIds.add(Integer.valueOf(God.getId()));
            }
            // Hide seats whose players are no longer present
            for (Integer i : (ArrayList<Integer>) seats.queue) {
                if (newIds.contains(i)) continue;
                androidx.databinding.ViewDataBinding binding = seats.findSeatBinding(i);
                if (binding == null) continue;
                binding.e.setTag(null);
                binding.e.setVisibility(4);
            }
            if (newIds.size() == 0) {
                for (Integer i : (ArrayList<Integer>) seats.queue) {
                    androidx.databinding.ViewDataBinding binding = seats.findSeatBinding(i);
                    if (binding == null) continue;
                    binding.e.setTag(null);
                    binding.e.setVisibility(4);
                }
            }
            // The current ids replace the queue, ready for the next change.
            seats.queue = newIds;
            int index = 0;
            while (index < play.size()) {
                RoomFragment target2 = this.fragment;
                RoomResModel.RoomPlayer God = (RoomResModel.RoomPlayer) play.get(index);
                // Each god is flagged as a god before its seat is drawn.
                God.setIsGod(true);
                SeatViewController seats2 = target2.overlayHelper;
                UserOptionsClickListener fn = new UserOptionsClickListener(target2, God);
                int CID = God.getId();
                // Side 1 draws into seat1View and any other side into seat2View.
                int SID = SeatViewController.getSeatSide(God);
                // Seat tags have the form "<player id>:<seat side>"
                Boolean isAlreadyExit = null;
                // seats2.container must be set: with it null the flag stays null and the unboxing
                // two steps below fails.
                if (seats2.container != null) {
                    isAlreadyExit = Boolean.FALSE;
                    int childCount = seats2.container.getChildCount();
                    for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                        Object seatTag = seats2.container.getChildAt(childIndex).getTag();
                        // Children without a String tag are skipped; every String tag must split
                        // on ":" into two integers, or parseInt throws NumberFormatException.
                        if (seatTag == null || !(seatTag instanceof String))
                            continue;
                        String seatId = (String) seatTag;
                        int cur = Integer.parseInt(seatId.split(":")[0]);
                        int curSide = Integer.parseInt(seatId.split(":")[1]);
                        // Both parts must match, so the tag "42:2" matches a god with id 42 on
                        // side 2 and no other.
                        if (cur != CID || curSide != SID) continue;
                        isAlreadyExit = Boolean.TRUE;
                        break;
                    }
                }
                boolean alreadyExists = isAlreadyExit;
                // The lookup above runs before the tag is rewritten, so alreadyExists reflects the
                // previous pass rather than this one.
                ShapeLayoutBinding seatLayout = SeatViewController.getSeatSide(God) == 1 ? seats2.seat1View : seats2.seat2View;
                ((RelativeLayout) seatLayout.e).setTag(God.getId() + ":" + SeatViewController.getSeatSide(God));
                boolean cond = SeatViewController.getSeatSide(God) == 1;
                // Side 1 keeps these views at 0 degrees and every other side turns them 180
                // degrees, mirroring the same layout.
                float degree = cond ? 0.0f : 180.0f;
                seatLayout.mLayoutThree.setRotation(degree);
                degree = cond ? 0.0f : 180.0f;
                seatLayout.mBadgeText.setRotation(degree);
                if (cond) {
                    seatLayout.mBubbleView.setRotation(0.0f);
                } else {
                    // Only the rotated side moves the bubble, to a start margin taken from a
                    // dimension resource with no end margin; side 1 resets just the rotation and
                    // leaves the margins alone.
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) seatLayout.mBubbleView.getLayoutParams();
                    p.setMarginStart((int) App.appContext.getResources().getDimension(2131165806));
                    p.setMarginEnd(0);
                    seatLayout.mBubbleView.setLayoutParams(p);
                    seatLayout.mBubbleView.setRotation(180.0f);
                }
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) seatLayout.mBadgeText.getLayoutParams();
                p.gravity = 49;
                seatLayout.mBadgeText.setLayoutParams(p);
                degree = cond ? 0.0f : 180.0f;
                seatLayout.mIconFour.setRotation(degree);
                if (!cond) {
                    seatLayout.mIconThree.setRotation(180.0f);
                }
                // The offset passed is -20 for side 1 and 20 for the other side.
                float dp = cond ? -20.0f : 20.0f;
                ViewModel.MathUtils.applyOffset(seats2.threadHelper, (float) dp, App.appContext, seatLayout.mIconThree);

                float degree2 = cond ? 0.0f : 180.0f;
                seatLayout.mLayoutTwo.setRotation(degree2);
                degree2 = cond ? 0.0f : 180.0f;
                seatLayout.mIconFive.setRotation(degree2);
                // For side 1 icon five moves -30 dp in Y and 60 dp in X; the other side gets the
                // mirror, 30 dp and -60 dp, each converted to pixels with the app context.
                float tYDp = cond ? -30.0f : 30.0f;
                seatLayout.mIconFive.setTranslationY(AppUtils.dpToPx((float) tYDp, App.appContext));
                tYDp = cond ? 60.0f : -60.0f;
                seatLayout.mIconFive.setTranslationX(AppUtils.dpToPx((float) tYDp, App.appContext));
                float degree3 = cond ? 0.0f : 180.0f;
                seatLayout.mLayoutOne.setRotation(degree3);
                degree3 = cond ? 0.0f : 180.0f;
                seatLayout.mIconTwo.setRotation(degree3);
                degree3 = cond ? 0.0f : 180.0f;
                seatLayout.mTitleText.setRotation(degree3);
                RelativeLayout container = (RelativeLayout) seatLayout.e;
                // A seat already present is shown again and only rebinds the mic wave user id.
                // Avatar, name, badge, subtitle and click listener keep their earlier values.
                if (alreadyExists) {
                    container.setVisibility(0);
                    seatLayout.mMicWaveView.boundUserId = God.getId();
                } else {
                    container.setVisibility(0);
                    // On a first draw icon five starts GONE (8).
                    seatLayout.mIconFive.setVisibility(8);
                    GlideImageLoader avatars = seats2.voteHelper;
                    String userId = God.getAvatar();
                    avatars.loadName(seatLayout.mAvatarImage, userId);
                    com.bumptech.glide.d_2.d(seatLayout.mTitleText, God.getDisplayName());
                    seatLayout.mBadgeText.setText("" + SeatViewController.getSeatSide(God));
                    SeatViewController.animateHighlight(seatLayout, God.isDisconnected());
                    int id = God.getId();
                    seatLayout.mMicWaveView.boundUserId = id;
                    MicWaveRingView micWaveRingView = seatLayout.mMicWaveView;
                    micWaveRingView.inactivityAutoHide = true;
                    // Math.max(500, 3000) always gives a 3000 ms inactivity timeout.
                    micWaveRingView.inactivityTimeoutMs = Math.max(500L, 3000L);
                    DeferredTask2 pendingA = new DeferredTask2(0);
                    TaskRunner pendingB = new TaskRunner(seats2, 1, seatLayout);
                    micWaveRingView.pendingRunnableA = pendingA;
                    micWaveRingView.pendingRunnableB = pendingB;
                    // The runnables are wired before applyDefaultStyle runs, and initRunnable is
                    // cleared.
                    micWaveRingView.autoInitRunnable = new ToggleVisibilityRunnable(seats2, seatLayout, 0);
                    micWaveRingView.initRunnable = null;
                    micWaveRingView.applyDefaultStyle();
                    boolean hasGodAccess = false;
                    AccessLevel accessLevel = AccessLevel.getType(God.getRole());
                    // God access means the role maps to a known AccessLevel other than Normal and
                    // ViewerOfChilds; an unknown role counts as no access and falls through to the
                    // group label.
                    if (accessLevel != null && accessLevel != AccessLevel.Normal && accessLevel != AccessLevel.ViewerOfChilds) {
                        hasGodAccess = true;
                    }
                    PlayerGPResModel group = God.getGroupInfo();
                    if (hasGodAccess) {
                        if (accessLevel == AccessLevel.Custom) {
                            PlayerCustomRoleModel customRoleModel = God.getCustomRoleInfo();
                            // A Custom role whose isShowInAvatar is false hides the subtitle.
                            // Background strings must be accepted by Color.parseColor, or
                            // it throws IllegalArgumentException.
                            if (customRoleModel != null && customRoleModel.isShowInAvatar()) {
                                seatLayout.mSubtitleText.setVisibility(0);
                                seatLayout.mSubtitleText.setText(customRoleModel.getRoleName());
                                ((GradientDrawable) seatLayout.mSubtitleText.getBackground()).setColor(Color.parseColor(customRoleModel.getRoleBackground()));
                            } else {
                                seatLayout.mSubtitleText.setVisibility(8);
                            }
                        } else {
                            seatLayout.mSubtitleText.setVisibility(0);
                            // Other access levels show their role name on the level's own
                            // background drawable.
                            seatLayout.mSubtitleText.setText(AccessLevel.getRoleName(God.getRole()));
                            Object lock = ResourceHelper.lock;
                            seatLayout.mSubtitleText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, accessLevel.getBackRoleBackground()));
                        }
                    } else if (group != null) {
                        // Group labels appear only for APPROVED membership, checked in order:
                        // owner, then co-leader, official god, and finally the plain group name,
                        // which also needs useGPLabelView in the chat settings.
                        if (group.getJoiningStatus() != ApprovalState.APPROVED) {
                            seatLayout.mSubtitleText.setVisibility(8);
                        } else if (group.isOwnerOfGP()) {
                            seatLayout.mSubtitleText.setVisibility(0);
                            seatLayout.mSubtitleText.setText(group.getGroupLeaderName());
                            ((GradientDrawable) seatLayout.mSubtitleText.getBackground()).setColor(-16777216);
                        } else if (group.isColeaderOfGP()) {
                            seatLayout.mSubtitleText.setVisibility(0);
                            seatLayout.mSubtitleText.setText(group.getGroupCoLeaderName());
                            ((GradientDrawable) seatLayout.mSubtitleText.getBackground()).setColor(Color.parseColor(group.getColeaderOfGroupLabelBackColor()));
                        } else if (group.isOfficialGodOfGP()) {
                            seatLayout.mSubtitleText.setVisibility(0);
                            seatLayout.mSubtitleText.setText(group.getGroupOfficialGodName());
                            ((GradientDrawable) seatLayout.mSubtitleText.getBackground()).setColor(Color.parseColor(group.getOfficialGodOfGroupLabelBackColor()));
                        } else if (seats2.chatHelper.getSettings().useGPLabelView) {
                            seatLayout.mSubtitleText.setVisibility(0);
                            // The group name is built as spanned text with -1 passed as the color.
                            seatLayout.mSubtitleText.setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext, group.getGroupName()));
                            ((GradientDrawable) seatLayout.mSubtitleText.getBackground()).setColor(Color.parseColor(group.getGroupLabelBackColor()));
                        } else {
                            seatLayout.mSubtitleText.setVisibility(8);
                        }
                    } else {
                        seatLayout.mSubtitleText.setVisibility(8);
                    }
                    // The click wrapper, which opens user options for this god, is set only on a
                    // first draw; a seat drawn earlier keeps its old listener.
                    seatLayout.e.setOnClickListener(new ClickWrapperListener(seats2, fn));
                }
                ++index;
            }
            // The checksum is stored only after every seat has been drawn, so if a draw throws,
            // the next update tries again.
            this.fragment.lastSeatUpdate = newHash;
        }
        // A null players list becomes an empty one.
        ArrayList players = room.getPlayers() != null ? new ArrayList(room.getPlayers()) : new ArrayList();
        if (players.isEmpty()) {
            // An empty room clears the adapter once and resets lastActionTime to 0, so further
            // empty updates skip updateOccupants.
            if (this.fragment.lastActionTime != 0L) {
                this.fragment.seatAdapter.updateOccupants(new ArrayList<>());
                this.fragment.lastActionTime = 0L;
            }
        } else {
            // players is non-empty here, so this always copies it.
            ArrayList list = players.isEmpty() ? new ArrayList() : new ArrayList(players);
            int l = list.size();

            // First half keeps its order, the second half is reversed
            int center = SeatLayoutManager.ceilHalf(l);
            ArrayList first = new ArrayList(list.subList(0, center));
            ArrayList last = new ArrayList(list.subList(center, list.size()));
            Collections.reverse(last);
            list = new ArrayList(list.size());
            list.addAll(first);
            list.addAll(last);

            // The checksum covers the reordered list, so the same players in the same order skip
            // the re-layout.
            long playersHash = ObjectChecksum.checksum(list);
            RoomFragment target3 = this.fragment;
            if (playersHash != target3.lastActionTime) {
                int newValue = list.size();
                RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) ((FragmentRoomBinding) target3.binding).playersContainer.getLayoutParams();
                // More than 10 players picks one height dimension and 10 or fewer the other, so 11
                // players use the first; the height is written into the existing params object.
                int height = (int) (newValue > 10 ? App.appContext.getResources().getDimension(2131165796)
                        : App.appContext.getResources().getDimension(2131165840));
                if (parentParams.height != height) {
                    parentParams.height = height;
                }
                // The list goes to a kind-4 TaskRunner posted on the fragment's main handler after
                // 150 ms, and the checksum is recorded at once, so an identical update arriving
                // within that delay is skipped.
                this.fragment.mainHandler.postDelayed(new TaskRunner(this, 4, list), 150L);
                this.fragment.lastActionTime = playersHash;
            }
        }
    }

    /**
     * Kind 0: in a game the start controls and the scenario button give way to the game panel.
     * Kind 1: a spectator-locked player loses the action panel. Kind 2: the room title. Null
     * values change nothing.
     */
    public final void onStateChanged(Object value) {
        if (value == null) {
            return;
        }
        switch (kind) {
            case 0: {
                // The value must be a Boolean; true hides the start and scenario controls.
                boolean inGame = (Boolean) value;
                fragment.setStartVisible(!inGame);
                fragment.setScenarioVisible(!inGame);
                fragment.setPanelVisible(inGame);
                return;
            }
            case 1:
                // The panel is shown only when the value is false.
                fragment.setPanelVisible(!(Boolean) value);
                return;
            // Every kind other than 0 and 1 lands here, and its value must be a String.
            default:
                ((FragmentRoomBinding) fragment.binding).gameRoom.titleText.setText((String) value);
        }
    }
}
