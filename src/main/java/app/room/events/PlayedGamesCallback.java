/*
 * Turns the result of a played-games history request into view model updates. On success the room
 * list is parsed from the response body with the executor's parser and handed to a ViewUpdateTask
 * bound to the history view model after 200 ms. On failure the view model's paging and loading
 * flags are cleared and an error message goes to its searchText.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Room.RoomResModel;

import ViewModel.HistoryPlayedGamesViewModel;

import android.os.Handler;

import callbacks.ErrorListener;
import network.ResponseListener;
import app.tasks.ViewUpdateTask;

import game.model.ErrorStatus;

import java.util.ArrayList;

public final class PlayedGamesCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor requestExecutor;

    public final HistoryPlayedGamesViewModel viewModel;

    public PlayedGamesCallback(RequestExecutor requestExecutor, HistoryPlayedGamesViewModel historyPlayedGamesViewModel) {
        this.requestExecutor = requestExecutor;
        this.viewModel = historyPlayedGamesViewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel responseBodyModel = (ResponseBodyModel) response;
        ArrayList<RoomResModel> playedGameRoomListInfo = responseBodyModel.getPlayedGameRoomListInfo(this.requestExecutor.parser);
        HistoryPlayedGamesViewModel historyPlayedGamesViewModel = this.viewModel;
        // The no-argument Handler binds to the calling thread's Looper, so onSuccess must be
        // called on a thread that has one.
        new Handler().postDelayed(new ViewUpdateTask(historyPlayedGamesViewModel, 21, playedGameRoomListInfo), 200L);
    }

    @Override
    public final void onFailure(int i, String str) {
        RequestExecutor requestExecutor = this.requestExecutor;
        // A null message is replaced with the executor's server-error text before it reaches
        // searchText.
        if (str == null) {
            str = requestExecutor.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        Boolean bool = Boolean.FALSE;
        this.viewModel.hasMoreItems.setValue(bool);
        this.viewModel.isLoading.setValue(bool);
        this.viewModel.searchText.setValue(str);
    }
}
