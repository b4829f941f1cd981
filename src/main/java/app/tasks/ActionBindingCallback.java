/*
 * Bundles a mode number with a target, an index, an item and a follow-up object, so one class can
 * act as a dialog result handler, a completion handler and a plain finished callback. Which method
 * is meant to fire depends on how it was built. For dialog results, mode 0 goes to one presenter's
 * applySelection and any other mode goes to the other's. accept writes the stored index into an
 * animation state. The four-argument constructor, which sets mode 3, prepares onFinished to switch
 * an audio route and then chain to the next callback.
 */
package app.tasks;

import game.model.AbilityAction;

import E0.AnimationState;
import E0.ViewStateHolder;

import ViewModel.AbilityFlowCallback;

import A0.CompletionCallback;

import callbacks.DialogAction;

import utils.AudioRouteController;
import utils.AudioRoute;
import utils.Callback;

public final class ActionBindingCallback implements DialogAction, CompletionCallback, Callback {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object item;
    public final Object next;

    public ActionBindingCallback(Object target, int index, Object item, Object next, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.item = item;
        this.next = next;
    }

    @Override // g.DialogAction
    public final void onResult(Object obj) {
        int mode = this.mode;
        int index = this.index;
        Object next = this.next;
        Object item = this.item;
        Object target = this.target;
        // Mode 0 sends the index, action and flow callback to the view builder; every other mode
        // casts target to the list adapter instead.
        switch (mode) {
            case 0:
                ((AbilityViewBuilder) target).applySelection(index, (AbilityAction) item, (AbilityFlowCallback) next);
                return;
            default:
                ((AbilityListAdapter) target).applySelection(index, (AbilityAction) item, (AbilityFlowCallback) next);
                return;
        }
    }

    @Override // A0.CompletionCallback
    public final void accept(Object obj) {
        // The argument is cast straight to the animation state. Index 1 also sets the first-state
        // flag before state takes the index, so with index 2 only state changes.
        AnimationState animationState = (AnimationState) ((ViewStateHolder) obj);
        int i = this.index;
        if (i == 1) {
            animationState.reachedFirstState = true;
        }
        animationState.state = i;
    }

    @Override // utils.Callback
    public final void onFinished() {
        AudioRouteController audioRouteController = (AudioRouteController) this.target;
        int i = this.index;
        // The route is stored and focus marked as held before any voice track starts. An index of
        // 0 or below skips the track, and the next callback, when not null, is told last.
        audioRouteController.route = (AudioRoute) this.item;
        audioRouteController.focusHeld = true;
        if (i > 0) {
            audioRouteController.startVoiceTrack(i);
        }
        Callback callback = (Callback) this.next;
        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * Fixes mode at 3 and keeps the chained callback in next, which onFinished reads.
     */
    public ActionBindingCallback(AudioRouteController audioRouteController, AudioRoute audioRoute, int i, Callback callback) {
        this.mode = 3;
        this.target = audioRouteController;
        this.item = audioRoute;
        this.index = i;
        this.next = callback;
    }
}
