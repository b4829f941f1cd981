/*
 * Runnable that calls setRoomPrivacy(true) on the owning subscription's view model for variant 0
 * and setRoomPrivacy(false) for any other variant.
 */
package app.room.events;

import ViewModel.RoomViewModel;

public final class RoomViewModelClearTask implements Runnable {
    public final int variant;
    public final RoomEventSubscriptions owner;

    public RoomViewModelClearTask(RoomEventSubscriptions roomEventSubscriptions, int i) {
        this.variant = i;
        this.owner = roomEventSubscriptions;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        RoomEventSubscriptions roomEventSubscriptions = this.owner;
        switch (i) {
            case 0:
                // roomViewModel is read when run executes, not when the task is made, so a task
                // queued before unsubscribeRoomEvents but run after it finds null and is skipped.
                RoomViewModel roomViewModel = roomEventSubscriptions.roomViewModel;
                if (roomViewModel != null) {
                    roomViewModel.setRoomPrivacy(true);
                }
                break;
            default:
                RoomViewModel roomViewModel2 = roomEventSubscriptions.roomViewModel;
                if (roomViewModel2 != null) {
                    roomViewModel2.setRoomPrivacy(false);
                }
                break;
        }
    }
}
