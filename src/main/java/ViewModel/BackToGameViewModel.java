/*
 * Tracks the loading and error state of a return-to-game lookup and hands the found room to the
 * owner. onStart sets isLoading, and either onGameInfo or onFailure clears it. On success the
 * owner, as a BackToGameContract, opens the room; on failure the error text is stored and shown as
 * the title.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.room.events.GameInfoListener;

import Models.Game.GameInfoResModel;

import app.session.RoomStartNotifier;

import contracts.BackToGameContract;

public class BackToGameViewModel extends BaseViewModel implements GameInfoListener {
    public final RoomStartNotifier notifier;
    public final MutableLiveData isLoading = new MutableLiveData(false);
    public final MutableLiveData errorMessage = new MutableLiveData("");
    /** errorMessage (the title text) and isLoading (the progress row) under the binding's names. */
    public final MutableLiveData titleData = errorMessage;
    public final MutableLiveData visibleData = isLoading;

    public BackToGameViewModel(RoomStartNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onGameInfo(GameInfoResModel result) {
        isLoading.setValue(false);
        ((BackToGameContract) owner).openRoom(result.getRoomInfo());
    }


    @Override
    public final void onFailure(String error) {
        isLoading.setValue(false);
        // The error text replaces any earlier message; nothing in this class clears it on a later
        // success.
        this.errorMessage.setValue(error);
    }

    @Override
    public final void onStart() {
        isLoading.setValue(true);
    }
}
