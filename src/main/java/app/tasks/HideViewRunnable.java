/*
 * Last step of the token-keyed fade sequence. It removes the view from layout and resets its
 * horizontal offset, but only if the view still carries the token of the cycle that scheduled it.
 */
package app.tasks;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  public final int mode;
  public final View target;
  public final long token;

  public HideViewRunnable(View target, long token, int mode) {
    this.mode = mode;
    this.target = target;
    this.token = token;
  }

  @Override
  public void run() {
    // Both modes do the same thing. The mode is kept only so the value passed along the chain is
    // preserved.
    if (mode == 0) {
      if (target.getTag(2131363226) instanceof Long
              && (Long) target.getTag(2131363226) == token) {
        target.setVisibility(View.GONE);
        // Alpha and scale are left at their faded values, and only translation is reset.
        target.setTranslationX(0f);
      }
    } else {
      if (target.getTag(2131363226) instanceof Long
              && (Long) target.getTag(2131363226) == token) {
        target.setVisibility(View.GONE);
        target.setTranslationX(0f);
      }
    }
  }
}
