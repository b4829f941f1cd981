package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

import app.room.events.GameInfoListener;

import Models.Game.GameInfoResModel;

import app.session.RoomStartNotifier;

import contracts.BackToGameContract;

/**
 * Reopens the room of a game in progress. onStart sets loading, and both outcomes clear it.
 */
public class BackToGameViewModel extends BaseViewModel implements GameInfoListener {
    public final RoomStartNotifier notifier;
    public final F_2 isLoading = new F_2(false);
    public final F_2 errorMessage = new F_2("");

    public BackToGameViewModel(RoomStartNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onGameInfo(GameInfoResModel result) {
        // The owner must implement BackToGameContract, or the cast throws.
        isLoading.l(false);
        ((BackToGameContract) owner).openRoom(result.getRoomInfo());
    }


    @Override
    public final void onFailure(String error) {
        isLoading.l(false);
        this.errorMessage.l(error);
    }

    @Override
    public final void onStart() {
        isLoading.l(true);
    }
}
