/*
 * Runnable that stops a RoomViewModel's loading indicator and shows the stored message as its
 * title. Both branches of the kind switch do the same two steps, so kind does not change the
 * result. LiveData setValue must run on the main thread, so this has to be posted there.
 */
package ViewModel;

public final class RoomErrorRunnable implements Runnable {
    public final int kind;
    public final RoomViewModel roomViewModel;
    public final String message;

    public RoomErrorRunnable(RoomViewModel roomVM, String message, int kind) {
        this.kind = kind;
        this.roomViewModel = roomVM;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        RoomViewModel roomViewModel = this.roomViewModel;
        switch (this.kind) {
            case 0:
                roomViewModel.showLoading.setValue(Boolean.FALSE);
                roomViewModel.titleText.setValue(message);
                return;
            default:
                roomViewModel.showLoading.setValue(Boolean.FALSE);
                roomViewModel.titleText.setValue(message);
                return;
        }
    }
}
