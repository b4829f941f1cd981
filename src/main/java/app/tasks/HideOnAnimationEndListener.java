/*
 * Hides the bound bubble view once an animation ends; the start and repeat callbacks do nothing.
 */
package app.tasks;

import app.ui.binding.ChallengeBaseBinding;

import android.view.animation.Animation;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final ChallengeBaseBinding item;

    public HideOnAnimationEndListener(final ChallengeBaseBinding item) {
        this.item = item;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // 8 is View.GONE, so the bubble also stops taking layout space.
        this.item.bubbleView.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
