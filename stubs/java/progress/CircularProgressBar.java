package progress;

import android.animation.ValueAnimator;
import android.os.Handler;

/*
 * Stand-in for the private indeterminate-mode state of circularprogressbar's CircularProgressBar
 * (written from app/background/TaskRunnable kind 17, the library's own sweep step, which the app
 * never starts): handler (b), step (A), direction (y), and the sweep helpers under their shortened
 * names.
 */
public class CircularProgressBar {
    public Handler b;
    public Runnable A;
    public SpinDirection y = SpinDirection.TO_RIGHT;
    public boolean indeterminateMode;
    public float progressMax = 100.0f;
    public float progress;

    public boolean getIndeterminateMode() {
        return indeterminateMode;
    }

    public float getProgressMax() {
        return progressMax;
    }

    public static void a(CircularProgressBar bar, SpinDirection direction) {
        bar.y = direction;
    }

    public static boolean e(SpinDirection direction) {
        return direction == SpinDirection.TO_RIGHT;
    }

    public static void h(CircularProgressBar bar, float to, long duration, int flags) {
        ValueAnimator animator = ValueAnimator.ofFloat(bar.progress, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> bar.progress = (Float) a.getAnimatedValue());
        animator.start();
    }
}
