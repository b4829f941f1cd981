/*
 * Receives the talking times reported through OnGameTimesSetListener and stores them in
 * CreateRoomViewModel, replacing any earlier value.
 */
package ViewModel;

import Repository.Remote.Rooms.CreateRoomReqModel;

import callbacks.OnGameTimesSetListener;

public final class CreateRoomTalkingTimesListener implements OnGameTimesSetListener {
    public final CreateRoomViewModel createRoomViewModel;

    public CreateRoomTalkingTimesListener(CreateRoomViewModel createRoomViewModel) {
        this.createRoomViewModel = createRoomViewModel;
    }

    @Override
    public void onGameTimesSet(CreateRoomReqModel.TalkingTimes talkingTimes) {
        // Stores the reference as given, with no check, so null is kept too.
        this.createRoomViewModel.talkingTimes = talkingTimes;
    }
}
