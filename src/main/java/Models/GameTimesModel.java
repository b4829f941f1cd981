/*
 * Pairs a set of talking times from the room-creation request model with the listener to be told
 * about them; both are fixed at construction, and this class only hands them back without ever
 * calling the listener.
 */
package Models;

import Repository.Remote.Rooms.CreateRoomReqModel;

import callbacks.OnGameTimesSetListener;

public class GameTimesModel {

    private static final String TAG = "GameTimesModel";
    private CreateRoomReqModel.TalkingTimes talkingTimes;
    private OnGameTimesSetListener onGameTimesSet;

    public GameTimesModel(CreateRoomReqModel.TalkingTimes talkingTimes, OnGameTimesSetListener onGameTimesSet) {
        this.talkingTimes = talkingTimes;
        this.onGameTimesSet = onGameTimesSet;
    }

    public OnGameTimesSetListener getOnGameTimesSet() {
        return onGameTimesSet;
    }

    public CreateRoomReqModel.TalkingTimes getTalkingTimes() {
        return talkingTimes;
    }
}
