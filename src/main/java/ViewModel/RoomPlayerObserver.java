/*
 * Observer with two roles chosen by action. Actions 0 and 1 treat target as a RoomViewModel and
 * call updateCanSpeak. Any other action treats it as a RoomFragment and redraws the seat of the
 * changed RoomPlayer. isGod chooses between the fragment's SeatViewController and its
 * SeatLayoutManager, which finds seats by player id. The player's action and sticker then pick the
 * effect: neither set refreshes the disconnected look, a sticker alone shows a bubble with a 5000
 * ms timer, sounding codes show an icon or play a wave, a vote slides an icon out, and other codes
 * go to gameModel.applyAction.
 */
package ViewModel;

import androidx.core.content.ContextCompat;

import Custom.MicWaveRingView;

import Models.Room.RoomResModel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import anim.WaveRingRunnable;

import app.ui.binding.ShapeLayoutBinding;
import app.ui.binding.ChallengeBaseBinding;

import app.ui.RoomFragment;


import app.tasks.DelayedTask;
import app.tasks.PlayerViewUpdater;
import app.tasks.PollTimer;
import app.tasks.PulseStartRunnable;
import app.tasks.SeatLayoutManager;
import app.tasks.SeatViewController;
import app.tasks.TimerState;

import game.model.ReactionType;

import utils.AppUtils;

