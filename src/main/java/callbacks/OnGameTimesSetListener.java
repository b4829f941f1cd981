package callbacks;

import Repository.Remote.Rooms.CreateRoomReqModel;

/**
 * Receives the talking times chosen on the game times screen.
 */
public interface OnGameTimesSetListener {
    void onGameTimesSet(CreateRoomReqModel.TalkingTimes talkingTimes);

    /** Told when the game times screen closes (GameTimesViewModel.saveTimes), after any times were set. */
    default void onTimesSet() {
    }
}
