/*
 * Routes animator lifecycle callbacks to one of several unrelated targets, with the integer kind
 * given at construction choosing the branch. The target is cast to whatever type that kind
 * expects, so pairing a kind with a target of another type fails with a ClassCastException when
 * the callback fires. Cancel clears overlay state for kind 2. End does the per-kind cleanup, such
 * as counting down the seat layout's running animations and, when the count reaches zero, relaying
 * it out and posting a DeferredTask of kind 0. That task reapplies the visible seat count. Start
 * and cancel hand unmatched kinds to the adapter's defaults.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import behaviors.ActionBarOverlayLayout;

import app.binding.BindingAdapters;
import app.motion.AnimationHolder;
import app.transitions.TrackedAnimation;
import app.widget.ToggleAnimator;

import behaviors.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.google.protobuf.w2_2;

import java.util.ArrayList;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    /**
     * Receiver of every callback; its real type depends on kind.
     */
    public final Object target;
    public final int kind;

    /**
     * Nothing checks that obj matches the kind, so a mismatch only shows up as a cast failure
     * inside a callback.
     */
    public AnimatorCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // For kind 0, onAnimationEnd still follows a cancel, and it brings the
                // running-animation counter down.
                super.onAnimationCancel(animator);
                return;
            case 2:
                // Cancel and end both clear the overlay's w and k fields, so the same reset
                // happens whichever way the animation stops.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.k = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SeatLayoutManager roomSeatLayout = (SeatLayoutManager) obj;
                // Decrements the seat animations still in flight. Only the callback that brings
                // the count to zero triggers the relayout; with three parallel animations the
                // count goes 3, 2, 1, 0, and only the last end acts.
                int i2 = roomSeatLayout.runningAnimations - 1;
                roomSeatLayout.runningAnimations = i2;
                if (i2 == 0) {
                    roomSeatLayout.scheduleRelayout();
                    // The seat-count reset is posted to the seat container's queue rather than run
                    // inside this callback. With no container, nothing is posted.
                    View view = roomSeatLayout.seatContainer;
                    if (view != null) {
                        view.post(new DeferredTask(this, 0));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FlipAnimationListener flipAnimationListener = (FlipAnimationListener) obj;
                // Layer type 0 is View.LAYER_TYPE_NONE, dropping the layer used during the flip
                // before the owning seat layout relays out.
                flipAnimationListener.view.setLayerType(0, null);
                ((SeatLayoutManager) flipAnimationListener.owner).scheduleRelayout();
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.k = false;
                return;
            case 3:
                ((AnimationHolder) obj).onAnimationEnded();
                // Detaches itself after notifying the holder, so a later run of the same animator
                // does not notify it again.
                animator.removeListener(this);
                return;
            case 4:
                ((Runnable) obj).run();
                return;
            case 5:
                TrackedAnimation trackedAnimation = (TrackedAnimation) obj;
                BindingAdapters bindingAdapters = trackedAnimation.callback;
                if (bindingAdapters != null) {
                    bindingAdapters.onAnimationEnded();
                }
                // The contains check makes a repeated end call harmless once the tracked animation
                // has left its registry's running list.
                ArrayList arrayList = trackedAnimation.registry.running;
                if (arrayList.contains(trackedAnimation)) {
                    arrayList.remove(trackedAnimation);
                    return;
                }
                return;
            case 6:
                ((HideBottomViewOnScrollBehavior) obj).c = null;
                return;
            case 8:
                w2_2.n(obj);
                throw null;
            case 9:
                ToggleAnimator toggleAnimator = (ToggleAnimator) obj;
                // Applies the pending checked state first and then starts the chained animator, so
                // the toggle flips between the two animations.
                toggleAnimator.toggle.setChecked(toggleAnimator.checkedState);
                toggleAnimator.nextAnimator.start();
                return;
            // For the remaining kinds, getClass on the target has no other effect; a null target
            // throws here.
            default:
                ((ExpandableTransformationBehavior) obj).getClass();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 5:
                BindingAdapters callback = ((TrackedAnimation) obj).callback;
                return;
            case 8:
                w2_2.n(obj);
                throw null;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
