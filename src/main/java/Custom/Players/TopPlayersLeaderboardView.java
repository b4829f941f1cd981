/*
 * Shows the top ten players in a bracket layout, reveals the slots one at a time, then starts
 * looping line, pulse and glow animations. setPlayers inflates the data-binding layout once and
 * builds exactly ten UI items, trimming and padding with placeholders. Next it cancels any loops
 * still running, fills slotPlayers, hides every slot, resets nextSlotIndex and calls
 * revealNextSlot. Each revealNextSlot call handles one slot. A skipped slot recurses at once,
 * while a shown slot leaves the next step to a TaskRunner end action on its fade-in. Once the
 * index reaches ten, the bracket phase starts the looping animators, which onDetachedFromWindow
 * and the next setPlayers cancel.
 */
package Custom.Players;

import studio.raltevio.mafiakiller.R;
import Custom.CustomTextView;

import Models.Leaderboard.LeaderboardPlayerUi;
import Models.Ranking.TopUserRankingResModel;

import app.ui.binding.BracketBinding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.anim.BracketLineUpdateListener;
import app.anim.TaskRunner;

import com.bumptech.glide.d_2;

import app.tasks.LeaderboardPulseListener;
import app.tasks.MultiCallback;
import app.tasks.PlayerClickListener2;

import java.util.ArrayList;
import java.util.List;

import utils.GlideImageLoader;

public class TopPlayersLeaderboardView extends FrameLayout {

    /**
     * Stored by setOnLeaderboardPlayerClickListener; this class only keeps the reference.
     */
    public PlayerClickListener2 clickListener;
    /**
     * Null until the first setPlayers call, which uses it as the inflation flag. revealNextSlot
     * dereferences it, so revealNextSlot needs setPlayers to have run first.
     */
    public BracketBinding binding;
    /**
     * The looping background glow. Because of glowStarted, it is created at most once until that
     * flag is cleared.
     */
    public ValueAnimator glowAnimator;
    /**
     * The 1200ms looping animator started in the bracket phase; both cancel paths clear
     * glowStarted when they cancel it.
     */
    public ValueAnimator slotAnimator;
    /**
     * The next index into slotPlayers. It runs from 0 to 10, and the value 10 triggers the bracket
     * phase.
     */
    public int nextSlotIndex;
    /**
     * Guards the glow start. It is cleared only where slotAnimator is cancelled, in both
     * setPlayers and onDetachedFromWindow.
     */
    public boolean glowStarted = false;
    public static final int FIRST_SLOT = 0;

    /**
     * Indexed by rank minus one: entry 0 holds rank 1. revealNextSlot's switch maps each index to
     * a slot view.
     */
    public final LeaderboardPlayerUi[] slotPlayers = new LeaderboardPlayerUi[10];

    public TopPlayersLeaderboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Reveals the slots one after another; once all are shown, the bracket lines and pulse animations start.
    public final void revealNextSlot() {
        // Index 10 or more means every slot has been processed and the bracket phase runs; indexes
        // 0 to 9 reveal a single slot.
        int i = this.nextSlotIndex;
        if (i >= this.slotPlayers.length) {
            BracketLinesView bracketLines = this.binding.bracketLines;
            PlayerSlotView firstSlot = this.binding.playerSlotOne;
            View firstAvatar = firstSlot.getAvatarView();
            View eighthAvatar = this.binding.playerSlotEight.getAvatarView();
            View tenthAvatar = this.binding.playerSlotTen.getAvatarView();
            View seventhAvatar = this.binding.playerSlotSeven.getAvatarView();
            View ninthAvatar = this.binding.playerSlotNine.getAvatarView();
            View fifthAvatar = this.binding.playerSlotFive.getAvatarView();
            View sixthAvatar = this.binding.playerSlotSix.getAvatarView();
            View thirdAvatar = this.binding.playerSlotThree.getAvatarView();
            View secondAvatar = this.binding.playerSlotTwo.getAvatarView();
            View fourthAvatar = this.binding.playerSlotFour.getAvatarView();
            CustomTextView titleText = this.binding.titleText;

            // Gives the bracket view the views it draws lines between. Slot one itself is the top
            // anchor, and the title text is the lower anchor. invalidate then redraws with the new
            // anchors.
            bracketLines.topAnchor = firstSlot;
            bracketLines.headAnchor = firstAvatar;
            bracketLines.leftAnchor = eighthAvatar;
            bracketLines.leftLowerAnchor = tenthAvatar;
            bracketLines.rightAnchor = seventhAvatar;
            bracketLines.rightLowerAnchor = ninthAvatar;
            bracketLines.centerAnchor = fifthAvatar;
            bracketLines.bottomAnchor = sixthAvatar;
            bracketLines.middleLeftAnchor = thirdAvatar;
            bracketLines.middleCenterAnchor = secondAvatar;
            bracketLines.middleRightAnchor = fourthAvatar;
            bracketLines.lowerAnchor = titleText;
            bracketLines.invalidate();
            bracketLines = this.binding.bracketLines;
            // The line animator loops 0 to 1 every 900ms. A repeat count of -1 is
            // ValueAnimator.INFINITE, and repeat mode 1 is RESTART. It is stored on the bracket
            // view so setPlayers can cancel it.
            ValueAnimator lineAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});

