/*
 * Fades a view out, as the second step of a show, pulse and hide sequence keyed by a token stored
 * in the view's tags. It stops the pulse animator that PulseStartRunnable stored on the view, then
 * slides, shrinks and fades the view. When the fade ends, it hands over to HideViewRunnable with
 * the same token and mode. Mode 0 needs a SeatViewController owner and any other mode needs a
 * SeatLayoutManager, because each branch casts the owner and uses that owner's interpolator.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import studio.raltevio.mafiakiller.App;
import utils.AppUtils;

public final class FadeOutRunnable implements Runnable {
  public final int mode;
  public final Object owner;
  public final View target;
  /**
   * Identifies the show cycle that scheduled this run. The view acts on it only while its tag
   * 2131363226 still holds the same value.
   */
  public final long token;
  /**
   * Base horizontal offset. The fade moves the view from there a further 12 dp.
   */
  public final float translationX;

  public FadeOutRunnable(Object owner, View target, long token, float translationX, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.target = target;
    this.token = token;
    this.translationX = translationX;
  }

  @Override
  public void run() {
    if (mode == 0) {
      SeatViewController controller = (SeatViewController) owner;

      // A newer show replaces the tag value, so a run left over from an earlier cycle fails this
      // check and leaves the view alone.
      if (target.getTag(2131363226) instanceof Long
              && (Long) target.getTag(2131363226) == token) {
        Animator animator = (ObjectAnimator) target.getTag(2131363225);
        // The stored pulse repeats forever, so it must be cancelled here. Clearing the tag stops a
        // later run from cancelling it again.
        if (animator != null) {
          animator.cancel();
          target.setTag(2131363225, null);
        }

        // Example: at density 2 with translationX 0, the view ends at x offset 24 px, scale 0.9
        // and alpha 0 after 220 ms.
        target.animate()
                .alpha(0f)
                .translationX(translationX + AppUtils.dpToPx(12f,
                        App.appContext))
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(220L)
                .setInterpolator(controller.pathInterpolator)
                .withEndAction(new HideViewRunnable(target, token, 0))
                .start();
      }
    } else {
      // Same steps as mode 0, but with the layout manager's ease-in-out interpolator and mode 1
      // passed on to the hide step.
      SeatLayoutManager controller = (SeatLayoutManager) owner;

      if (target.getTag(2131363226) instanceof Long
              && (Long) target.getTag(2131363226) == token) {
        Animator animator = (ObjectAnimator) target.getTag(2131363225);
        if (animator != null) {
          animator.cancel();
          target.setTag(2131363225, null);
        }

        target.animate()
                .alpha(0f)
                .translationX(translationX + AppUtils.dpToPx(12f,
                        App.appContext))
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(220L)
                .setInterpolator(controller.easeInOut)
                .withEndAction(new HideViewRunnable(target, token, 1))
                .start();
      }
    }
  }
}
