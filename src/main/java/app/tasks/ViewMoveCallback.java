/*
 * Dialog result handler that animates a view to the stored x and y over 300 ms, ignoring the
 * result value. Mode 0 treats the presenter as an AbilityViewBuilder and any other mode as an
 * AbilityListAdapter, and both branches run the same animation.
 */
package app.tasks;

import android.view.View;

import callbacks.DialogAction;

public final class ViewMoveCallback implements DialogAction {
    public int mode;
    public Object presenter;
    public Object view;
    public float x;
    public float y;

    /**
     * Delegates to the no-argument constructor, giving mode 2.
     */
    public ViewMoveCallback(int ignored) {
        this();
    }

    public ViewMoveCallback(Object presenter, View view, float x, float y, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.view = view;
        this.x = x;
        this.y = y;
    }

    /**
     * Mode 2 with coordinates 0 and 0 and no presenter, so onResult takes the default branch.
     */
    public ViewMoveCallback() {
        this.mode = 2;
        this.view = io.sentry.android.core.internal.gestures.e_2.Unknown;
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override // g.DialogAction
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                AbilityViewBuilder abilityViewBuilder = (AbilityViewBuilder) this.presenter;
                View view = (View) this.view;
                float x = this.x;
                float y = this.y;
                // getClass() makes a null presenter throw before the animation starts.
                abilityViewBuilder.getClass();
                view.animate().x(x).y(y).setDuration(300L).start();
                return;
            default:
                AbilityListAdapter abilityListAdapter = (AbilityListAdapter) this.presenter;
                View targetView = (View) this.view;
                float targetX = this.x;
                float targetY = this.y;
                // Same null check as in mode 0, done here on the adapter.
                abilityListAdapter.getClass();
                targetView.animate().x(targetX).y(targetY).setDuration(300L).start();
                return;
        }
    }
}
