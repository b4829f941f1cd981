/*
 * Handles the live-viewers response: a success parses the viewer list with the executor's parser
 * and posts it to the view model 200 ms later, while a failure sets viewersData to false and puts
 * the error text in loadingData.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.LiveRoomViewerInfoModel;

import ViewModel.LiveViewersInfoViewModel;

import android.os.Handler;

import java.util.ArrayList;

import callbacks.ErrorListener;

import app.tasks.ViewUpdateTask;

import game.model.ErrorStatus;

import network.ResponseListener;

public final class LiveViewersInfoLoader implements ResponseListener, ErrorListener {
    public final RequestExecutor api;
    public final LiveViewersInfoViewModel viewModel;

    public LiveViewersInfoLoader(RequestExecutor apiClient, LiveViewersInfoViewModel liveViewersInfoViewModel) {
        this.api = apiClient;
        this.viewModel = liveViewersInfoViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList<LiveRoomViewerInfoModel> viewersInfoOfLiveRoomGame = ((ResponseBodyModel) obj).getViewersInfoOfLiveRoomGame(this.api.parser);
        LiveViewersInfoViewModel liveViewersInfoViewModel = this.viewModel;
        // Fails with NullPointerException before anything is posted if viewModel is null.
        liveViewersInfoViewModel.getClass();
        // new Handler() uses the calling thread's Looper, so onSuccess must run on a thread that
        // has one; the task gets tag 24 and the parsed list.
        new Handler().postDelayed(new ViewUpdateTask(liveViewersInfoViewModel, 24, viewersInfoOfLiveRoomGame), 200L);
    }

    @Override
    public final void onFailure(int i, String str) {
        RequestExecutor apiClient = this.api;
        apiClient.getClass();
        // A null message becomes the executor's SERVER_ERROR text, so loadingData never receives
        // null from here.
        if (str == null) {
            str = apiClient.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        LiveViewersInfoViewModel liveViewersInfoViewModel = this.viewModel;
        liveViewersInfoViewModel.viewersData.setValue(Boolean.FALSE);
        liveViewersInfoViewModel.loadingData.setValue(str);
    }
}
