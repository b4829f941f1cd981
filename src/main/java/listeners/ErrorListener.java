package listeners;

import ViewModel.AccessoriesViewModel;
import ViewModel.ForgetPasswordVerifyViewModel;
import ViewModel.ForgetPasswordViewModel;
import ViewModel.HistoryGemsTransferredViewModel;

import callback.EmptyCallback;

/**
 * Told that one request has ended, whatever its result: the kind names the screen whose waiting
 * state it clears. Kinds whose screens keep no waiting state (17, 19, 29) do nothing.
 */
public final class ErrorListener implements EmptyCallback {
    public final Object target;
    public final int kind;

    public ErrorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 18:
                // the round frames are asked for through their repository, which hands on to the screen's view model
                ((AccessoriesViewModel) ((app.data.FrameRepository) target).listener).isLoading.setValue(Boolean.FALSE);
                return;
            case 20:
                ((ForgetPasswordViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            case 23:
                ((HistoryGemsTransferredViewModel) target).isLoading.setValue(Boolean.FALSE);
                return;
            case 26:
                ((ForgetPasswordVerifyViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
