/*
 * Receives the outcome of a room request and passes it to the room's view model on the main
 * thread. A success is decoded with the executor's parser and delivered after 200 ms; a failure
 * either tears down the room session or posts an error message.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Room.RoomResModel;

import ViewModel.RoomViewModel;

import android.os.Handler;
import android.os.Looper;

import network.ResponseListener;

import callbacks.ErrorListener;

import app.ui.RoomFragment;

import game.model.ErrorStatus;

import contract.GameView;

/**
 * Handles the result of a room request. Both paths cast viewModel to RoomViewModel, so a different
 * GameInfoListener throws ClassCastException.
 */
public final class RoomResponseHandler implements ResponseListener, ErrorListener {

    public final RequestExecutor resources;
    public final GameInfoListener viewModel;

    public RoomResponseHandler(RequestExecutor resources, GameInfoListener viewModel) {
        this.resources = resources;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        final RoomResModel room = ((ResponseBodyModel) data).getRoomInfo(resources.parser);
        RoomViewModel vm = (RoomViewModel) viewModel;
        vm.getClass();
        new Handler(Looper.getMainLooper()).postDelayed(new ViewModel.RoomLoadedUpdater(vm, room), 200L);
    }

    @Override
    public void onFailure(int code, String message) {
        resources.getClass();

        // Code 500 ends the session instead of showing an error: not joined, loading hidden, both
        // audio buttons off, audio sender off, then stop and leave.
        if (code == 500) {
            RoomViewModel vm = (RoomViewModel) viewModel;
            vm.isJoined.postValue(Boolean.FALSE);
            ((RoomFragment) (GameView) vm.owner).setLoadingVisible(false);
            ((RoomFragment) (GameView) vm.owner).setAudioButtons(false, false);
            vm.audioSender.setActive(false);
            vm.requestStop(false);
            vm.leaveRoom();
            return;
        }

        // A null message falls back to the executor's SERVER_ERROR text; the error runnable is
        // posted at once with mode 0.
        String displayMessage = message != null ? message : resources.getErrorMessage(ErrorStatus.SERVER_ERROR);
        RoomViewModel vm = (RoomViewModel) viewModel;
        vm.getClass();
        new Handler(Looper.getMainLooper()).post(new ViewModel.RoomErrorRunnable(vm, displayMessage, 0));
    }
}
