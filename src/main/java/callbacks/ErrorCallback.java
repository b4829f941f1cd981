package callbacks;

import ViewModel.AvatarsTabViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.GroupAvatarsViewModel;
import ViewModel.GroupMemberEventsViewModel;
import ViewModel.HistoryPlayedGamesViewModel;
import ViewModel.MyCustomScenarioViewModel;
import ViewModel.RoomNamesViewModel;
import ViewModel.RoomsViewModel;
import ViewModel.SetNewPasswordViewModel;

import callback.EmptyCallback;

/**
 * Told that one request has ended, whatever its result: the kind names the screen whose waiting
 * state it clears. Kinds whose screens keep no waiting state (6, 8, 10, 14, 16, 18, 27) do nothing.
 * Kinds from 100 on are app.room.events.ViewModelErrorHandler's own kinds, offset by 100.
 */
public class ErrorCallback implements EmptyCallback {
    public final Object target;
    public final int kind;

    public ErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                ((AvatarsTabViewModel) target).isLoading.setValue(Boolean.FALSE);
                return;
            case 4:
                ((RoomsViewModel) target).loadingLiveData.setValue(Boolean.FALSE);
                return;
            case 12:
                ((HistoryPlayedGamesViewModel) target).isLoading.setValue(Boolean.FALSE);
                return;
            case 19:
                ((CreateRoomViewModel) target).loadingFlag.setValue(Boolean.FALSE);
                return;
            case 26:
                ((SetNewPasswordViewModel) target).loadingLiveData.setValue(Boolean.FALSE);
                return;
            case 29:
                ((GroupMemberEventsViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            case 100:
                ((GroupAvatarsViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            case 101:
                ((MyCustomScenarioViewModel) target).loading.setValue(Boolean.FALSE);
                return;
            case 102:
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
