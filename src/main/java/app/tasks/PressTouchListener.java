/*
 * Gives one of six card or slot views a press-and-release animation on touch, choosing the view
 * type by the integer fixed at construction. ACTION_DOWN plays the press animation, and ACTION_UP
 * or ACTION_CANCEL plays the release one; all other actions, such as moves, do nothing. Every
 * branch returns false, so the event is never consumed and the view's own click handling, such as
 * a ClickDispatcher, still runs.
 */
package app.tasks;

import utils.AppUtils;
import Custom.Players.GodMiniRankView;
import Custom.Players.GodRankCardView;
import Custom.Players.GodRankSecondaryCardView;
import Custom.Players.GroupPodium4_5_View;
import Custom.Players.GroupPodiumView;
import Custom.Players.PlayerSlotView;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import studio.raltevio.mafiakiller.App;

public final class PressTouchListener implements View.OnTouchListener {

    /**
     * Despite its name, it only picks the branch: 0 to 4 choose a specific view type and any other
     * value the PlayerSlotView branch; no delay is applied anywhere.
     */
    public final int pressDelay;
    /**
     * Cast to the type the selector picks on each touch, so a mismatch throws a ClassCastException
     * on the first touch rather than at construction.
     */
    public final FrameLayout target;
    public PressTouchListener(FrameLayout target, int pressDelay) {
        this.pressDelay = pressDelay;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (pressDelay) {
            case 0:
                {
                    GodMiniRankView view = (GodMiniRankView) target;
                    // getAction keeps the pointer-index bits, so secondary-pointer down and up
                    // events never equal these constants and leave the view as it is.
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            // Cancel is handled like up, so the view still returns to rest when a
                            // parent such as a scroll view takes over the gesture.
                            AppUtils.animateRelease(view);
                        }
                    } else {
                        AppUtils.animatePress(view);
                    }
                    // Returning false leaves the event unconsumed, so the click listener still
                    // fires after the animation starts.
                    return false;
                }
            case 1:
                {
                    GodRankCardView view = (GodRankCardView) target;
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            AppUtils.animateRelease(view);
                        }
                    } else {
                        AppUtils.animatePress(view);
                    }
                    return false;
                }
            case 2:
                {
                    GodRankSecondaryCardView view = (GodRankSecondaryCardView) target;
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            AppUtils.animateRelease(view);
                        }
                    } else {
                        AppUtils.animatePress(view);
                    }
                    return false;
                }
            case 3:
                {
                    GroupPodium4_5_View view = (GroupPodium4_5_View) target;
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            AppUtils.animateRelease(view);
                        }
                    } else {
                        AppUtils.animatePress(view);
                    }
                    return false;
                }
            case 4:
                {
                    GroupPodiumView view = (GroupPodiumView) target;
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            AppUtils.animateRelease(view);
                        }
                    } else {
                        AppUtils.animatePress(view);
                    }
                    return false;
                }
            // Catches every selector value outside 0 to 4, including negative ones, and treats
            // target as a PlayerSlotView.
            default:
                {
                    PlayerSlotView view = (PlayerSlotView) target;
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            AppUtils.animateRelease(view);
                        }
                    } else {
                        AppUtils.animatePress(view);
                    }
                    return false;
                }
        }
    }
}
