/*
 * Drives a HaloDialView from ValueAnimator frames. Modes 0 to 2 copy the animated Float into the
 * chip reveal progress, the chip reveal scale or the press scale. Any other mode ignores the
 * animated value. It moves the view's phases, gradient rotation and dash effect forward by the
 * real time since the last frame, then redraws.
 */
package app.anim;

import Custom.HaloDialView;

import android.animation.ValueAnimator;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.os.SystemClock;

public final class HaloAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final HaloDialView halo;

    public HaloAnimatorListener(HaloDialView halo, int mode) {
        this.mode = mode;
        this.halo = halo;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                this.halo.chipRevealProgress = ((Float) animator.getAnimatedValue()).floatValue();
                this.halo.invalidate();
                return;
            case 1:
                this.halo.chipRevealScale = ((Float) animator.getAnimatedValue()).floatValue();
                this.halo.invalidate();
                return;
            case 2:
                this.halo.pressScale = ((Float) animator.getAnimatedValue()).floatValue();
                this.halo.invalidate();
                return;
            default:
                // Advance every phase by the seconds elapsed since the previous frame.
                long now = SystemClock.uptimeMillis();
                // On the first frame, lastFrameTime is still 0, so nothing advances instead of
                // jumping by the whole uptime.
                float delta = this.halo.lastFrameTime == 0 ? 0.0f : ((float) (now - this.halo.lastFrameTime)) / 1000.0f;
                // Speeds are in turns per second. At centerRingSpeed 0.5 and a 16 ms frame, the
                // phase gains 2π × 0.5 × 0.016 ≈ 0.050 rad. A single subtraction of 2π wraps the
                // phase.
                this.halo.centerRingPhase = this.halo.centerRingPhase + ((6.2831855f * this.halo.centerRingSpeed) * delta);
                if (this.halo.centerRingPhase > 6.2831855f) {
                    HaloDialView haloDialView = this.halo;
                    haloDialView.centerRingPhase -= 6.2831855f;
                }
                this.halo.lastFrameTime = now;
                this.halo.wavePhase = this.halo.wavePhase + ((6.2831855f * this.halo.pulseDepth) * delta);
                this.halo.dashOffset = this.halo.dashOffset + (this.halo.nominalArc * delta);
                // Skipped while pathLength is 0, because a float remainder by 0 gives NaN.
                if (this.halo.pathLength > 0.0f) {
                    this.halo.dashPhase = (this.halo.dashPhase + (this.halo.arcSpeed * delta)) % this.halo.pathLength;
                }
                // These two phases are in degrees and wrap at 360.
                this.halo.orbitPhaseOffset = (this.halo.orbitPhaseOffset + (this.halo.orbitDotSize * delta)) % 360.0f;
                this.halo.orbitPhaseShift = this.halo.orbitPhaseShift + ((6.2831855f * this.halo.orbitWaveScale) * delta);
                if (this.halo.orbitPhaseShift > 6.2831855f) {
                    HaloDialView haloDialView2 = this.halo;
                    haloDialView2.orbitPhaseShift -= 6.2831855f;
                }
                this.halo.orbitPhase = (this.halo.orbitPhase + (this.halo.centerGradientSpeed * delta)) % 360.0f;
                // The reused matrix turns the center gradient by orbitPhase degrees about the
                // view's center.
                if (this.halo.centerGradientEnabled && this.halo.centerGradient != null) {
                    Matrix matrix = this.halo.gradientMatrix;
                    matrix.reset();
                    matrix.setRotate(this.halo.orbitPhase, this.halo.centerX, this.halo.centerY);
                    this.halo.centerGradient.setLocalMatrix(matrix);
                }
                this.halo.echoPhase = this.halo.echoPhase + ((6.2831855f * this.halo.echoFalloff) * delta);
                if (this.halo.echoPhase > 6.2831855f) {
                    HaloDialView haloDialView3 = this.halo;
                    haloDialView3.echoPhase -= 6.2831855f;
                }
                // A DashPathEffect cannot be changed after it is created, so a new one is built
                // each frame to apply the moved offset.
                this.halo.ringDashPaint.setPathEffect(new DashPathEffect(new float[]{this.halo.dashOn, this.halo.dashOff}, this.halo.dashOffset));
                this.halo.invalidate();
                return;
        }
    }
}
