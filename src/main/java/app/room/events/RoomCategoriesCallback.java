/*
 * Handles the reply to a room-categories request. On success it reads an Integer list from the
 * response body using the presenter's parser, then posts a ViewUpdateTask (code 27) carrying that
 * list to the view model after 200 ms. On failure it sets videoLive to false on the view model and
 * shows a long message.
 */
package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.RoomCategoriesViewModel;

import android.os.Handler;

import callbacks.ErrorListener;
import network.ResponseListener;
import app.tasks.ViewUpdateTask;

import game.model.ErrorStatus;

import java.util.ArrayList;

import utils.AppUtils;

public final class RoomCategoriesCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor presenter;
    public final RoomCategoriesViewModel viewModel;

    public RoomCategoriesCallback(RequestExecutor presenter, RoomCategoriesViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel responseBody = (ResponseBodyModel) response;
        ArrayList<Integer> wmList = responseBody.getRoomCategoriesListInfo(presenter.parser);
        // The no-argument Handler attaches to the calling thread's Looper, so onSuccess must run
        // on a thread that has one. The 200 ms delay only postpones the view update; the list is
        // already parsed by then.
        new Handler().postDelayed(new ViewUpdateTask(viewModel, 27, wmList), 200L);
    }

    @Override
    public final void onFailure(int code, String message) {
        // A null message falls back to the presenter's generic server-error text, so the user
        // always sees some message.
        String errorMessage = message == null ? presenter.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
        viewModel.videoLive.setValue(Boolean.FALSE);
        AppUtils.showLongMessage(errorMessage);
    }
}
