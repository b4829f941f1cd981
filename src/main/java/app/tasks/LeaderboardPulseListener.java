/*
 * Drives two looping effects on the leaderboard view, one per mode, from the animator's current
 * fraction. It requires the animator to produce Float values, since the value is cast to float.
 */
package app.tasks;

import Custom.Players.TopPlayersLeaderboardView;

import android.animation.ValueAnimator;

/**
 * Applies the pulse effect frame by frame for leaderboard highlight elements.
 */
public final class LeaderboardPulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TopPlayersLeaderboardView leaderboardView;

    public LeaderboardPulseListener(TopPlayersLeaderboardView leaderboardView, int mode) {
        this.mode = mode;
        this.leaderboardView = leaderboardView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mode == 0) {
            // The sine is mapped into 0..1. Example: a fraction of 0.25 gives sin(π/2) = 1, so
            // progress is 1 and scale is 1.12. A fraction of 0 gives progress 0.5, so scale is
            // 1.06 and alpha is 0.85.
            float progress = (float) ((Math.sin((float) animation.getAnimatedValue() * 2.0f * Math.PI) + 1) / 2);

            float scale = 1.0f + progress * 0.12f;
            leaderboardView.binding.titleText.setScaleX(scale);
            leaderboardView.binding.titleText.setScaleY(scale);
            leaderboardView.binding.titleText.setAlpha(0.7f + progress * 0.3f);
            
            float density = leaderboardView.getResources().getDisplayMetrics().density;
            float minShadow = 1.5f * density;
            float maxShadow = 5.0f * density;
            // The shadow radius grows linearly from 1.5 dp to 5 dp with progress, with no offset
            // and a fixed opaque colour, so the title glows in step with its scale.
            leaderboardView.binding.titleText.setShadowLayer(minShadow + (maxShadow - minShadow) * progress, 0, 0, 0xffffd393);
        } else {
            // Over fractions 0 to 1, sin(fraction·π) rises from 0 to 1 and falls back, one swell
            // per cycle. At 0.5, scale is 1.06 and alpha is 1.0. At the ends, scale is 1 and alpha
            // is 0.9.
            double progress = (float) animation.getAnimatedValue() * Math.PI;
            float scale = 1.0f + (float) Math.sin(progress) * 0.06f;
            float alpha = 0.9f + (float) Math.sin(progress) * 0.10f;
            leaderboardView.binding.backgroundImage.setScaleX(scale);
            leaderboardView.binding.backgroundImage.setScaleY(scale);
            leaderboardView.binding.backgroundImage.setAlpha(alpha);
        }
    }
}
