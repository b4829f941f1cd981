package presenter;

import android.os.SystemClock;

import app.background.ObserverRegistry;

import callbacks.DialogAction;

/*
 * Decompiler-merged callback, told apart by kind. Kind 12 stands in for androidx dynamicanimation's
 * AnimationCallbackDispatcher (package-private there), written from app/background/ObserverRegistry:
 * a frame stamps the registry's time and clears its pending flag. As a DialogAction (kind 3, made by
 * app/ui/binding/GroupInfoFragmentBinding for the join confirm) it only keeps the answer: the join
 * request itself is not written here.
 */
public final class PresenterCallback implements DialogAction {
    public final Object target;
    public final int kind;
    public Object result;

    public PresenterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void dispatchFrame() {
        if (kind == 12) {
            ObserverRegistry registry = (ObserverRegistry) target;
            registry.lastTimestamp = SystemClock.uptimeMillis();
            registry.isPending = false;
        }
    }

    @Override
    public void onResult(Object result) {
        this.result = result;
    }
}
