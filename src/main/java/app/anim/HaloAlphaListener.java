/*
 * Copies each animated Float into one slot of the halo's chipAnimValues and redraws, so one
 * animator drives one chip. The index must lie within that array.
 */
package app.anim;

import Custom.HaloDialView;

import android.animation.ValueAnimator;

public final class HaloAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final HaloDialView halo;
    public final int index;

    public HaloAlphaListener(HaloDialView halo, int index) {
        this.halo = halo;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float alpha = ((Float) animator.getAnimatedValue()).floatValue();
        this.halo.chipAnimValues[this.index] = alpha;
        this.halo.invalidate();
    }
}
