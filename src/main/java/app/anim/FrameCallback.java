package app.anim;

import Custom.MicWaveRingView;

import android.view.Choreographer;
import android.view.View;

/**
 * Per-frame step of a MicWaveRingView (kind 0). The shown level follows the measured level,
 * rising over attackMs and falling over releaseMs; the fade-in (alphaScale) rises with it, the
 * wave phase and the gradient move on, and the view is redrawn. Frames keep coming while the
 * view is attached and visible.
 */
public final class FrameCallback implements Choreographer.FrameCallback {
    public final Object target;
    public final int kind;
    public long lastFrameNanos;

    public FrameCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        MicWaveRingView view = (MicWaveRingView) target;
        view.frameScheduled = false;
        // The first frame, and any frame after a long pause, counts as one 60 Hz frame.
        float dtMs = lastFrameNanos == 0L ? 16.67f : (frameTimeNanos - lastFrameNanos) / 1_000_000f;
        if (dtMs <= 0f || dtMs > 100f) {
            dtMs = 16.67f;
        }
        lastFrameNanos = frameTimeNanos;

        float target = view.level;
        long timeMs = target > view.rawLevel ? view.attackMs : view.releaseMs;
        float step = timeMs <= 0L ? 1f : (float) (1.0 - Math.exp(-dtMs / timeMs));
        view.rawLevel += (target - view.rawLevel) * step;
        if (view.alphaScale < 1f) {
            view.alphaScale = Math.min(1f, view.alphaScale + (view.attackMs <= 0L ? 1f : dtMs / view.attackMs));
        }
        view.phase += dtMs / 1000f * (float) Math.PI;
        view.gradientOffset += view.gradientScroll * dtMs / 16.67f;
        view.gradientOffset -= (float) Math.floor(view.gradientOffset);
        view.invalidate();
        if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE) {
            view.scheduleFrame();
        }
    }
}
