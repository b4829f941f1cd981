/*
 * Handles the rooms-list response: success parses the room list and posts it to the rooms view
 * model 200 ms later through TaskDispatcher with tag 2, and failure sets loadingLiveData to false
 * and puts the error text in searchTextLiveData.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.RoomsResModel;

import ViewModel.RoomsViewModel;

import ViewModel.TaskDispatcher;

import android.os.Handler;

import java.util.ArrayList;

import network.ResponseListener;

import callbacks.ErrorListener;

import game.model.ErrorStatus;

public final class RoomsListLoader implements ResponseListener, ErrorListener {
    public final RequestExecutor api;
    public final Marker view;

    public RoomsListLoader(RequestExecutor apiClient, Marker roomsView) {
        this.api = apiClient;
        this.view = roomsView;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList<RoomsResModel> roomsListInfo = ((ResponseBodyModel) obj).getRoomsListInfo(this.api.parser);
        // view is typed as Marker but must be a RoomsViewModel, or this cast throws
        // ClassCastException; the same holds in onFailure.
        RoomsViewModel roomsViewModel = (RoomsViewModel) this.view;
        roomsViewModel.getClass();
        new Handler().postDelayed(new TaskDispatcher(roomsViewModel, 2, roomsListInfo), 200L);
    }

    @Override
    public final void onFailure(int i, String str) {
        RequestExecutor apiClient = this.api;
        apiClient.getClass();
        // A null message becomes the executor's SERVER_ERROR text.
        if (str == null) {
            str = apiClient.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        RoomsViewModel roomsViewModel = (RoomsViewModel) this.view;
        roomsViewModel.loadingLiveData.setValue(Boolean.FALSE);
        roomsViewModel.searchTextLiveData.setValue(str);
    }
}
