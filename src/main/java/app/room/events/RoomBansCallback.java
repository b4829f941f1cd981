/*
 * Delivers a room's banned-player list to RoomBansListViewModel, or shows the error message
 * through the fragment's dialog helper. Both outcomes set successLive to false.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Room.BansListRoomResModel;

import ViewModel.RoomBansListViewModel;

import callbacks.ErrorListener;
import network.ResponseListener;
import app.ui.RoomBansListFragment;

import game.model.ErrorStatus;

import java.util.ArrayList;

public final class RoomBansCallback
        implements ResponseListener,
                   ErrorListener {

    public final RoomBansListViewModel viewModel;
    public final RequestExecutor             owner;

    public RoomBansCallback(RequestExecutor owner, RoomBansListViewModel viewModel) {
        this.owner     = owner;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object body) {
        ArrayList<BansListRoomResModel> bans =
                ((ResponseBodyModel) body)
                        .getBannedPlayerListInRoom(owner.parser);
        viewModel.successLive.setValue(false);
        // The parsed list goes into loadingLive, while successLive carries the false flag.
        viewModel.loadingLive.setValue(bans);
    }

    @Override
    public void onFailure(int code, String msg) {
        // A null message falls back to the generic server-error text.
        String text = msg == null
                ? owner.getErrorMessage(ErrorStatus.SERVER_ERROR)
                : msg;
        viewModel.successLive.setValue(false);
        ((RoomBansListFragment) viewModel.owner)
                .dialogHelper.showLongMessage(text);
    }
}
