package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.session.RoomStartNotifier;

/**
 * State for a join-game notification: the room ID, title and status.
 */
public class JoinNotifyGameViewModel extends BaseViewModel {

    public RoomStartNotifier gameNotifier;
    public int roomId;
    public MutableLiveData gameTitle;
    public MutableLiveData gameStatus;
    /** gameNotifier and gameTitle under the names the binding reads; set with them. */
    public RoomStartNotifier roomNotifier;
    public MutableLiveData canJoin;
}
