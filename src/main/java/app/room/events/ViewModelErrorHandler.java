package app.room.events;

import ViewModel.GroupAvatarsViewModel;
import ViewModel.MyCustomScenarioViewModel;
import ViewModel.RoomNamesViewModel;

import callback.EmptyCallback;

/**
 * Told that one request has ended, whatever its result: the kind names the screen whose waiting
 * state it clears. Kinds whose screens keep no waiting state (5, 8) do nothing.
 */
public final class ViewModelErrorHandler implements EmptyCallback {
    public final Object target;
    public final int kind;

    public ViewModelErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                ((GroupAvatarsViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((MyCustomScenarioViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            case 2:
                // The room names list is loaded by the room names screen and by the create-room
                // screen; only the first keeps a waiting state of its own.
                if (target instanceof RoomNamesViewModel) {
                    ((RoomNamesViewModel) target).loadingLive.setValue(Boolean.FALSE);
                }
                return;
            default:
                return;
        }
    }
}
