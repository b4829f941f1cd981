/*
 * Delivers the live playing-games reply to LivePlayingGamesViewModel. On success the parsed room
 * list reaches the view model 200 ms later through a ViewUpdateTask with code 23. On failure the
 * live status becomes false and an error text is published.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Rooms.RoomsResModel;

import ViewModel.LivePlayingGamesViewModel;

import android.os.Handler;

import app.tasks.ViewUpdateTask;
import callbacks.ErrorListener;
import game.model.ErrorStatus;
import network.ResponseListener;

import java.util.ArrayList;

public final class PlayingGamesCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor host;
    public final LivePlayingGamesViewModel viewModel;

    public PlayingGamesCallback(RequestExecutor host, LivePlayingGamesViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        ArrayList<RoomsResModel> playingGameRoomListInfo = ((ResponseBodyModel) o).getPlayingGameRoomListInfo(host.parser);
        LivePlayingGamesViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // new Handler() binds to the calling thread's Looper, so onSuccess must run on a thread
        // that has one, or the constructor throws.
        new Handler().postDelayed(new ViewUpdateTask(viewModel, 23, playingGameRoomListInfo), 200L);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor host = this.host;
        host.getClass();
        // A null message falls back to the host's server-error text. That text goes into
        // liveGamesData, after liveStatusData is set to false.
        String text = message == null ? host.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
        LivePlayingGamesViewModel viewModel = this.viewModel;
        viewModel.liveStatusData.setValue(Boolean.FALSE);
        viewModel.liveGamesData.setValue(text);
    }
}
