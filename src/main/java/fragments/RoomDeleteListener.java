package fragments;

import Repository.Remote.Rooms.RemoveRoomReqModel;

import ViewModel.RoomsViewModel;

import app.room.events.RequestExecutor;
import app.session.RequestCallback;
import app.ui.RoomsFragment;

import callbacks.DialogAction;
import callbacks.ErrorListener;

import game.model.ErrorStatus;

import network.RequestBuilder;
import network.ResponseListener;

import studio.raltevio.mafiakiller.App;

/**
 * The confirm button of "delete this room?" on the rooms list: it asks the server to remove
 * roomId from the list's category ("rooms/remove") and reloads the list when the server agrees;
 * a refusal's text is shown.
 */
public final class RoomDeleteListener implements DialogAction, RequestCallback, callbacks.Runnable, ResponseListener, ErrorListener {
    public final RoomsFragment fragment;
    public final int roomId;

    public RoomDeleteListener(RoomsFragment fragment, int roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public final void onResult(Object result) {
        run();
    }

    /** Queues the removal (again, when the server address was reset). */
    @Override
    public final void run() {
        RoomsViewModel viewModel = (RoomsViewModel) fragment.viewModel;
        viewModel.loadingLiveData.setValue(true);
        viewModel.repository.enqueue(this);
    }

    @Override
    public final void onServerUrl(String userToken) {
        RoomsViewModel viewModel = (RoomsViewModel) fragment.viewModel;
        RequestExecutor client = viewModel.repository;
        Integer category = viewModel.currentGroup != null ? viewModel.currentGroup.getCode() : Integer.valueOf(0);
        RemoveRoomReqModel request = new RemoveRoomReqModel(viewModel.userSession.getAccountId(),
                App.mafiaSecUser(App.appContext), roomId, category);
        client.setToken(userToken);
        RequestBuilder requestBuilder = client.newRequest("rooms/remove");
        requestBuilder.setBody(request.getJsonData());
        requestBuilder.setListeners(this, null, this, this);
        requestBuilder.send();
    }

    @Override
    public final void onSuccess(Object response) {
        ((RoomsViewModel) fragment.viewModel).loadRooms();
    }

    @Override
    public final void onFailure(int statusCode, String message) {
        RoomsViewModel viewModel = (RoomsViewModel) fragment.viewModel;
        viewModel.onMessage(message != null ? message : viewModel.repository.getErrorMessage(ErrorStatus.SERVER_ERROR));
    }
}
