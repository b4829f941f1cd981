/*
 * Handles the result of a room-names request. On success it reads the room list from the response
 * with the presenter's parser, sets the empty flag to false, loads the list into the view model
 * and shows a short message through the owning fragment. On failure it sets the same flag and
 * shows a long message.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.RoomNames.RoomNameResModel;

import ViewModel.RoomNamesViewModel;

import app.ui.RoomNamesFragment;

import game.model.ErrorStatus;

import java.util.ArrayList;

import callbacks.ErrorListener;

import network.ResponseListener;

import studio.raltevio.mafiakiller.App;

/**
 * Updates the room-names view model with the response and shows a message
 * through the fragment on success or failure.
 */
public final class RoomNamesCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor    presenter;
    public final RoomNamesViewModel       view;

    public RoomNamesCallback(RequestExecutor presenter, RoomNamesViewModel view) {
        this.presenter = presenter;
        this.view      = view;
    }

    @Override
    public final void onSuccess(Object response) {
        // The response must be a ResponseBodyModel, or this cast throws ClassCastException.
        ArrayList<RoomNameResModel> roomNames = ((ResponseBodyModel) response)
                .getRoomNameInfo(presenter.parser);
        RoomNamesViewModel viewModel = (RoomNamesViewModel) view;
        viewModel.emptyLive.setValue(Boolean.FALSE);
        viewModel.onListLoaded(roomNames);
        RoomNamesFragment fragment = (RoomNamesFragment) viewModel.owner;
        String text = App.stringOf(2131821294);
        fragment.preferences.showShortMessage(text);
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        // A null errorMsg falls back to the presenter's text for ErrorStatus.SERVER_ERROR.
        String message = errorMsg != null ? errorMsg
                : presenter.getErrorMessage(ErrorStatus.SERVER_ERROR);
        RoomNamesViewModel viewModel = (RoomNamesViewModel) view;
        // emptyLive is set to false on failure as well, and viewModel.owner must be a
        // RoomNamesFragment for the cast below to succeed.
        viewModel.emptyLive.setValue(Boolean.FALSE);
        ((RoomNamesFragment) viewModel.owner).preferences.showLongMessage(message);
    }
}
