/*
 * Animator listener with two modes, set by its constructor. Mode 0, built from a seat layout
 * manager, a view and a binding, clears the view's avatar-container tag when the animation ends or
 * is cancelled. It then re-applies the name layout for the binding, using the current and fallback
 * size sets. Mode 1 forwards start, end and cancel to a transition callback, passing the view on
 * cancel.
 */
package app.tasks;

import studio.raltevio.mafiakiller.R;
import app.ui.binding.ChallengeBaseBinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object owner;
    public final Object callback;
    public final Object view;

    public TransitionEndListener(SeatLayoutManager layoutManager, View view, ChallengeBaseBinding challengeBaseBinding) {
        this.mode = 0;
        this.owner = layoutManager;
        this.view = view;
        this.callback = challengeBaseBinding;
    }
    public TransitionEndListener(Z.ActionSink actionSink, Z.TransitionCallback transitionCallback, View view) {
        this.mode = 1;
        this.owner = actionSink;
        this.callback = transitionCallback;
        this.view = view;
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        Object callback = this.callback;
        int mode = this.mode;
        switch (mode) {
            case 0:
                View view = (View) this.view;
                view.setTag(R.id.container_player_avatar, null);
                SeatLayoutManager seatLayoutManager = (SeatLayoutManager) this.owner;
                ChallengeBaseBinding challengeBaseBinding = (ChallengeBaseBinding) callback;
                // Fetches the size set for the current mirrored state. The unmirrored set is
                // cached in fallbackSizes on first use, so later calls reuse it.
                PlayerLayoutSizes sizeSet = seatLayoutManager.getSizeSet(seatLayoutManager.mirrored);
                    if (seatLayoutManager.fallbackSizes == null) {
                        seatLayoutManager.fallbackSizes = seatLayoutManager.getSizeSet(false);
                    }

                boolean isRTL = seatLayoutManager.isRtl();
                // A null binding still clears the tag and builds the sizes, but skips the name
                // layout.
                if (challengeBaseBinding != null) {
                    seatLayoutManager.updateNameLayout(challengeBaseBinding, seatLayoutManager.fallbackSizes, sizeSet, isRTL);
                }
                break;
            default:
                ((Z.TransitionCallback) callback).onEnd();
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                // Cancel runs the same cleanup as end, and Android then calls end as well, so a
                // cancelled animation goes through this cleanup twice.
                onAnimationEnd(animation);
                break;
            default:
                ((Z.TransitionCallback) callback).onCancel((View) this.view);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1:
                ((Z.TransitionCallback) callback).onStart();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
