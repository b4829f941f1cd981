package app.room.events;

import ViewModel.HistoryGemsTransferredViewModel;

import callback.EmptyCallback;

/**
 * Told that one request has ended, whatever its result: kind 4 ends the sent-gems history's load;
 * kind 3 (a group avatar purchase) keeps no waiting state.
 */
public final class TargetNotifier implements EmptyCallback {
    public final Object target;
    public final int kind;

    public TargetNotifier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 4:
                ((HistoryGemsTransferredViewModel) target).isLoading.setValue(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
