package app.room.events;

import callback.EmptyCallback;

/**
 * Hides the groups list's progress once its request has finished, whatever the result.
 */
public final class GroupsErrorHandler implements EmptyCallback {
    public final ScenarioListView view;
    public final int variant;

    public GroupsErrorHandler(ScenarioListView view, int variant) {
        this.view = view;
        this.variant = variant;
    }

    @Override
    public final void onComplete() {
        view.hideProgress();
    }
}