            bracketLines.animator = lineAnimator;
            lineAnimator.setDuration(900L);
            bracketLines.animator.setRepeatCount(-1);
            bracketLines.animator.setRepeatMode(1);
            bracketLines.animator.setInterpolator(new AccelerateDecelerateInterpolator());
            bracketLines.animator.addUpdateListener(new BracketLineUpdateListener(bracketLines, 3));
            bracketLines.animator.start();

            View playerLayout = this.binding.playerLayout;
            // The player layout pops from 0.85 scale over 350ms. The title grows from 0.3 scale
            // 200ms later, so it lands at 550ms, after the layout has settled.
            playerLayout.setAlpha(0.0F);
            playerLayout.setScaleX(0.85F);
            playerLayout.setScaleY(0.85F);
            playerLayout.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(350L).setInterpolator(new OvershootInterpolator()).start();
            titleText = this.binding.titleText;
            titleText.setScaleX(0.3F);
            titleText.setScaleY(0.3F);
            titleText.setAlpha(0.0F);
            titleText.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(350L).setStartDelay(200L).setInterpolator(new OvershootInterpolator()).start();
            titleText = this.binding.titleText;
            // Layer type 2 is View.LAYER_TYPE_HARDWARE, giving the title a hardware layer for the
            // looping animation that follows.
            titleText.setLayerType(2, null);

