/*
 * Ends a screen's waiting state once a request finishes. The constructor pairs a target with a
 * kind, and onComplete casts the target to the type that kind expects. A mismatched pair therefore
 * fails with ClassCastException only when the request ends, not at construction.
 */
package callbacks;

import ViewModel.GroupBannersViewModel;
import ViewModel.LiveViewersInfoViewModel;
import ViewModel.RegisterViewModel;
import ViewModel.RoleStatsInfoViewModel;
import ViewModel.RoomBansListViewModel;

import app.room.events.TombstoneListener;

import callback.EmptyCallback;

import remote.AccountLoadCallback;

/**
 * Told that one request has ended, whatever its result: the kind names the screen whose waiting
 * state it clears. Kinds whose screens keep no waiting state (2, 9, 11, 13, 21, 22, 23, 24, 28) do
 * nothing.
 */
public final class TargetCallback implements EmptyCallback {
    public final Object target;
    public final int kind;

    public TargetCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        // Most kinds set a LiveData flag to FALSE. Kinds 1 and 17 instead hand the end to the
        // target's own callback, so the target decides what finishing means.
        switch (kind) {
            case 1:
                ((AccountLoadCallback) target).onFinish();
                return;
            case 3:
                ((LiveViewersInfoViewModel) target).viewersData.setValue(Boolean.FALSE);
                return;
            case 7:
                ((RegisterViewModel) target).loadingLive.setValue(Boolean.FALSE);
                return;
            case 15:
                ((RoleStatsInfoViewModel) target).loadingLive.setValue(Boolean.FALSE);
                return;
            case 17:
                ((TombstoneListener) target).onComplete();
                return;
            case 20:
                ((RoomBansListViewModel) target).successLive.setValue(Boolean.FALSE);
                return;
            case 25:
                ((GroupBannersViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            // Any kind without a case ends here silently, whether or not it is in the listed no-op
            // kinds, so a wrong kind raises no error.
            default:
                return;
        }
    }
}
