package effects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import app.tasks.DelayedAnimator;

/*
 * Stand-in for a view-effects animation library's effect (see AnimationBuilder): a shake of the
 * view after delay, lasting duration, that tells its listener when it ends. effect, maxScale and
 * impactOpacity are kept as given. It hands on to android.animation.
 */
public final class ViewAnimation {
    public final View view;
    public int effect;
    public long delay;
    public long duration;
    public float maxScale;
    public float impactOpacity;
    public DelayedAnimator listener;

    public ViewAnimation(View view) {
        this.view = view;
    }

    public final void start() {
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, maxScale, -maxScale, 0f);
        shake.setStartDelay(delay);
        shake.setDuration(duration);
        shake.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.startDelayed();
                }
            }
        });
        shake.start();
    }
}