            // The pulse animator loops every 1200ms with a LeaderboardPulseListener built with the
            // tag 0. Its period differs from the 900ms lines and the 1400ms glow, so the three
            // loops drift against each other.
            ValueAnimator pulseAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});

            this.slotAnimator = pulseAnimator;
            pulseAnimator.setDuration(1200L);
            this.slotAnimator.setRepeatCount(-1);
            this.slotAnimator.setRepeatMode(1);
            this.slotAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.slotAnimator.addUpdateListener(new LeaderboardPulseListener(this, 0));
            this.slotAnimator.start();

            // The glow starts only if it isn't already running. The background image gets a
            // hardware layer, and the listener is built with the tag 1.
            if (!this.glowStarted) {
                this.glowStarted = true;
                this.binding.backgroundImage.setLayerType(2, null);
                ValueAnimator glow = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});

                this.glowAnimator = glow;
                glow.setDuration(1400L);
                this.glowAnimator.setRepeatCount(-1);
                this.glowAnimator.setRepeatMode(1);
                this.glowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                this.glowAnimator.addUpdateListener(new LeaderboardPulseListener(this, 1));
                this.glowAnimator.start();
            }

        } else {
            PlayerSlotView slotView = null;
            // The reveal order differs from the slot names. Index 0 goes to slot One, then 1 to
            // Eight, 2 to Ten, 3 to Seven, 4 to Nine, 5 to Five, 6 to Six, 7 to Three, 8 to Two
            // and 9 to Four. So rank 2, at index 1, is shown in playerSlotEight.
            switch(i) {
                case 0:
                    slotView = this.binding.playerSlotOne;
                    break;
                case 1:
                    slotView = this.binding.playerSlotEight;
                    break;
                case 2:
                    slotView = this.binding.playerSlotTen;
                    break;
                case 3:
                    slotView = this.binding.playerSlotSeven;
                    break;
                case 4:
                    slotView = this.binding.playerSlotNine;
                    break;
                case 5:
                    slotView = this.binding.playerSlotFive;
                    break;
                case 6:
                    slotView = this.binding.playerSlotSix;
                    break;
                case 7:
                    slotView = this.binding.playerSlotThree;
                    break;
                case 8:
                    slotView = this.binding.playerSlotTwo;
                    break;
                case 9:
                    slotView = this.binding.playerSlotFour;
                    break;
                default:
                    break;
            }

            LeaderboardPlayerUi slot = this.slotPlayers[i];
            // The index moves on before any recursion or animation, so a skipped or shown slot is
            // never processed twice; recursion depth is at most ten.
            ++this.nextSlotIndex;
            if (slotView == null) {
                this.revealNextSlot();
            } else if (slot == null) {
                slotView.setVisibility(View.INVISIBLE);
                this.revealNextSlot();
            } else {
                // The slot starts invisible and 20 pixels (not dp) below its place, then is made
                // visible so it can fade in.
                slotView.setAlpha(0.0F);
                slotView.setTranslationY(20.0F);
                slotView.setVisibility(View.VISIBLE);
                slotView.player = slot;
                int rank = slot.rank;
                // Rank 2 gets silver_medal and rank 3 gets briosh_medal. Any other rank, including
                // 1, hides the icon. Placeholders carry ranks too, so a placeholder at rank 2 or 3
                // still shows a medal.
                if (rank == 2) {
                    slotView.rankIcon.setVisibility(View.VISIBLE);
                    slotView.imageLoader.loadResource(R.mipmap.silver_medal, slotView.rankIcon);
                } else {
                    if (rank != 3) {
                        slotView.rankIcon.setVisibility(View.GONE);
                    } else {
                        slotView.rankIcon.setVisibility(View.VISIBLE);
                        slotView.imageLoader.loadResource(R.mipmap.briosh_medal, slotView.rankIcon);
                    }
                }

                // Placeholders show the logo, a dotted name and a score of 0. Real players show
                // their wins with the same fixed suffix and load their avatar by name, which needs
                // a non-null avatar.
                if (slot.isPlaceholder) {
                    slotView.imageLoader.loadResource(R.mipmap.logo, slotView.avatarView);
                    slotView.nameText.setText("......");
                    slotView.scoreText.setText("0 \u0628\u0631\u062f");
                } else {
                    d_2.d(slotView.nameText, slot.displayName);
                    slotView.scoreText.setText(slot.wins + " \u0628\u0631\u062f");
                    GlideImageLoader imageLoader = slotView.imageLoader;
                    String avatarName = slot.avatar.getName();
                    imageLoader.loadName(slotView.avatarView, avatarName);
                }

                // The 150ms fade and rise uses overshoot. The TaskRunner end action, built with
                // this view, the tag 3 and the slot, runs only when the animation ends normally.
                // Cancelling a slot's animation therefore stops that reveal chain.
                ViewPropertyAnimator slotAnimation = slotView.animate().alpha(1.0F).translationY(0.0F).setDuration(150L).setInterpolator(new OvershootInterpolator());
                TaskRunner endAction = new TaskRunner(this, 3, slotView);
                slotAnimation.withEndAction(endAction).start();
            }

        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels the looping glow and pulse animators when the view leaves the window.
        // glowStarted is cleared with the pulse, so a later bracket phase starts the glow again.
        super.onDetachedFromWindow();
        ValueAnimator animator = this.glowAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.slotAnimator;
        if (animator != null) {
            this.glowStarted = false;
            animator.cancel();
        }

    }

    public void setOnLeaderboardPlayerClickListener(PlayerClickListener2 onLeaderboardPlayerClickListener2) {
        this.clickListener = onLeaderboardPlayerClickListener2;
    }

    public void setPlayers(List<TopUserRankingResModel> bracketPlayers) {
        Context privateContext = this.getContext();
        // Inflates the data-binding layout once, attached to this view. It then gives all ten
        // slots one shared callback built with the tag 2.
        if (binding == null) {
            binding = (BracketBinding) DataBindingUtil.inflate(LayoutInflater.from(privateContext), R.layout.view_mafia_bracket_leaderboard, this, true);
            MultiCallback clickCallback = new MultiCallback(this, 2);
            binding.playerSlotOne.setOnPlayerClickListener(clickCallback);
            binding.playerSlotEight.setOnPlayerClickListener(clickCallback);
            binding.playerSlotSeven.setOnPlayerClickListener(clickCallback);
            binding.playerSlotTen.setOnPlayerClickListener(clickCallback);
            binding.playerSlotNine.setOnPlayerClickListener(clickCallback);
            binding.playerSlotFive.setOnPlayerClickListener(clickCallback);
            binding.playerSlotSix.setOnPlayerClickListener(clickCallback);
            binding.playerSlotThree.setOnPlayerClickListener(clickCallback);
            binding.playerSlotTwo.setOnPlayerClickListener(clickCallback);
            binding.playerSlotFour.setOnPlayerClickListener(clickCallback);
        }

        List<TopUserRankingResModel> topPlayers;
        // A null list is treated as empty, so all ten slots become placeholders.
        if (bracketPlayers == null) {
            topPlayers = new ArrayList<>();
        } else {
            topPlayers = bracketPlayers;
        }

        // The copy keeps the trimmed subList off the caller's list; for example, 12 players become
        // the first 10.
        topPlayers = new ArrayList(topPlayers);
        if (topPlayers.size() > 10){
            topPlayers = topPlayers.subList(0, 10);
        }

        ArrayList<LeaderboardPlayerUi> rankItems = new ArrayList<>();
        int byType = topPlayers.size();
        int index = 0;
        // Because index is incremented inside get, each item gets a 1-based rank.
        while (index < byType) {
            TopUserRankingResModel topPlayer = topPlayers.get(index++);
            rankItems.add(new LeaderboardPlayerUi(topPlayer, index));
        }

        // Fill the remaining ranks up to 10 with placeholders
        for (int placeholderRank = byType + 1; placeholderRank <= 10; placeholderRank++) {
            // With 4 real players, placeholders take ranks 5 to 10, so rankItems always holds ten
            // items.
            rankItems.add(LeaderboardPlayerUi.placeholder(placeholderRank));
        }

        // Stops the loops left over from a previous reveal before a new one starts. Clearing
        // glowStarted lets the glow start again in the next bracket phase.
        ValueAnimator lineAnimator = this.binding.bracketLines.animator;
        if (lineAnimator != null) {
            lineAnimator.cancel();
        }

        ValueAnimator glow = this.glowAnimator;
        if (glow != null) {
            glow.cancel();
        }

        ValueAnimator slotAnim = this.slotAnimator;
        if (slotAnim != null) {
            this.glowStarted = false;
            slotAnim.cancel();
        }

        // rankItems always holds ten items here, so every entry is filled; slots[k] holds rank
        // k+1.
        LeaderboardPlayerUi[] slots = this.slotPlayers;
        slots[0] = rankItems.size() > 0 ? rankItems.get(0) : null;
        slots[1] = rankItems.size() > 1 ? rankItems.get(1) : null;
        slots[2] = rankItems.size() > 2 ? rankItems.get(2) : null;
        slots[3] = rankItems.size() > 3 ? rankItems.get(3) : null;
        slots[4] = rankItems.size() > 4 ? rankItems.get(4) : null;
        slots[5] = rankItems.size() > 5 ? rankItems.get(5) : null;
        slots[6] = rankItems.size() > 6 ? rankItems.get(6) : null;
        slots[7] = rankItems.size() > 7 ? rankItems.get(7) : null;
        slots[8] = rankItems.size() > 8 ? rankItems.get(8) : null;
        slots[9] = rankItems.size() > 9 ? rankItems.get(9) : null;

        // Cancelling each slot's pending animation keeps an older reveal chain from going on.
        // INVISIBLE, unlike GONE, keeps each slot's layout space, so bracket anchors keep their
        // positions while hidden.
        this.binding.playerSlotOne.animate().cancel();
        this.binding.playerSlotEight.animate().cancel();
        this.binding.playerSlotTen.animate().cancel();
        this.binding.playerSlotSeven.animate().cancel();
        this.binding.playerSlotNine.animate().cancel();
        this.binding.playerSlotFive.animate().cancel();
        this.binding.playerSlotSix.animate().cancel();
        this.binding.playerSlotThree.animate().cancel();
        this.binding.playerSlotTwo.animate().cancel();
        this.binding.playerSlotFour.animate().cancel();
        this.binding.playerSlotOne.setVisibility(View.INVISIBLE);
        this.binding.playerSlotEight.setVisibility(View.INVISIBLE);
        this.binding.playerSlotTen.setVisibility(View.INVISIBLE);
        this.binding.playerSlotSeven.setVisibility(View.INVISIBLE);
        this.binding.playerSlotNine.setVisibility(View.INVISIBLE);
        this.binding.playerSlotFive.setVisibility(View.INVISIBLE);
        this.binding.playerSlotSix.setVisibility(View.INVISIBLE);
        this.binding.playerSlotThree.setVisibility(View.INVISIBLE);
        this.binding.playerSlotTwo.setVisibility(View.INVISIBLE);
        this.binding.playerSlotFour.setVisibility(View.INVISIBLE);
        // Restarts the reveal from index 0. The steps above must come first, because
        // revealNextSlot reads slotPlayers and shows each slot in turn.
        this.nextSlotIndex = FIRST_SLOT;
        this.revealNextSlot();
    }
}
