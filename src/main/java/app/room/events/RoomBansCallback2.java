/*
 * Handles the reply to a room ban-list request: success publishes the parsed list to
 * RoomBansListViewModel and shows a short message from a string resource, while failure clears
 * successLive and shows the error as a long message.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Room.BansListRoomResModel;
import game.model.ErrorStatus;
import ViewModel.RoomBansListViewModel;
import app.ui.RoomBansListFragment;
import app.ui.EmptyMarker;
import callbacks.RoomBansListCallback;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import network.ResponseListener;
import callbacks.ErrorListener;

import java.util.ArrayList;

public final class RoomBansCallback2 implements ResponseListener, ErrorListener {

    public final RequestExecutor client;
    /**
     * Typed as EmptyMarker but cast to RoomBansListViewModel in both callbacks, so any other
     * implementation fails with ClassCastException.
     */
    public final EmptyMarker viewModel;

    public RoomBansCallback2(RequestExecutor roomPortalFragment, EmptyMarker roomBansListViewModel2) {
        this.client = roomPortalFragment;
        this.viewModel = roomBansListViewModel2;
    }

    @Override
    public final void onSuccess(Object response) {
        ArrayList<BansListRoomResModel> result =
                ((ResponseBodyModel) response).getBannedPlayerListInRoom(client.parser);
        RoomBansListViewModel viewModel = (RoomBansListViewModel) this.viewModel;
        // successLive is set to false before the list goes to loadingLive, the same order the
        // failure path uses.
        viewModel.successLive.setValue(false);
        viewModel.loadingLive.setValue(result);
        RoomBansListCallback owner = (RoomBansListCallback) viewModel.owner;
        App.instance.getClass();
        // The text comes from the app's string resources through App.stringOf.
        String msg = App.stringOf(2131821785);
        ((RoomBansListFragment) owner).dialogHelper.getClass();
        AppUtils.showShortMessage(msg);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        if (message == null) {
            message = client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        RoomBansListViewModel viewModel = (RoomBansListViewModel) this.viewModel;
        viewModel.successLive.setValue(false);
        // The owner must be a RoomBansListFragment; its dialogHelper is only null-checked before
        // the message is shown.
        RoomBansListFragment fragment = (RoomBansListFragment) ((RoomBansListCallback) viewModel.owner);
        fragment.dialogHelper.getClass();
        AppUtils.showLongMessage(message);
    }
}
