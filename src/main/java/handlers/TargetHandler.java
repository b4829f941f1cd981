package handlers;

import ViewModel.RoomNamesViewModel;

import app.room.events.RoomEventListener;

import callback.EmptyCallback;

/**
 * Told that one request has ended, whatever its result: the kind names the screen whose waiting
 * state it clears. Kinds whose screens keep no waiting state (21, 25, 27) do nothing.
 */
public final class TargetHandler implements EmptyCallback {
    public final Object target;
    public final int kind;

    public TargetHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 24:
                ((RoomNamesViewModel) target).loadingLive.setValue(Boolean.FALSE);
                return;
            case 28:
                ((RoomEventListener) target).onDone();
                return;
            default:
                return;
        }
    }
}
