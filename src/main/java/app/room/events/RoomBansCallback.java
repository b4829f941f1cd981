package app.room.events;

import Models.ResponseBodyModel;
import Models.Room.BansListRoomResModel;

import ViewModel.RoomBansListViewModel;

import app.api.ErrorListener;
import app.net.ResponseListener;
import app.ui.RoomBansListFragment;

import game.model.ErrorStatus;

import java.util.ArrayList;

/**
 * Fills the bans list view model from the response, or shows the error as a long message.
 */
public final class RoomBansCallback
        implements ResponseListener,
                   ErrorListener {

    public final RoomBansListViewModel viewModel;
    public final ApiClient             owner;

    public RoomBansCallback(ApiClient owner, RoomBansListViewModel viewModel) {
        this.owner     = owner;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Object body) {
        ArrayList<BansListRoomResModel> bans =
                ((ResponseBodyModel) body)
                        .getBannedPlayerListInRoom(owner.session);
        // Loading is cleared on both paths, so the spinner never stays up.
        viewModel.loading.l(false);
        viewModel.bannedPlayers.l(bans);
    }

    @Override
    public void onError(int code, String msg) {
        String text = msg == null
                ? owner.messageFor(ErrorStatus.SERVER_ERROR)
                : msg;
        viewModel.loading.l(false);
        ((RoomBansListFragment) viewModel.owner)
                .dialogHelper.showLongMessage(text);
    }
}