import java.util.Timer;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class RoomPlayerObserver implements Observer {
    public final int action;
    /**
     * Either a RoomViewModel or a RoomFragment, depending on action. A mismatch throws
     * ClassCastException at the cast.
     */
    public final Object target;

    public RoomPlayerObserver(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        ShapeLayoutBinding godSeatBinding;
        boolean z;
        switch (this.action) {
            case 0:
                ((RoomViewModel) this.target).updateCanSpeak();
                return;
            case 1:
                ((RoomViewModel) this.target).updateCanSpeak();
                return;
            default:
                // obj must be a RoomPlayer or null, and null returns without any change.
                RoomFragment roomFragment = (RoomFragment) this.target;
                RoomResModel.RoomPlayer roomPlayer = (RoomResModel.RoomPlayer) obj;
                roomFragment.getClass();
                if (roomPlayer == null) {
                    return;
                }
                if (roomPlayer.isGod()) {
                    SeatViewController seatViewController = roomFragment.overlayHelper;
                    seatViewController.getClass();
                    boolean z2 = true;
                    // A side of 1 picks seat1View and any other value picks seat2View. The same
                    // side later sets the vote slide direction and where the wave plays.
                    int side = SeatViewController.getSeatSide(roomPlayer);
                    if (side == 1) {
                        godSeatBinding = seatViewController.seat1View;
                    } else {
                        godSeatBinding = seatViewController.seat2View;
                    }
                    // If the chosen seat binding is null, the update is dropped.
                    if (godSeatBinding != null) {
                        ReactionType playerAction = roomPlayer.getPlayerAction();
                        String playerSticker = roomPlayer.getPlayerSticker();
                        // The order of these checks matters. With both action and sticker null,
                        // only the disconnected highlight changes. A sticker is used only when the
                        // action is null, so an action always wins over a sticker.
                        if (playerAction == null && playerSticker == null) {
                            SeatViewController.animateHighlight(godSeatBinding, roomPlayer.isDisconnected());
                        } else if (playerAction == null) {
                            int id = roomPlayer.getId();
                            int i2 = 0;
                            // Cancel a sticker timer still pending for this player
                            while (true) {
                                // The search stops at the first PollTimer whose count equals the
                                // player id, leaving i2 as its index or -1. Example: with entries
                                // for ids 7 and 9 and id 9, i2 is 1, and that timer is cancelled
                                // and then removed.
                                if (i2 >= seatViewController.pendingAnimations.size()) {
                                    i2 = -1;
                                    break;
                                } else if (((PollTimer) seatViewController.pendingAnimations.get(i2)).count == id) {
                                    ((PollTimer) seatViewController.pendingAnimations.get(i2)).timer.cancel();
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            // Removing the cancelled entry keeps at most one pending timer per
                            // player in the list.
                            if (i2 != -1) {
                                seatViewController.pendingAnimations.remove(i2);
                            }
                            godSeatBinding.mBubbleView.setVisibility(0);
                            godSeatBinding.mBubbleView.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.scale_out_menu));
                            // playerSticker is non-null here, since the action is null and the
                            // both-null case was handled above. Names containing "gif" get a
                            // hardware layer (2) and others a software layer (1).
                            if (playerSticker.contains("gif")) {
                                godSeatBinding.mBubbleView.setLayerType(2, null);
                            } else {
                                godSeatBinding.mBubbleView.setLayerType(1, null);
                            }
                            seatViewController.voteHelper.loadName(godSeatBinding.stickerView, playerSticker);
                            // java.util.Timer runs the DelayedTask on its own background thread
                            // after 5000 ms. Its handle and the player id are saved as a PollTimer
                            // so the next sticker for this player can cancel it.
                            Timer timer = new Timer();
                            timer.schedule(new DelayedTask(seatViewController, 0, godSeatBinding), 5000L);
                            PollTimer pollTimer = new PollTimer();
                            pollTimer.timer = timer;
                            pollTimer.count = id;
                            seatViewController.pendingAnimations.add(pollTimer);
                        } else if (playerAction.getCode().equals(ReactionType.STARTED_SOUNDING.getCode()) || playerAction.getCode().equals(ReactionType.STOPPED_SOUNDING.getCode())) {
                            if (playerAction.getCode().equals(ReactionType.STOPPED_SOUNDING.getCode())) {
                                seatViewController.playWaveAt(side);
                            } else {
                                godSeatBinding.mIconFive.setVisibility(0);
                            }
                        } else if (playerAction.getCode().equals(ReactionType.VOTE.getCode())) {
                            // z2 stays true only for side 1, which slides the icon 38 dp in the
                            // positive direction. Any other side slides it 38 dp the other way.
                            if (side != 1) {
                                z2 = false;
                            }
                            AppCompatImageView appCompatImageView = godSeatBinding.mIconThree;
                            // Before restarting, any posted runnable and any ObjectAnimator kept
                            // in the view's tags are cancelled and cleared, along with the running
                            // property animation.
                            Runnable runnable = (Runnable) appCompatImageView.getTag(R.id.view_tag_icon_three_smile_runnable);
                            if (runnable != null) {
                                appCompatImageView.removeCallbacks(runnable);
                                appCompatImageView.setTag(R.id.view_tag_icon_three_smile_runnable, null);
                            }
                            Object tag = appCompatImageView.getTag(R.id.view_tag_icon_three_smile_animator);
                            if (tag instanceof ObjectAnimator) {
                                ((ObjectAnimator) tag).cancel();
                                appCompatImageView.setTag(R.id.view_tag_icon_three_smile_animator, null);
                            }
                            appCompatImageView.animate().cancel();
                            // lastUpdateTime is incremented and stored on the view as a token, and
                            // the same value j is handed to PulseStartRunnable. Example: if
                            // lastUpdateTime was 5, this run gets token 6 and the next vote gets
                            // 7.
                            long j = seatViewController.lastUpdateTime + 1;
                            seatViewController.lastUpdateTime = j;
                            appCompatImageView.setTag(R.id.view_tag_icon_three_smile_token, Long.valueOf(j));
                            float f = z2 ? 38.0f : -38.0f;
                            Context context = App.appContext;
                            seatViewController.threadHelper.getClass();
                            float dpToPx = AppUtils.dpToPx(f, context);
                            appCompatImageView.setVisibility(0);
                            // The icon starts transparent at 85% scale with no offset. The 400 ms
                            // animation ends fully opaque at full scale, shifted by dpToPx, and
                            // then runs PulseStartRunnable with 4000 ms.
                            appCompatImageView.setAlpha(0.0f);
                            appCompatImageView.setScaleX(0.85f);
                            appCompatImageView.setScaleY(0.85f);
                            appCompatImageView.setTranslationX(0.0f);
                            appCompatImageView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).translationX(dpToPx).setDuration(400L).setInterpolator(seatViewController.overshootInterpolator).withLayer().withEndAction(new PulseStartRunnable(seatViewController, appCompatImageView, j, dpToPx, 4000L, 0)).start();
                        } else {
                            seatViewController.gameModel.applyAction(godSeatBinding.mLayoutOne, playerAction, false, true);
                        }
                    }
                } else {
                    SeatLayoutManager roomSeatLayout2 = roomFragment.seatAdapter;
                    // Unboxing throws NullPointerException if isInGame.getValue() gives null. This runs
                    // for every non-god update, even when no seat is found.
                    boolean booleanValue = (Boolean) ((RoomViewModel) roomFragment.viewModel).isInGame.getValue();
                    roomSeatLayout2.getClass();
                    // A player id with no seat in the layout drops the update.
                    ChallengeBaseBinding findSeatById = roomSeatLayout2.findSeatById(roomPlayer.getId());
                    if (findSeatById != null) {
                        ReactionType playerAction2 = roomPlayer.getPlayerAction();
                        String playerSticker2 = roomPlayer.getPlayerSticker();
                        if (playerAction2 == null && playerSticker2 == null) {
                            SeatLayoutManager.setDisconnected(findSeatById, roomPlayer.isDisconnected());
                        } else if (playerAction2 == null) {
                            int id2 = roomPlayer.getId();
                            // Second-half seats keep the sticker at rotationY 0, and all other
                            // seats mirror it with -180.
                            boolean isSecondHalf = roomSeatLayout2.isSecondHalf(roomPlayer.getSeat());
                            int i3 = 0;
                            // Cancel a sticker timer still pending for this player
                            while (true) {
                                // Same search as the god path, over TimerState entries in
                                // pendingSeats, comparing count with the player id.
                                if (i3 >= roomSeatLayout2.pendingSeats.size()) {
                                    i3 = -1;
                                    break;
                                } else if (((TimerState) roomSeatLayout2.pendingSeats.get(i3)).count == id2) {
                                    ((TimerState) roomSeatLayout2.pendingSeats.get(i3)).timer.cancel();
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                            if (i3 != -1) {
                                roomSeatLayout2.pendingSeats.remove(i3);
                            }
                            findSeatById.bubbleView.setVisibility(0);
                            Animation loadAnimation = AnimationUtils.loadAnimation(App.appContext, R.anim.scale_out_menu);
                            findSeatById.bubbleView.startAnimation(loadAnimation);
                            AppCompatImageView appCompatImageView2 = findSeatById.stickerView;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appCompatImageView2.getLayoutParams();
                            // The margins are set on every sticker: right margin 0, and left
                            // margin the _15ssp dimension, which getDimension returns in pixels.
                            layoutParams.rightMargin = 0;
                            layoutParams.leftMargin = (int) App.appContext.getResources().getDimension(R.dimen._15ssp);
                            if (isSecondHalf) {
                                appCompatImageView2.setRotationY(0.0f);
                            } else {
                                appCompatImageView2.setRotationY(-180.0f);
                            }
                            if (playerSticker2.contains("gif")) {
                                findSeatById.bubbleView.setLayerType(2, null);
                            } else {
                                findSeatById.bubbleView.setLayerType(1, null);
                            }
                            roomSeatLayout2.imageLoader.loadName(appCompatImageView2, playerSticker2);
                            Timer timer2 = new Timer();
                            // DelayedTask gets 1 as its second argument here and 0 in the god
                            // path, with the same 5000 ms delay.
                            timer2.schedule(new DelayedTask(roomSeatLayout2, 1, findSeatById), 5000L);
                            TimerState timerState = new TimerState();
                            timerState.timer = timer2;
                            timerState.count = id2;
                            roomSeatLayout2.pendingSeats.add(timerState);
                        } else if (playerAction2.getCode().equals(ReactionType.STARTED_SOUNDING.getCode()) || playerAction2.getCode().equals(ReactionType.STOPPED_SOUNDING.getCode())) {
                            if (playerAction2.getCode().equals(ReactionType.STOPPED_SOUNDING.getCode())) {
                                // Stopping looks the seat up again by seat number rather than by
                                // id, and nothing changes if no seat is found. The speaking icon
                                // is hidden (8 is View.GONE) and a WaveRingRunnable carrying a
                                // PlayerViewUpdater is posted to the ring view.
                                ChallengeBaseBinding findSeatBySlot = roomSeatLayout2.findSeatBySlot(roomPlayer.getSeat());
                                if (findSeatBySlot != null) {
                                    findSeatBySlot.speakingIcon.setVisibility(8);
                                    PlayerViewUpdater playerViewUpdater = new PlayerViewUpdater(roomSeatLayout2, findSeatBySlot, 1);
                                    MicWaveRingView micWaveRing = findSeatBySlot.micWaveRing;
                                    micWaveRing.getClass();
                                    micWaveRing.post(new WaveRingRunnable(micWaveRing, playerViewUpdater, 0));
                                }
                            } else {
                                // Starting only shows the speaking icon on the seat found by id.
                                findSeatById.speakingIcon.setVisibility(0);
                            }
                        } else if (playerAction2.getCode().equals(ReactionType.CHALLENGE_REQUEST.getCode()) || playerAction2.getCode().equals(ReactionType.CHALLENGE_APPROVED.getCode())) {
                            // Both challenge codes show challengeLabel, attach it to seatContainer
                            // and schedule a relayout. Only the drawable differs:
                            // label_start_challenge for a request and label_challenge_approved
                            // otherwise.
                            findSeatById.challengeLabel.setVisibility(0);
                            ViewGroup viewGroup = roomSeatLayout2.seatContainer;
                            roomSeatLayout2.attachTouchArea(findSeatById.challengeLabel, viewGroup);
                            roomSeatLayout2.scheduleRelayout();
                            AppCompatImageView appCompatImageView3 = findSeatById.challengeLabel;
                            Context context2 = App.appContext;
                            int drawableId;
                            if (playerAction2.getCode().equals(ReactionType.CHALLENGE_REQUEST.getCode())) {
                                drawableId = R.drawable.label_start_challenge;
                            } else {
                                drawableId = R.drawable.label_challenge_approved;
                            }
                            appCompatImageView3.setBackgroundDrawable(ContextCompat.getDrawable(context2, drawableId));
                        } else if (playerAction2.getCode().equals(ReactionType.VOTE.getCode())) {
                            // Same reset and token steps as the god path, applied to voteIcon, but
                            // with a fixed 42 dp slide that does not depend on the seat.
                            AppCompatImageView appCompatImageView4 = findSeatById.voteIcon;
                            Runnable runnable2 = (Runnable) appCompatImageView4.getTag(R.id.view_tag_icon_three_smile_runnable);
                            if (runnable2 != null) {
                                appCompatImageView4.removeCallbacks(runnable2);
                                appCompatImageView4.setTag(R.id.view_tag_icon_three_smile_runnable, null);
                            }
                            Object tag2 = appCompatImageView4.getTag(R.id.view_tag_icon_three_smile_animator);
                            if (tag2 instanceof ObjectAnimator) {
                                ((ObjectAnimator) tag2).cancel();
                                appCompatImageView4.setTag(R.id.view_tag_icon_three_smile_animator, null);
                            }
                            appCompatImageView4.animate().cancel();
                            long j2 = roomSeatLayout2.lastUpdateTime + 1;
                            roomSeatLayout2.lastUpdateTime = j2;
                            appCompatImageView4.setTag(R.id.view_tag_icon_three_smile_token, Long.valueOf(j2));
                            Context context3 = App.appContext;
                            roomSeatLayout2.deviceHelper.getClass();
                            float dpToPx2 = AppUtils.dpToPx(42.0f, context3);
                            // isInGame picks the duration passed to PulseStartRunnable: 2500 ms
                            // when it is true and 4000 ms otherwise.
                            if (booleanValue) {
                                z = true;
                            } else {
                                z = false;
                            }
                            long j3 = 4000;
                            if (z) {
                                j3 = 2500;
                            }
                            appCompatImageView4.setVisibility(0);
                            appCompatImageView4.setAlpha(0.0f);
                            appCompatImageView4.setScaleX(0.85f);
                            appCompatImageView4.setScaleY(0.85f);
                            appCompatImageView4.setTranslationX(0.0f);
                            appCompatImageView4.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).translationX(dpToPx2).setDuration(400L).setInterpolator(roomSeatLayout2.overshootInterpolator).withLayer().withEndAction(new PulseStartRunnable(roomSeatLayout2, appCompatImageView4, j2, dpToPx2, j3, 1)).start();
                        } else {
                            // Other codes go to applyAction with the seat's actionLayout and its
                            // isSecondHalf value. The last flag is false here and true for the god
                            // seat.
                            roomSeatLayout2.gameModel.applyAction(findSeatById.actionLayout, playerAction2, roomSeatLayout2.isSecondHalf(roomPlayer.getSeat()), false);
                        }
                    }
                }
                return;
        }
    }
}
