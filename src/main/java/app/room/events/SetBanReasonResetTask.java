/*
 * Completion callback that sets the ban-reason view model's reasonLiveData to true.
 */
package app.room.events;

import ViewModel.SetUserBanReasonViewModel;

import callback.EmptyCallback;
import api.ActionCallback;

public final class SetBanReasonResetTask implements EmptyCallback {
    public final ActionCallback target;
    public final int variant;

    public SetBanReasonResetTask(ActionCallback actionCallback, int i) {
        this.variant = i;
        this.target = actionCallback;
    }

    @Override // callback.EmptyCallback
    public final void onComplete() {
        // Both branches do the same thing, so any variant gives the same result; target must be a
        // SetUserBanReasonViewModel or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((SetUserBanReasonViewModel) this.target).reasonLiveData.setValue(Boolean.TRUE);
                break;
            default:
                ((SetUserBanReasonViewModel) this.target).reasonLiveData.setValue(Boolean.TRUE);
                break;
        }
    }
}
