/*
 * Shows the top five groups: three large podium views and two smaller ones. On its first call,
 * setGroups inflates the layout, caches the five views and gives them one click callback built
 * with the tag 1. Each call then binds ranks 1 to 5, with null for missing groups, and posts a
 * DeferredTask to the UI queue. The two animate methods are entrance animations, one for each
 * podium view type; each takes a start delay so callers can stagger them.
 */
package Custom.Players;

import studio.raltevio.mafiakiller.R;
import Models.Groups.GroupsResModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.tasks.DeferredTask;
import app.tasks.GroupClickListener;
import app.tasks.MultiCallback;
import app.tasks.PodiumAnimator;

import java.util.ArrayList;
import java.util.List;

public class TopGroupsLeaderboardView extends FrameLayout {

    /**
     * Stored by setOnLeaderboardGroupClickListener; this class only keeps the reference.
     */
    public GroupClickListener groupClickListener;
    public GroupPodiumView firstPodium;
    public GroupPodiumView secondPodium;
    public GroupPodiumView thirdPodium;
    public GroupPodium4_5_View fourthPodium;
    public GroupPodium4_5_View fifthPodium;

    public TopGroupsLeaderboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * A null view is ignored. The card fades in while rising 20dp over 380ms. Its avatar scales
     * from 0.9 and fades in, starting 60ms later and lasting 260ms, so it settles at
     * startDelay+320, before the card does at startDelay+380.
     */
    public final void animateFourFiveView(@Nullable GroupPodium4_5_View view, long startDelay) {
        if (view == null) {
            return;
        } else {
            float dp = getResources().getDisplayMetrics().density;
            view.setAlpha(0.0F);
            float offset = 20.0F * dp;
            view.setTranslationY(offset);
            view.animate()
                    .alpha(1.0F)
                    .translationY(0.0F)
                    .setStartDelay(startDelay)
                    .setDuration(380L)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            // The avatar part runs only when the view has an avatar; otherwise only the card
            // itself animates.
            View avatarView = view.avatarView;
            if (avatarView != null) {
                avatarView.setScaleX(0.9F);
                view.avatarView.setScaleY(0.9F);
                view.avatarView.setAlpha(0.0F);
                view.avatarView.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .alpha(1.0F)
                        .setStartDelay(startDelay + 60L)
                        .setDuration(260L)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
            }

        }
    }

    /**
     * A null view is ignored. Podium views get a bigger 30dp rise over 450ms with a slight
     * overshoot. The avatar pops from 0.8 scale at +80ms with a stronger overshoot. The medal
     * drops in at +120ms for 280ms and ends at startDelay+400, before the card finishes at
     * startDelay+450.
     */
    public final void animatePodiumView(@Nullable GroupPodiumView view, long startDelay) {
        if (view == null) {
            return;
        } else {
            float dp = getResources().getDisplayMetrics().density;
            view.setAlpha(0.0F);
            float offset = 30.0F * dp;
            view.setTranslationY(offset);
            view.animate()
                    .alpha(1.0F)
                    .translationY(0.0F)
                    .setStartDelay(startDelay)
                    .setDuration(450L)
                    .setInterpolator(new OvershootInterpolator(1.1F))
                    .start();
            View avatarView = view.avatarView;
            if (avatarView != null) {
                avatarView.setScaleX(0.8F);
                view.avatarView.setScaleY(0.8F);
                view.avatarView.setAlpha(0.0F);
                view.avatarView.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .alpha(1.0F)
                        .setStartDelay(80L + startDelay)
                        .setDuration(300L)
                        .setInterpolator(new OvershootInterpolator(1.3F))
                        .start();
            }

            View medalView = view.medalView;
            if (medalView != null) {
                // The offset is negated below, so the medal starts 18dp above its place and falls
                // into it.
                float medalOffset = 18.0F * view.getResources().getDisplayMetrics().density;
                medalView.setTranslationY(-medalOffset);
                view.medalView.setAlpha(0.0F);
                // The PodiumAnimator end action, built with the view and the tag 0, runs only when
                // the medal animation ends normally; it does not run after a cancel, or at all
                // when there is no medal view.
                view.medalView.animate()
                        .translationY(0.0F)
                        .alpha(1.0F)
                        .setStartDelay(startDelay + 120L)
                        .setDuration(280L)
                        .setInterpolator(new DecelerateInterpolator())
                        .withEndAction(new PodiumAnimator(view, 0))
                        .start();
            }

        }
    }

    public void setGroups(List<GroupsResModel> groups) {
        Context context = this.getContext();
        // firstPodium doubles as the "already inflated" flag, so inflation and listener wiring
        // happen once.
        if (this.firstPodium == null) {
            LayoutInflater.from(context).inflate(R.layout.view_leaderboard_top_three, this, true);
            this.firstPodium = this.findViewById(R.id.leaderboard_first_place);
            this.secondPodium = this.findViewById(R.id.leaderboard_second_place);
            this.thirdPodium = this.findViewById(R.id.leaderboard_third_place);
            this.fourthPodium = this.findViewById(R.id.leaderboard_fourth_place);
            this.fifthPodium = this.findViewById(R.id.leaderboard_fourth_place_2);
            // One shared callback for all five views, built with the tag 1.
            MultiCallback clickCallback = new MultiCallback(this, 1);
            this.firstPodium.setOnGodClickListener(clickCallback);
            this.secondPodium.setOnGodClickListener(clickCallback);
            this.thirdPodium.setOnGodClickListener(clickCallback);
            this.fourthPodium.setOnGodClickListener(clickCallback);
            this.fifthPodium.setOnGodClickListener(clickCallback);
        }

        List<GroupsResModel> topGodsList;
        // A null list is treated as empty, so all five views are bound with a null group.
        if (groups == null){
            List<GroupsResModel> emptyItems = new ArrayList<>();
            topGodsList = emptyItems;
        } else {
            topGodsList = groups;
        }
        // The list is not trimmed; entries beyond the fifth are ignored.
        GroupsResModel rank1 = topGodsList.size() > 0 ? topGodsList.get(0) : null;
        GroupsResModel rank2 = topGodsList.size() > 1 ? topGodsList.get(1) : null;
        GroupsResModel rank3 = topGodsList.size() > 2 ? topGodsList.get(2) : null;
        GroupsResModel rank4 = topGodsList.size() > 3 ? topGodsList.get(3) : null;
        GroupsResModel rank5 = topGodsList.size() > 4 ? topGodsList.get(4) : null;

        // Each bind gets its rank explicitly, so a view knows its place even when its group is
        // null.
        this.firstPodium.bind(rank1, 1);
        this.secondPodium.bind(rank2, 2);
        this.thirdPodium.bind(rank3, 3);
        this.fourthPodium.bind(rank4, 4);
        this.fifthPodium.bind(rank5, 5);

        // Posting queues the DeferredTask on the UI thread, so it runs after setGroups returns and
        // after all five views are bound.
        this.post(new DeferredTask(this, 1));
    }

    public void setOnLeaderboardGroupClickListener(GroupClickListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }
}
