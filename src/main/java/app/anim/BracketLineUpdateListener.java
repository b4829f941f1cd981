package app.anim;

import Custom.CircleLevelView;
import Custom.CircularSeekBar;
import Custom.ParamProgressBarView;
import Custom.Players.BracketLinesView;

import android.animation.ValueAnimator;

/**
 * Writes each animated value into the target view and redraws it. kind picks the target type:
 * 0 CircleLevelView progress, 1 CircularSeekBar progress, 2 ParamProgressBarView percent, 3
 * BracketLinesView phase. A target of another type fails its cast.
 */
public final class BracketLineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public BracketLineUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        switch (kind) {
            case 0: {
                CircleLevelView view = (CircleLevelView) target;
                view.progress = (Integer) value;
                view.invalidate();
                return;
            }
            case 1: {
                CircularSeekBar view = (CircularSeekBar) target;
                view.progress = (Integer) value;
                view.invalidate();
                return;
            }
            case 2: {
                ParamProgressBarView view = (ParamProgressBarView) target;
                view.percent = (Integer) value;
                view.invalidate();
                return;
            }
            default: {
                BracketLinesView view = (BracketLinesView) target;
                view.phase = (Float) value;
                view.invalidate();
            }
        }
    }
}
