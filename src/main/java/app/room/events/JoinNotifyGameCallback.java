/*
 * Handles the reply to a join-room request for a JoinNotifyGameViewModel. Unlike the other
 * callbacks here, success parses the room on the calling thread and then calls openRoom on the
 * view model's owner, which must implement BackToGameContract. Every path sets gameTitle to false.
 * Failures also put a message in gameStatus.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.RoomsResModel;

import ViewModel.JoinNotifyGameViewModel;

import contracts.BackToGameContract;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

public final class JoinNotifyGameCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final JoinNotifyGameViewModel viewModel;

    public JoinNotifyGameCallback(RequestExecutor requestExecutor, JoinNotifyGameViewModel viewModel) {
        this.repository = requestExecutor;
        this.viewModel = viewModel;
    }

    @Override // w2.ResponseListener
    public final void onSuccess(Object obj) {
        // Parsing happens inline, not on a separate thread, so openRoom receives the parsed room
        // on the same thread that called onSuccess.
        RoomsResModel roomsResModel = ((ResponseBodyModel) obj).getWrapperRoomInfo(repository.parser);
        JoinNotifyGameViewModel joinNotifyGameViewModel = this.viewModel;
        joinNotifyGameViewModel.gameTitle.setValue(Boolean.FALSE);
        ((BackToGameContract) joinNotifyGameViewModel.owner).openRoom(roomsResModel);
    }

    @Override // Y7.ErrorListener
    public final void onFailure(int errorCode, String errorBody) {
        RequestExecutor repo = this.repository;
        repo.getClass();
        JoinNotifyGameViewModel viewModel2 = this.viewModel;
        // Code 500 is treated as the game having already started: a fixed message is shown and
        // errorBody is ignored. Any other code shows errorBody, or the SERVER_ERROR text when
        // errorBody is null.
        if (errorCode == 500) {
            viewModel2.gameTitle.setValue(Boolean.FALSE);
            viewModel2.gameStatus.setValue("دیر رسیدی ! بازی شروع شده :)");
            return;
        }
        if (errorBody == null) {
            errorBody = repo.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel2.gameTitle.setValue(Boolean.FALSE);
        viewModel2.gameStatus.setValue(errorBody);
    }
}
